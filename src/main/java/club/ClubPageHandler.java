/*
 * Handles the reply to requestClubPage, which the gateway sends through
 * MoguControl.queryMyNearClubPage: the body is logged, decoded into MoguData<List<Club>>, and
 * passed through deliverClubPage.
 */
package club;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.MoguData;

import java.util.List;

import util.Logger;

class ClubPageHandler extends RequestCallBack<Object> {

	@Override
	public void onFailure(HttpException arg0, String arg1) {

	}

	@Override
	public void onSuccess(ResponseInfo<Object> arg0) {
		Logger.log(arg0.result.toString());
		Gson gson = new GsonBuilder().create();
		// The token's generic superclass gives Gson the list element type, so the entries come
		// back as Club objects.
		MoguData<List<Club>> data = gson.fromJson(arg0.result.toString(), new ClubPageTypeToken(this).getType());
		owner.service.deliverClubPage(data, callback);
	}

	ClubPageHandler(ClubGatewayImpl owner, ClubPageCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	private final ClubPageCallback callback;
	final ClubGatewayImpl owner;
}
