/*
 * Parses a club detail reply and forwards it. On success the body is logged, read by Gson with the
 * type fixed by ClubUserDetailTypeToken, and passed together with the caller's ClubDetailCallback
 * to deliverClubDetailLate on the gateway's service.
 */
package club;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.MoguData;

import util.Logger;

class ClubCallback extends RequestCallBack<Object> {
    final ClubGatewayImpl parent;
    private final ClubDetailCallback listener;

    ClubCallback(ClubGatewayImpl club, ClubDetailCallback onClubDetailCallbackCallback) {
        parent = club;
        listener = onClubDetailCallbackCallback;
    }

    /**
     * Failures are dropped, and the ClubDetailCallback gets no call.
     */
    @Override
    public void onFailure(HttpException httpexception, String s) {
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseinfo) {
        Logger.log(responseinfo.result.toString());
        MoguData moguData = new GsonBuilder().create().fromJson(responseinfo.result.toString(), (new ClubUserDetailTypeToken(this)).getType());
        parent.service.deliverClubDetailLate((MoguData) moguData, listener);
    }
}
