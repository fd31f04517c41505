/*
 * Receives the decoded single club after an updateClub request.
 */
package club;

import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.MoguData;

public interface ClubUpdateCallback {

	public void onClubUpdated(MoguData<Club> data);

}
