/*
 * Handles the response to adding a user to an activity. It logs the body, parses it with Gson into
 * untyped MoguData, and passes it through the owning ActiveServiceImpl's handler to the caller's
 * onSuccess. A failed request reaches no callback.
 */
package app.net;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.MoguData;

import util.Logger;

/**
 * 活动请求用户参与的请求回调
 *
 */
class ActiveUserRequestCallback extends RequestCallBack<Object> {

    final ActiveServiceImpl owner;

    private final ActiveUserCallback callback;

    ActiveUserRequestCallback(ActiveServiceImpl serviceImpl, ActiveUserCallback cb) {
        owner = serviceImpl;
        this.callback = cb;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        Logger.log(responseInfo.result.toString());

        MoguData<Object> rsp = new GsonBuilder().create().fromJson(responseInfo.result.toString(),
                new ActiveUserTypeToken(this).getType());
        owner.service.deliverActiveUser(rsp, callback);
    }

    @Override
    public void onFailure(HttpException e, String s) {

    }
}
