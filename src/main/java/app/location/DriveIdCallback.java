/*
 * Handles the reply to DriveRecorder.requestDriveId. The body is logged and read by Gson as a
 * MoguData of AmapLbs; when its status code is 200, the data's order id becomes the recorder's
 * driveId, which the position and end commits then send.
 */
package app.location;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.AmapLbs;
import com.valmetor.cap.bean.MoguData;

import util.Logger;

class DriveIdCallback extends RequestCallBack<Object> {
    final DriveRecorder parent;

    DriveIdCallback(DriveRecorder driveRecorder) {
        this.parent = driveRecorder;
    }

    /**
     * A failed request leaves driveId as it was.
     */
    @Override
    public void onFailure(HttpException httpexception, String s) {
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseinfo) {
        Logger.log(responseinfo.result.toString());
        MoguData moguData = new GsonBuilder().create().fromJson(responseinfo.result.toString(), (new DriveIdTypeToken(this)).getType());
        if (moguData.getStatuscode() == 200) {
            parent.driveId = ((AmapLbs)moguData.getData()).getOrderId();
            Logger.log("===driveId====" + parent.driveId);
        } else {
            // Any other status code leaves driveId unchanged; only the current value is logged.
            Logger.log("===driveId====" + parent.driveId);
        }
    }

}
