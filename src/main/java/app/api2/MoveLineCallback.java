/*
 * Handles the getCycleLineById reply started by moveLine, using MoveLineTypeToken so that Gson
 * resolves the payload type as CycleLine.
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

/**
 * Parses the moveLine reply as a single CycleLine and routes it, or null when the request fails,
 * through routeLineUpdate.
 */
class MoveLineCallback extends RequestCallBack<Object> {
    final CycleLineRequestsImpl owner;
    private final DataCallback callback;

    MoveLineCallback(CycleLineRequestsImpl owner, DataCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        // The reply is logged before Gson sees it, so even an unparseable reply is recorded.
        Logger.log(responseInfo.result.toString());
        Gson gson = new GsonBuilder().create();
        // Gson.fromJson throws on malformed JSON; in that case nothing is routed and the callback
        // is not called, unlike a network failure, which routes null.
        MoguData<CycleLine> cycleLine = gson.fromJson(responseInfo.result.toString(),
                new MoveLineTypeToken(this).getType());
        owner.router.routeLineUpdate(cycleLine, callback);
    }

    @Override
    public void onFailure(HttpException e, String s) {
        owner.router.routeLineUpdate(null, callback);
    }
}
