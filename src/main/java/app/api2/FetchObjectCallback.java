/*
 * Parses the addCycleLinePraise reply with the page type MoguPageData<List<CycleLine>> and hands
 * it to routeObjectData, whose parameter is declared as MoguData<Object>.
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
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

class FetchObjectCallback extends RequestCallBack<Object> {
    final CycleLineRequestsImpl owner;
    private final ObjectDataCallback callback;

    FetchObjectCallback(CycleLineRequestsImpl owner, ObjectDataCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        Logger.log(responseInfo.result.toString());
        Gson gson = new GsonBuilder().create();
        // Gson is given the page type here, not MoguData<Object>, so the payload is resolved as
        // List<CycleLine> before the raw cast widens it for routeObjectData.
        MoguPageData<List<CycleLine>> cycleLines = gson.fromJson(responseInfo.result.toString(),
                new ObjectPageTypeToken(this).getType());
        // the parsed page is forwarded to the callback
        owner.router.routeObjectData((MoguData) cycleLines, callback);
    }

    /**
     * Failure routes nothing, so the ObjectDataCallback is not called.
     */
    @Override
    public void onFailure(HttpException e, String s) {
    }
}
