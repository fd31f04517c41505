/*
 * Handles the HTTP reply to a GPS point upload. It logs the raw body, parses it into
 * MoguData<GPSDataTemp> and passes it, with the caller's GpsPointListener, to the listener held by
 * the DriveRecorder.
 */
package app.location;

import util.Logger;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.MoguData;

class GpsDataCallback extends RequestCallBack<Object> {
    final DriveRecorder session;
    private final GpsPointListener callback;

    GpsDataCallback(DriveRecorder session, GpsPointListener callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> info) {
        Logger.log(info.result.toString());
        MoguData<GPSDataTemp> data = new GsonBuilder().create().fromJson(info.result.toString(), new GpsDataTypeToken(this).getType());
        // The parsed data goes on without any status check.
        session.listener.uploadGpsPoint(data, callback);
    }

    @Override
    public void onFailure(HttpException error, String msg) {

    }
}
