/*
 * Parses the queryCycleLinePage reply for one page number as MoguPageData<List<CycleLine>> and
 * routes it through routePage; FetchLinesPageCallback follows the same steps for the region query.
 */
package app.api2;

import util.Logger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.CycleLine;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

class FetchPageCallback extends RequestCallBack<Object> {
    final CycleLineRequestsImpl owner;
    private final DataCallback callback;

    FetchPageCallback(CycleLineRequestsImpl owner, DataCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        // The reply is logged first, so it is recorded even when parsing throws.
        Logger.log(responseInfo.result.toString());
        Gson gson = new GsonBuilder().create();
        // PageLinesTypeToken hands Gson the nested generic type that a Class literal cannot
        // express.
        MoguPageData<List<CycleLine>> cycleLines = gson.fromJson(responseInfo.result.toString(),
                new PageLinesTypeToken(this).getType());
        owner.router.routePage(cycleLines, callback);
    }

    /**
     * A failed request is passed on as a null page.
     */
    @Override
    public void onFailure(HttpException e, String s) {
        owner.router.routePage(null, callback);
    }
}
