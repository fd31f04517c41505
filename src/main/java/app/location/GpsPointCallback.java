/*
 * Unlike the GPS start and end callbacks, this one calls the caller's listener directly instead of
 * going through the recorder's DriveEventListener. Gson parses the body with GpsPointTypeToken as
 * MoguData<GPSDataTemp>, and the result is passed on through onDriveStartLatLng.
 */
package app.location;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.MoguData;

import util.Logger;

/**
 * Hands the reply to the image commit that DriveRecorder.sendDriveStatus sends to the caller's
 * DriveStatusListener.
 */
class GpsPointCallback extends RequestCallBack<Object> {
    final DriveRecorder parent;
    private final DriveStatusListener listener;

    GpsPointCallback(DriveRecorder driveRecorder, DriveStatusListener driveStatusListener) {
        this.parent = driveRecorder;
        listener = driveStatusListener;
    }

    /**
     * A failed request makes no call to the listener.
     */
    @Override
    public void onFailure(HttpException httpexception, String s) {
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseinfo) {
        Logger.log(responseinfo.result.toString());
        MoguData moguData = new GsonBuilder().create().fromJson(responseinfo.result.toString(), (new GpsPointTypeToken(this)).getType());
        listener.onDriveStartLatLng(moguData);
    }


}
