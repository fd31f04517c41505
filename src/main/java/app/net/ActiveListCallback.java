package app.net;

import com.valmetor.cap.bean.MoguData;

/**
 * 活动列表请求结果回调。
 *
 */
public interface ActiveListCallback {

    <T> void onDataLoaded(MoguData<T> result);
}
