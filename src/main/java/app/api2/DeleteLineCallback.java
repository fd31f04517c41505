/*
 * Turns the updateCycleLine reply started by deleteLine into MoguData<Object> with Gson and hands
 * it, with the caller's DataCallback, to the owner's router.
 */
package app.api2;

import util.Logger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.MoguData;

/**
 * Handles the deleteLine reply and routes the untyped result, or null when the request fails,
 * through routeObjectUpdate.
 */
class DeleteLineCallback extends RequestCallBack<Object> {
    final CycleLineRequestsImpl owner;
    private final DataCallback callback;

    DeleteLineCallback(CycleLineRequestsImpl owner, DataCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        // The raw reply is logged before parsing, so it is recorded even if Gson rejects it.
        Logger.log(responseInfo.result.toString());
        Gson gson = new GsonBuilder().create();
        // The TypeToken subclass carries the generic type MoguData<Object>, which a Class literal
        // cannot express.
        MoguData<Object> object = gson.fromJson(responseInfo.result.toString(),
                new DeleteLineTypeToken(this).getType());
        owner.router.routeObjectUpdate(object, callback);
    }

    @Override
    public void onFailure(HttpException e, String s) {
        owner.router.routeObjectUpdate(null, callback);
    }
}
