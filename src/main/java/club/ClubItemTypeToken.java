/*
 * Captures MoguData<Club> as a runtime Type for decoding the reply to a lookup by id.
 */
package club;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.MoguData;

class ClubItemTypeToken extends TypeToken<MoguData<Club>> {

	ClubItemTypeToken(ClubItemHandler owner) {
		this.owner = owner;
	}

	final ClubItemHandler owner;
}
