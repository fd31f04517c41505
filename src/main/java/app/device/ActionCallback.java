/*
 * Handles the reply to an HTTP request whose body is only logged. On success it hands the stored
 * UserDomainListener to the presenter's mapListener.subscribeUserDomain; on failure it does
 * nothing.
 */
package app.device;

import util.Logger;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class ActionCallback extends RequestCallBack<Object> {
    private final UserDomainListener listener;
    final MapController presenter;

    ActionCallback(MapController mapController, UserDomainListener domainListener) {
        this.presenter = mapController;
        this.listener = domainListener;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        Logger.log(responseInfo.result.toString());
        // Any successful response triggers this call, because the body is never parsed or checked.
        this.presenter.mapListener.subscribeUserDomain(this.listener);
    }

    @Override
    public void onFailure(HttpException e, String str) {
    }
}
