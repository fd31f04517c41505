/*
 * Handles the reply to refreshClubDetail, which the gateway sends through MoguControl.updateClub:
 * it logs the body, decodes a MoguData<Club> and forwards it through deliverClubDetailAlt, which
 * ends in the same onClubDetailLoaded call as a detail request.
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

class ClubDetailUpdateHandler extends RequestCallBack<Object> {

	@Override
	public void onFailure(HttpException arg0, String arg1) {

	}

	@Override
	public void onSuccess(ResponseInfo<Object> arg0) {
		Logger.log(arg0.result.toString());
		Gson gson = new GsonBuilder().create();
		MoguData<Club> data = gson.fromJson(arg0.result.toString(), new ClubTypeToken(this).getType());
		owner.service.deliverClubDetailAlt(data, callback);
	}

	/**
	 * Takes a ClubDetailCallback, so detail and refresh results share one listener type.
	 */
	ClubDetailUpdateHandler(ClubGatewayImpl owner, ClubDetailCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	private final ClubDetailCallback callback;
	final ClubGatewayImpl owner;
}
