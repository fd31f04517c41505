/*
 * Handles the activity-comment list response. It logs the body, parses it with Gson into a
 * MoguData that holds a typed ActiveComment list, and forwards it through the owning
 * ActiveServiceImpl's handler to the caller's deliver method.
 */
package app.net;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.ActiveComment;
import com.valmetor.cap.bean.MoguData;

import java.util.List;

import util.Logger;

/**
 * 类：活动留言列表请求回调
 *
 */
class ActiveCommentsRequestCallback extends RequestCallBack<Object> {

    final ActiveServiceImpl owner;

    private final ActiveCommentsCallback callback;

    ActiveCommentsRequestCallback(ActiveServiceImpl serviceImpl, ActiveCommentsCallback cb) {
        owner = serviceImpl;
        this.callback = cb;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        Logger.log(responseInfo.result.toString());

        MoguData<List<ActiveComment>> rsp = new GsonBuilder().create().fromJson(responseInfo.result.toString(), new ActiveCommentsTypeToken(this).getType());
        owner.service.deliverComments(rsp, callback);
    }

    /**
     * A failed request is dropped here, so the caller's deliver is never called.
     */
    @Override
    public void onFailure(HttpException e, String s) {

    }
}
