/*
 * Receives the decoded single club from the detail, user-detail and refresh requests.
 */
package club;

import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.MoguData;

public interface ClubDetailCallback {

	public void onClubDetailLoaded(MoguData<Club> data);

}
