/*
 * Handles a protect reply like the fetch path: the parsed DeviceProtect's range, address,
 * coordinates and ids are copied into GPSSetting. Then only the DeviceProtect itself, not the
 * MoguData wrapper, goes to mapListener.deleteProtect. Failures are ignored, so the listener hears
 * nothing then.
 */
package app.device;

import util.Logger;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.DeviceProtect;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.MoguData;

class ProtectRefreshCallback extends RequestCallBack<Object> {
    private final ProtectDataListener listener;
    final MapController presenter;

    ProtectRefreshCallback(MapController mapController, ProtectDataListener dataListener) {
        this.presenter = mapController;
        this.listener = dataListener;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        Logger.log(responseInfo.result.toString());
        MoguData<DeviceProtect> result = (MoguData) new GsonBuilder().create().fromJson(responseInfo.result.toString(), new ProtectRefreshTypeToken(this).getType());
        if (!(result == null || result.getData() == null)) {
            DeviceProtect data = result.getData();
            GPSSetting setting = new GPSSetting();
            // A null scope or address is skipped rather than written.
            if (data.getScope() != null) {
                setting.setRangeSet(data.getScope());
            }
            if (data.getAddress() != null) {
                setting.setAddress(data.getAddress());
            }
            setting.setGPSLat(data.getLatitude());
            setting.setGPSLng(data.getLongitude());
            setting.setGPSFollowId("" + data.getId());
            setting.setGPSFollowHostUserId("" + data.getUserId());
        }
        // The ternary avoids dereferencing a null result; a result whose data is null also passes
        // null through.
        this.presenter.mapListener.deleteProtect(result == null ? null : (DeviceProtect) result.getData(), this.listener);
    }

    @Override
    public void onFailure(HttpException e, String str) {
    }
}
