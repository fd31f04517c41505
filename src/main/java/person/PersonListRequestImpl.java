package person;

import app.api.MoguControl;

import com.valmetor.cap.bean.NearbyUser;

/**
 * Posts the nearby-user query through MoguControl.queryNearbyUserPage.
 */
public class PersonListRequestImpl implements PersonListRequest {

	@Override
	public void loadNearbyUsers(int page, NearbyUser query, PersonListCallback callback) {
		MoguControl.getInstance().queryNearbyUserPage(page, query, new NearbyUserRequestCallback(callback));
	}

}
