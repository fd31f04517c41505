package person;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.NearbyUser;

import java.util.List;

/**
 * Subclassing keeps MoguData<List<NearbyUser>> for Gson at runtime.
 */
class NearbyUserTypeToken extends TypeToken<MoguData<List<NearbyUser>>> {
	final NearbyUserRequestCallback owner;

	NearbyUserTypeToken(NearbyUserRequestCallback owner) {
		this.owner = owner;
	}
}
