/*
 * Declares twelve club operations that send a request and report the decoded result to a callback
 * instead of returning it; each method pairs its input with a callback type that matches the shape
 * of the reply, a single club, a list of clubs, a list of users or a claim.
 */
package club;

import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.ClubClaim;
import com.valmetor.cap.bean.ClubUser;

public interface ClubGateway {

	/**
	 * The page is passed on to the remote query as given; nothing here checks its range.
	 */
	public abstract void requestClubPage(Club location, int page, ClubPageCallback callback);

	public abstract void requestClubBatch(Club location, int page, ClubBatchCallback callback);

	public abstract void updateClub(Club club, ClubUpdateCallback callback);

	public abstract void requestClubItem(Club club, ClubItemCallback callback);

	public abstract void requestClubDetail(Club club, ClubDetailCallback callback);

	public abstract void submitClubClaim(ClubClaim claim, ClubClaimCallback callback);

	public abstract void requestUserList(ClubUser user, int page, UserListCallback callback);

	public abstract void requestClubsOfUser(ClubUser user, ClubListCallback callback);

	public abstract void requestClubOwner(ClubUser user, ClubOwnerCallback callback);

	public abstract void requestClubBatchOfUser(ClubUser user, ClubBatchCallback callback);

	public abstract void requestClubDetailOfUser(ClubUser user, ClubDetailCallback callback);

	public abstract void refreshClubDetail(Club club, ClubDetailCallback callback);
}
