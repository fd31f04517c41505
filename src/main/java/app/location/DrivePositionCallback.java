/*
 * Handles the reply to DriveRecorder.commitDrivePosition. Gson parses the body as a MoguData of
 * AmapLbs; a status code of 200 sets the recorder's commitStatus to 200, and commitDrivePosition
 * returns that value on its later calls.
 */
package app.location;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.MoguData;

import util.Logger;

class DrivePositionCallback extends RequestCallBack<Object> {
    final DriveRecorder parent;

    DrivePositionCallback(DriveRecorder driveRecorder) {
        this.parent = driveRecorder;
    }

    @Override
    public void onFailure(HttpException httpexception, String s) {
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseinfo) {
        Logger.log(responseinfo.result.toString());
        MoguData moguData = new GsonBuilder().create().fromJson(responseinfo.result.toString(), (new DrivePositionTypeToken(this)).getType());
        // Other codes and failures leave commitStatus as it was, so once it is 200 it stays 200
        // until reset.
        if (moguData.getStatuscode() == 200) {
            parent.commitStatus = 200;

        }
    }


}
