/*
 * Fetches the current protect area. A parsed DeviceProtect is copied into GPSSetting (range,
 * address, coordinates, follow id and host user id), and then the whole MoguData is handed on
 * through mapListener.submitProtectData. The listener is called on every path, including failure,
 * where it receives null.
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

class ProtectFetchCallback extends RequestCallBack<Object> {
    private final ProtectDataListener listener;
    final MapController presenter;

    ProtectFetchCallback(MapController mapController, ProtectDataListener dataListener) {
        this.presenter = mapController;
        this.listener = dataListener;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        Logger.log(responseInfo.result.toString());
        MoguData<DeviceProtect> result = (MoguData) new GsonBuilder().create().fromJson(responseInfo.result.toString(), new ProtectFetchTypeToken(this).getType());
        if (!(result == null || result.getData() == null)) {
            DeviceProtect data = result.getData();
            GPSSetting setting = new GPSSetting();
            // Scope and address are written only when non-null; latitude, longitude and both ids
            // are written unconditionally.
            if (data.getScope() != null) {
                setting.setRangeSet(data.getScope());
            }
            if (data.getAddress() != null) {
                setting.setAddress(data.getAddress());
            }
            setting.setGPSLat(data.getLatitude());
            setting.setGPSLng(data.getLongitude());
            // Concatenating with an empty string turns the id into text, so id 42 becomes "42".
            setting.setGPSFollowId("" + data.getId());
            setting.setGPSFollowHostUserId("" + data.getUserId());
        }
        // Called even when result or its data is null, so the listener sees both outcomes.
        this.presenter.mapListener.submitProtectData(result, this.listener);
    }

    @Override
    public void onFailure(HttpException e, String str) {
        Logger.log(str);
        // Failures still notify the listener, with null in place of data.
        this.presenter.mapListener.submitProtectData(null, this.listener);
    }
}
