package person;

import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.NearbyUser;

import java.util.List;

/**
 * Receives a page of nearby users from nearbyUser/inNearby.json. A failed request delivers an
 * envelope with no data.
 */
public interface PersonListCallback {

	void onPersonsLoaded(MoguData<List<NearbyUser>> data);

}
