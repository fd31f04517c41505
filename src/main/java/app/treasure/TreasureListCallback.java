/*
 * Handles the reply to a nearby-treasure page query. It logs the raw body, parses it into MoguData
 * holding a list of Treasure and passes it, with the caller's ResultHandler, to the requester's
 * TreasureListener.
 */
package app.treasure;

import util.Logger;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.Treasure;

import java.util.List;

class TreasureListCallback extends RequestCallBack<Object> {
    final TreasureRequester owner;
    private final ResultHandler callback;

    TreasureListCallback(TreasureRequester owner, ResultHandler callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> info) {
        Logger.log(info.result.toString());
        MoguData<List<Treasure>> data = new GsonBuilder().create().fromJson(info.result.toString(),
                new TreasureListTypeToken(this).getType());
        // Forwarded without a status check, so the handler must inspect it.
        owner.listener.handleTreasureList(data, callback);
    }

    @Override
    public void onFailure(HttpException error, String msg) {

    }
}
