/*
 * Receives a decoded list of clubs once a batch request succeeds.
 */
package club;

import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.MoguData;

import java.util.List;

public interface ClubBatchCallback {

	public void onClubBatchLoaded(MoguData<List<Club>> data);

}
