/*
 * Decodes the reply to a club claim into MoguData<ClubClaim> and, unlike the other handlers, gives
 * it straight to the callback instead of routing it through the gateway's service.
 */
package club;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.ClubClaim;
import com.valmetor.cap.bean.MoguData;

import util.Logger;

class ClubClaimHandler extends RequestCallBack<Object> {

	@Override
	public void onFailure(HttpException arg0, String arg1) {

	}

	@Override
	public void onSuccess(ResponseInfo<Object> arg0) {
		Logger.log(arg0.result.toString());
		Gson gson = new GsonBuilder().create();
		MoguData<ClubClaim> data = gson.fromJson(arg0.result.toString(), new ClubClaimTypeToken(this).getType());
		// The callback is both the receiver and the second argument of onClaimSubmitted.
		callback.onClaimSubmitted(data, callback);
	}

	ClubClaimHandler(ClubGatewayImpl owner, ClubClaimCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	private final ClubClaimCallback callback;
	final ClubGatewayImpl owner;
}
