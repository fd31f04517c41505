/*
 * Handles the reply to DriveRecorder.uploadGpsEnd. Both success and failure reach the recorder's
 * DriveEventListener through uploadGpsEnd, together with the caller's GpsEndListener, so the
 * listener implementation sees both outcomes.
 */
package app.location;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.MoguData;

import util.Logger;

class GpsEndCallback extends RequestCallBack<Object> {
    final DriveRecorder parent;
    private final GpsEndListener listener;

    GpsEndCallback(DriveRecorder driveRecorder, GpsEndListener gpsEndListener) {
        this.parent = driveRecorder;
        listener = gpsEndListener;

    }

    /**
     * A failed request is passed on as a null reply.
     */
    @Override
    public void onFailure(HttpException httpexception, String s) {
        parent.listener.uploadGpsEnd(null, listener);
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseinfo) {
        Logger.log(responseinfo.result.toString());
        // Gson reads the body as MoguData<GPSDataTemp> through GpsEndTypeToken; the cast on the
        // next step only narrows the raw type.
        MoguData moguData = new GsonBuilder().create().fromJson(responseinfo.result.toString(), (new GpsEndTypeToken(this)).getType());
        parent.listener.uploadGpsEnd((MoguData<GPSDataTemp>) moguData, listener);

    }
}
