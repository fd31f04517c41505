package app.net;

import com.valmetor.cap.bean.MoguData;

/**
 * 活动留言发表结果回调。
 *
 */
public interface ActiveCommentCallback {

    <T> void onSuccess(MoguData<T> data);
}
