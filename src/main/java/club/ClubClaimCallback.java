/*
 * Receives the decoded reply to a club claim submission.
 */
package club;

import com.valmetor.cap.bean.ClubClaim;
import com.valmetor.cap.bean.MoguData;

public interface ClubClaimCallback {

	public void onClaimSubmitted(MoguData<ClubClaim> data, ClubClaimCallback victim);

}
