/*
 * Handles the reply to requestClubOwner, which the gateway sends through MoguControl.exitClubUser:
 * the body is logged, decoded into MoguData<Club>, and sent through deliverClubOwner to the
 * callback.
 */
package club;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.MoguData;

import util.Logger;

class ClubOwnerHandler extends RequestCallBack<Object> {

	@Override
	public void onFailure(HttpException arg0, String arg1) {

	}

	@Override
	public void onSuccess(ResponseInfo<Object> arg0) {
		Logger.log(arg0.result.toString());
		Gson gson = new GsonBuilder().create();
		MoguData<Club> data = gson.fromJson(arg0.result.toString(), new ClubOwnerTypeToken(this).getType());
		owner.service.deliverClubOwner(data, callback);
	}

	/**
	 * Both references are final, so a handler stays bound to one gateway and one callback.
	 */
	ClubOwnerHandler(ClubGatewayImpl owner, ClubOwnerCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	private final ClubOwnerCallback callback;
	final ClubGatewayImpl owner;
}
