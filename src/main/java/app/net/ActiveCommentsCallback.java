package app.net;

/**
 *  活动留言请求结果回调。
 *
 */
public interface ActiveCommentsCallback extends DataCallback{
}
