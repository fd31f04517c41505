/*
 * Runs after a follow-clear request succeeds. It logs the body, parses it as MoguData<Object>,
 * clears the GPS follow state through GPSSetting, and then signals completion to the
 * ProtectDataListener via the presenter's mapListener.subscribeProtect.
 */
package app.device;

import util.Logger;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.MoguData;

class FollowClearCallback extends RequestCallBack<Object> {
    private final ProtectDataListener listener;
    final MapController presenter;

    FollowClearCallback(MapController mapController, ProtectDataListener dataListener) {
        this.presenter = mapController;
        this.listener = dataListener;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        // String.valueOf is used so that a null body logs as the text "null" instead of throwing.
        Logger.log(String.valueOf(responseInfo.result));
        MoguData<Object> result = (MoguData) new GsonBuilder().create().fromJson(String.valueOf(responseInfo.result), new FollowClearTypeToken(this).getType());
        // The local follow state is cleared before, and regardless of, what the parsed reply says.
        new GPSSetting().clearGPSFollow();
        // The status code is read but every outcome is handled the same way
        if (result != null) {
            result.getStatuscode();
        }
        this.presenter.mapListener.subscribeProtect(this.listener);
    }

    @Override
    public void onFailure(HttpException e, String str) {
    }
}
