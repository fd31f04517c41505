/*
 * Receives the decoded single club from requestClubOwner.
 */
package club;

import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.MoguData;

public interface ClubOwnerCallback {

	public void onClubOwnerLoaded(MoguData<Club> data);

}
