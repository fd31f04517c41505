/*
 * Parses the insertCycleLine reply as an untyped MoguData<Object> and routes it through
 * routeUpdate to the caller's DataCallback.
 */
package app.api2;

import util.Logger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.MoguData;

class SaveLineCallback extends RequestCallBack<Object> {
    final CycleLineRequestsImpl owner;
    private final DataCallback callback;

    SaveLineCallback(CycleLineRequestsImpl owner, DataCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        Logger.log(responseInfo.result.toString());
        Gson gson = new GsonBuilder().create();
        // With Object as the type argument, Gson fills the payload with its default mapping of
        // JSON values rather than with a CycleLine.
        MoguData<Object> object = gson.fromJson(responseInfo.result.toString(),
                new SaveLineTypeToken(this).getType());
        owner.router.routeUpdate(object, callback);

    }

    /**
     * A failure routes nothing, so the callback is not called.
     */
    @Override
    public void onFailure(HttpException e, String s) {

    }
}
