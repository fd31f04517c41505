/*
 * Parses a device-list HTTP reply into MoguData holding an ArrayList of Device, using
 * DeviceListTypeToken to give Gson the full generic type. It then passes the list, with the
 * caller's DeviceListCallback, to the presenter's mapListener.queryDevices.
 */
package app.device;

import util.Logger;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.Device;
import com.valmetor.cap.bean.MoguData;

import java.util.ArrayList;

class DeviceListCallback2 extends RequestCallBack<Object> {
    private final DeviceListCallback listener;
    final MapController presenter;

    DeviceListCallback2(MapController mapController, DeviceListCallback deviceListener) {
        this.presenter = mapController;
        this.listener = deviceListener;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        Logger.log(responseInfo.result.toString());
        MoguData<ArrayList<Device>> result = (MoguData) new GsonBuilder().create().fromJson(responseInfo.result.toString(), new DeviceListTypeToken(this).getType());
        // Nothing is forwarded when parsing yields null or the data field is missing, so the
        // listener gets no call in that case.
        if (!(result == null || result.getData() == null)) {
            this.presenter.mapListener.queryDevices(result.getData(), this.listener);
        }
    }

    @Override
    public void onFailure(HttpException e, String str) {
    }
}
