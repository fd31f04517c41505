/*
 * Captures MoguData<Club> as a runtime Type so Gson can decode the update reply into it.
 */
package club;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.MoguData;

class ClubUpdateTypeToken extends TypeToken<MoguData<Club>> {

	ClubUpdateTypeToken(ClubUpdateHandler owner) {
		this.owner = owner;
	}

	final ClubUpdateHandler owner;
}
