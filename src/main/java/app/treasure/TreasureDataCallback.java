/*
 * Handles the reply to a treasure creation. It logs the raw body, parses it as MoguData with an
 * untyped payload and returns it, with the caller's ResultHandler, through the requester's
 * TreasureListener.
 */
package app.treasure;

import util.Logger;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.MoguData;

class TreasureDataCallback extends RequestCallBack<Object> {
    final TreasureRequester owner;
    private final ResultHandler callback;

    TreasureDataCallback(TreasureRequester owner, ResultHandler callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> info) {
        Logger.log(info.result.toString());
        MoguData<Object> data = new GsonBuilder().create().fromJson(info.result.toString(),
                new TreasureDataTypeToken(this).getType());
        // No status check happens before forwarding.
        owner.listener.handleTreasure(data, callback);
    }

    @Override
    public void onFailure(HttpException error, String msg) {

    }
}
