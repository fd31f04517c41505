/*
 * Receives one decoded page of clubs near a location.
 */
package club;

import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.MoguData;

import java.util.List;

public interface ClubPageCallback {

	public void onClubPageLoaded(MoguData<List<Club>> data);

}
