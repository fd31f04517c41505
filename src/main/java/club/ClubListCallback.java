/*
 * Receives the decoded list of a user's own clubs.
 */
package club;

import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.MoguData;

import java.util.List;

public interface ClubListCallback {

	public void onClubsLoaded(MoguData<List<Club>> data);

}
