/*
 * Handles the HTTP reply for one page of a device trace. It logs the raw body, parses it into a
 * page of AmapLbs points, records the page number on the MapController and passes the page to that
 * controller's DeviceService.
 */
package app.device;

import util.Logger;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.AmapLbs;
import com.valmetor.cap.bean.MoguPageData;

class DevicePageCallback extends RequestCallBack<Object> {
    final MapController owner;
    private final TraceDataListener callback;

    DevicePageCallback(MapController owner, TraceDataListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> info) {
        Logger.log(info.result.toString());
        MoguPageData<AmapLbs> data = new GsonBuilder().create().fromJson(info.result.toString(),
                new DevicePageTypeToken(this).getType());
        // Only status 200 moves currentPage, so the next loadTrace asks for the page the server
        // reported.
        if (data != null && data.getStatuscode() == 200) {
            owner.currentPage = data.getCurrentPage();
        }
        // The page goes on whatever its status, so listeners must check it themselves.
        owner.mapListener.queryTracePage(data, callback);
    }

    @Override
    public void onFailure(HttpException error, String msg) {

    }
}
