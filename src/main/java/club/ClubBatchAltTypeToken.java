/*
 * Subclassing TypeToken lets getType() return the full generic MoguData<List<Club>>, which a plain
 * class literal would lose to erasure.
 */
package club;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.MoguData;

import java.util.List;

class ClubBatchAltTypeToken extends TypeToken<MoguData<List<Club>>> {

	ClubBatchAltTypeToken(ClubBatchAltHandler owner) {
		this.owner = owner;
	}

	final ClubBatchAltHandler owner;
}
