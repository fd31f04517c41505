/*
 * Lists the same twelve callback-based club requests as ClubGateway, for callers of ClubManager;
 * the manager fulfils each one by forwarding it to its gateway with the arguments unchanged.
 */
package club;

import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.ClubClaim;
import com.valmetor.cap.bean.ClubUser;

public interface ClubRepository {

	public void requestClubPage(Club location, int page, ClubPageCallback callback);

	public void requestClubBatch(Club location, int page, ClubBatchCallback callback);

	public void updateClub(Club club, ClubUpdateCallback callback);

	public void requestClubItem(Club club, ClubItemCallback callback);

	public void requestClubDetail(Club club, ClubDetailCallback callback);

	public void submitClubClaim(ClubClaim claim, ClubClaimCallback callback);

	/**
	 * The page is handed through to the user list query as given, with no range check.
	 */
	public void requestUserList(ClubUser user, int page, UserListCallback callback);

	public void requestClubsOfUser(ClubUser user, ClubListCallback callback);

	public void requestClubOwner(ClubUser user, ClubOwnerCallback callback);

	public void requestClubBatchOfUser(ClubUser user, ClubBatchCallback callback);

	public void requestClubDetailOfUser(ClubUser user, ClubDetailCallback callback);

	public void refreshClubDetail(Club club, ClubDetailCallback callback);

}
