package forum;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.Ad;
import com.valmetor.cap.bean.MoguData;

import java.util.List;

import util.Logger;

/**
 * Parses the ads of a seat for an AdsResponseListener.
 */
class AdsRequestCallback extends RequestCallBack<Object> {
	private final AdsResponseListener listener;

	AdsRequestCallback(AdsResponseListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());
		MoguData<List<Ad>> data = new GsonBuilder().create().fromJson(
				info.result.toString(), new AdsTypeToken(this).getType());
		listener.onAdsLoaded(data);
	}

	/**
	 * null leaves the banner as it is.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {
		Logger.log("ad/getAdBySeatId.json failed: " + msg);
		listener.onAdsLoaded(null);
	}

}
