/*
 * Handles the activity list response. It logs the body and parses it as a MoguPageData of Active
 * items. The result goes through the owning ActiveServiceImpl's handler, where ActiveRepository
 * calls the caller's onDataLoaded.
 */
package app.net;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.Active;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

import util.Logger;

/**
 * 类：活动列表请求回调
 *
 */
class ActiveListRequestCallback extends RequestCallBack<Object> {

    final ActiveServiceImpl owner;

    private final ActiveListCallback callback;

    ActiveListRequestCallback(ActiveServiceImpl serviceImpl, ActiveListCallback cb) {
        owner = serviceImpl;
        this.callback = cb;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        Logger.log(responseInfo.result.toString());

        // This is passed where deliverActiveList expects MoguData, so MoguPageData must be a
        // MoguData subtype.
        MoguPageData<List<Active>> rsp = new GsonBuilder().create()
                .fromJson(responseInfo.result.toString(),
                        new ActiveListTypeToken(this).getType());
        owner.service.deliverActiveList(rsp, callback);
    }

    /**
     * Failures are dropped; onDataLoaded is not called.
     */
    @Override
    public void onFailure(HttpException e, String s) {

    }
}
