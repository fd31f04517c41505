/*
 * Parses the createCycleLine reply as MoguData<CycleLine> and routes it through routeLine to the
 * caller's DataCallback.
 */
package app.api2;

import util.Logger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.CycleLine;
import com.valmetor.cap.bean.MoguData;

class FetchLineCallback extends RequestCallBack<Object> {
    final CycleLineRequestsImpl owner;
    private final DataCallback callback;

    FetchLineCallback(CycleLineRequestsImpl owner, DataCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        Logger.log(responseInfo.result.toString());
        Gson gson = new GsonBuilder().create();
        // LineTypeToken carries MoguData<CycleLine>, so Gson resolves MoguData's type parameter as
        // CycleLine.
        MoguData<CycleLine> cycleLines = gson.fromJson(responseInfo.result.toString(),
                new LineTypeToken(this).getType());
        owner.router.routeLine(cycleLines, callback);
    }

    /**
     * A failed request routes nothing, so the caller's callback is not called in that case.
     */
    @Override
    public void onFailure(HttpException e, String s) {

    }
}
