/*
 * Parses a trace reply as MoguData<DeviceTrace> and calls the TraceDataListener's handleTrace
 * directly, without going through the presenter's mapListener.
 */
package app.device;

import util.Logger;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.DeviceTrace;
import com.valmetor.cap.bean.MoguData;

class TraceCallback extends RequestCallBack<Object> {
    private final TraceDataListener listener;
    final MapController presenter;

    TraceCallback(MapController mapController, TraceDataListener traceListener) {
        this.presenter = mapController;
        this.listener = traceListener;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        Logger.log(responseInfo.result.toString());
        MoguData<DeviceTrace> result = (MoguData) new GsonBuilder().create().fromJson(responseInfo.result.toString(), new TraceTypeToken(this).getType());
        // The result is passed as is, so handleTrace receives null when Gson parses an empty body;
        // HTTP failures produce no call.
        this.listener.handleTrace(result);
    }

    @Override
    public void onFailure(HttpException e, String str) {
    }
}
