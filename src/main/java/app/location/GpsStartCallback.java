/*
 * Handles the reply to DriveRecorder.uploadGpsStart: the body is logged, parsed by Gson as
 * MoguData<GPSDataTemp> through GpsStartTypeToken, and passed with the caller's GpsStartListener
 * to the recorder's DriveEventListener.uploadGpsStart.
 */
package app.location;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.MoguData;

import util.Logger;

class GpsStartCallback extends RequestCallBack<Object> {
    final DriveRecorder parent;
    private final GpsStartListener listener;

    GpsStartCallback(DriveRecorder driveRecorder, GpsStartListener gpsStartListener) {
        this.parent = driveRecorder;
        listener = gpsStartListener;
    }

    /**
     * Unlike GpsEndCallback, a failure here is not passed on, and neither listener is called.
     */
    @Override
    public void onFailure(HttpException httpexception, String s) {
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseinfo) {
        Logger.log(responseinfo.result.toString());
        MoguData moguData = new GsonBuilder().create().fromJson(responseinfo.result.toString(), (new GpsStartTypeToken(this)).getType());
        parent.listener.uploadGpsStart((MoguData<GPSDataTemp>) moguData, listener);
    }
}
