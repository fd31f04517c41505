/*
 * Gives Gson the runtime type MoguData<Club>; its constructor stores the ClubCallback it is given.
 */
package club;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.MoguData;

class ClubUserDetailTypeToken extends TypeToken<MoguData<Club>> {

	ClubUserDetailTypeToken(ClubCallback owner) {
		this.owner = owner;
	}

	final ClubCallback owner;
}
