/*
 * Declares the eleven delivery steps that handlers call once a reply is decoded; each takes the
 * decoded data and the callback stored in the handler. ClubManager's versions pass the data
 * straight on, and several of them reach the same callback method.
 */
package club;

import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.User;

import java.util.List;

public interface ClubService {

	public abstract void deliverClubs(MoguData<List<Club>> data, ClubListCallback callback);

	public abstract void deliverClubUpdate(MoguData<Club> data, ClubUpdateCallback callback);

	public abstract void deliverClubPage(MoguData<List<Club>> data, ClubPageCallback callback);

	public abstract void deliverClubOwner(MoguData<Club> data, ClubOwnerCallback callback);

	public abstract void deliverClubItem(MoguData<Club> data, ClubItemCallback callback);

	public abstract void deliverClubBatch(MoguData<List<Club>> data, ClubBatchCallback callback);

	public abstract void deliverUsers(MoguData<List<User>> data, UserListCallback callback);

	public abstract void deliverClubDetail(MoguData<Club> data, ClubDetailCallback callback);

	public abstract void deliverClubBatchAlt(MoguData<List<Club>> data, ClubBatchCallback callback);

	public abstract void deliverClubDetailAlt(MoguData<Club> data, ClubDetailCallback callback);

	/**
	 * Has the same parameters as deliverClubDetail and deliverClubDetailAlt, so any of the three
	 * can carry a detail result.
	 */
	public abstract void deliverClubDetailLate(MoguData<Club> data, ClubDetailCallback callback);
}
