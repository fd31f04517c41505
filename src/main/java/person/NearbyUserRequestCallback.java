package person;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.NearbyUser;

import java.util.List;

import util.Logger;

/**
 * Parses the nearby-user page as MoguData<List<NearbyUser>> for a PersonListCallback.
 */
class NearbyUserRequestCallback extends RequestCallBack<Object> {
	private final PersonListCallback callback;

	NearbyUserRequestCallback(PersonListCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());
		MoguData<List<NearbyUser>> data = new GsonBuilder().create().fromJson(
				info.result.toString(), new NearbyUserTypeToken(this).getType());
		callback.onPersonsLoaded(data);
	}

	/**
	 * An envelope with no data lets the screen end its refresh and progress.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {
		Logger.log("nearbyUser/inNearby.json failed: " + msg);
		callback.onPersonsLoaded(new MoguData<List<NearbyUser>>());
	}

}
