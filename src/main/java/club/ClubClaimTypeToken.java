/*
 * Captures MoguData<ClubClaim> as a runtime Type so Gson can decode the claim reply into it.
 */
package club;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.ClubClaim;
import com.valmetor.cap.bean.MoguData;

class ClubClaimTypeToken extends TypeToken<MoguData<ClubClaim>> {

	ClubClaimTypeToken(ClubClaimHandler owner) {
		this.owner = owner;
	}

	final ClubClaimHandler owner;
}
