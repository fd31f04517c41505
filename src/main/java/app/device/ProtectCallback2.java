/*
 * Parses a protect reply as MoguData<DeviceProtect> via ProtectTypeToken. When data is present, it
 * passes the DeviceProtect and the caller's ProtectDataListener to the presenter's
 * mapListener.updateProtect.
 */
package app.device;

import util.Logger;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.DeviceProtect;
import com.valmetor.cap.bean.MoguData;

class ProtectCallback2 extends RequestCallBack<Object> {
    private final ProtectDataListener listener;
    final MapController presenter;

    ProtectCallback2(MapController mapController, ProtectDataListener dataListener) {
        this.presenter = mapController;
        this.listener = dataListener;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        Logger.log(responseInfo.result.toString());
        MoguData<DeviceProtect> result = (MoguData) new GsonBuilder().create().fromJson(responseInfo.result.toString(), new ProtectTypeToken(this).getType());
        // A null result or missing data means no call at all, so the listener is not notified in
        // that case; HTTP failures are ignored too.
        if (!(result == null || result.getData() == null)) {
            this.presenter.mapListener.updateProtect((DeviceProtect) result.getData(), this.listener);
        }
    }

    @Override
    public void onFailure(HttpException e, String str) {
    }
}
