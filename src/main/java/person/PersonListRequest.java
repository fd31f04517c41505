package person;

import com.valmetor.cap.bean.NearbyUser;

/**
 * Loads the users near the position held in the query, one page at a time.
 */
public interface PersonListRequest {

	void loadNearbyUsers(int page, NearbyUser query, PersonListCallback callback);

}
