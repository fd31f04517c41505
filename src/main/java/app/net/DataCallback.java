package app.net;

import com.valmetor.cap.bean.MoguData;

/**
 * 联网结果回调抽象接口
 */
public interface DataCallback {

    <T> void deliver(MoguData<T> result);
}
