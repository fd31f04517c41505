/*
 * Receives the server's reply to DriveRecorder.commitDriveEndBmp. On success the body is logged,
 * read by Gson as a MoguData using DriveEndBmpTypeToken's generic type, and handed to the
 * recorder's DriveEventListener through onDriveEndBmp.
 */
package app.location;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.MoguData;

import util.Logger;

class DriveEndBmpCallback extends RequestCallBack<Object> {
    final DriveRecorder parent;

    DriveEndBmpCallback(DriveRecorder driveRecorder) {
        this.parent = driveRecorder;
    }

    /**
     * A failed request makes no listener call, so the end image reply is simply not reported.
     */
    @Override
    public void onFailure(HttpException httpexception, String s) {
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseinfo) {
        Logger.log(responseinfo.result.toString());
        Logger.log(responseinfo.result.toString());
        MoguData moguData = new GsonBuilder().create().fromJson(responseinfo.result.toString(), new DriveEndBmpTypeToken(this).getType());
        parent.listener.onDriveEndBmp(moguData);

    }


}
