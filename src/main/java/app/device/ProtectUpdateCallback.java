/*
 * Handles the reply to a protect upload. The body is parsed as MoguData<DeviceProtect>, and the
 * contained DeviceProtect, or null, goes with the caller's ProtectCallback to
 * mapListener.uploadProtect.
 */
package app.device;

import util.Logger;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.DeviceProtect;
import com.valmetor.cap.bean.MoguData;

class ProtectUpdateCallback extends RequestCallBack<Object> {
    private final ProtectCallback listener;
    final MapController presenter;

    ProtectUpdateCallback(MapController mapController, ProtectCallback protectCallback) {
        this.presenter = mapController;
        this.listener = protectCallback;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        Logger.log(responseInfo.result.toString());
        MoguData<DeviceProtect> result = (MoguData) new GsonBuilder().create().fromJson(responseInfo.result.toString(), new ProtectUpdateTypeToken(this).getType());
        // The status code is read but every outcome is handled the same way
        if (result != null) {
            result.getStatuscode();
        }
        // Unlike ProtectCallback2, this forwards even when nothing parsed, passing null, so the
        // callback is told in both cases; HTTP failures produce no call.
        this.presenter.mapListener.uploadProtect(result == null ? null : (DeviceProtect) result.getData(), this.listener);
    }

    @Override
    public void onFailure(HttpException e, String str) {
    }
}
