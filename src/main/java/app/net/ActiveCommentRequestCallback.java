/*
 * Handles the response to posting an activity comment. It logs the raw body and parses it with
 * Gson into an untyped MoguData. The result goes to the handler reached through the owning
 * ActiveServiceImpl, which calls the caller's onSuccess.
 */
package app.net;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.MoguData;

import util.Logger;

/**
 *  类：活动留言请求回调
 *
 */
class ActiveCommentRequestCallback extends RequestCallBack<Object> {

    final ActiveServiceImpl owner;

    private final ActiveCommentCallback callback;

    ActiveCommentRequestCallback(ActiveServiceImpl serviceImpl, ActiveCommentCallback cb) {
        owner = serviceImpl;
        this.callback = cb;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        Logger.log(responseInfo.result.toString());
        MoguData<Object> rsp = new GsonBuilder().create()
                .fromJson(responseInfo.result.toString(),
                        new ActiveCommentTypeToken(this).getType());
        owner.service.deliverComment(rsp, callback);
    }

    /**
     * A failed request stops here, so the caller's callback is never invoked.
     */
    @Override
    public void onFailure(HttpException e, String s) {

    }
}
