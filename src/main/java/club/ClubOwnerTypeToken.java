/*
 * Captures MoguData<Club> as a runtime Type so Gson can decode the owner reply into it.
 */
package club;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.MoguData;

class ClubOwnerTypeToken extends TypeToken<MoguData<Club>> {

	ClubOwnerTypeToken(ClubOwnerHandler owner) {
		this.owner = owner;
	}

	final ClubOwnerHandler owner;
}
