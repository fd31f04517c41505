/*
 * Parses the deleteCycleLine reply as MoguData<CycleLine> and routes it through routeLineData to a
 * CycleLineDataCallback, the only handler here whose callback has that type.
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

class FetchLineDataCallback extends RequestCallBack<Object> {
    final CycleLineRequestsImpl owner;

    private final CycleLineDataCallback callback;

    FetchLineDataCallback(CycleLineRequestsImpl owner, CycleLineDataCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        // Logging comes before parsing, so a reply that Gson rejects is still recorded.
        Logger.log(responseInfo.result.toString());
        Gson gson = new GsonBuilder().create();
        MoguData<CycleLine> cycleLine = gson.fromJson(responseInfo.result.toString(),
                new LineDataTypeToken(this).getType());
        owner.router.routeLineData(cycleLine, callback);
    }

    /**
     * Failure is dropped: no null is routed, unlike the page, move and delete handlers.
     */
    @Override
    public void onFailure(HttpException e, String s) {
    }
}
