/*
 * Handles the reply to a drive-finish request: on success it logs the raw body and signals the
 * DriveFinishListener.
 */
package app.location;

import util.Logger;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class UploadCallback extends RequestCallBack<Object> {
    final DriveRecorder session;
    private final DriveFinishListener callback;

    UploadCallback(DriveRecorder session, DriveFinishListener callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> info) {
        Logger.log(info.result.toString());
        // The body is not parsed, so any successful HTTP reply counts as finished.
        callback.onDriveFinished();
    }

    @Override
    public void onFailure(HttpException error, String msg) {

    }
}
