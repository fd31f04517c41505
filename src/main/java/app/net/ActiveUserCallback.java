package app.net;

import com.valmetor.cap.bean.MoguData;

/**
 * 活动报名结果回调。
 *
 */
public interface ActiveUserCallback {

    <T> void onSuccess(MoguData<T> data);
}
