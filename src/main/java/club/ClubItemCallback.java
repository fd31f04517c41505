/*
 * Receives the decoded single club from a lookup by id.
 */
package club;

import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.MoguData;

public interface ClubItemCallback {

	public void onClubItemLoaded(MoguData<Club> data);

}
