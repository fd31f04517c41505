/*
 * Acts as both the entry point and the destination for replies in club operations. Each request
 * method forwards its arguments unchanged to a ClubGatewayImpl built with this manager as its
 * service. That gateway's handlers decode the server reply and call back into a deliver method
 * here, which passes the data on to the caller's callback. Neither side checks data or callback
 * for null, so a null callback fails only when its reply is delivered.
 */
package club;

import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.ClubClaim;
import com.valmetor.cap.bean.ClubUser;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.User;

import java.util.List;

public class ClubManager implements ClubService, ClubRepository {

	@Override
	public void requestClubPage(Club location, int page, ClubPageCallback callback) {
		gateway.requestClubPage(location, page, callback);
	}

	@Override
	public void requestClubBatch(Club location, int page, ClubBatchCallback callback) {
		gateway.requestClubBatch(location, page, callback);
	}

	@Override
	public void updateClub(Club club, ClubUpdateCallback callback) {
		gateway.updateClub(club, callback);
	}

	@Override
	public void requestClubItem(Club club, ClubItemCallback callback) {
		gateway.requestClubItem(club, callback);
	}

	@Override
	public void requestClubDetail(Club club, ClubDetailCallback callback) {
		gateway.requestClubDetail(club, callback);
	}

	@Override
	public void submitClubClaim(ClubClaim claim, ClubClaimCallback callback) {
		gateway.submitClubClaim(claim, callback);
	}

	@Override
	public void requestUserList(ClubUser user, int page, UserListCallback callback) {
		gateway.requestUserList(user, page, callback);
	}

	@Override
	public void requestClubsOfUser(ClubUser user, ClubListCallback callback) {
		gateway.requestClubsOfUser(user, callback);
	}

	@Override
	public void requestClubOwner(ClubUser user, ClubOwnerCallback callback) {
		gateway.requestClubOwner(user, callback);
	}

	@Override
	public void requestClubBatchOfUser(ClubUser user, ClubBatchCallback callback) {
		gateway.requestClubBatchOfUser(user, callback);
	}

	@Override
	public void requestClubDetailOfUser(ClubUser user, ClubDetailCallback callback) {
		gateway.requestClubDetailOfUser(user, callback);
	}

	@Override
	public void refreshClubDetail(Club club, ClubDetailCallback callback) {
		gateway.refreshClubDetail(club, callback);
	}

	/**
	 * Every deliver method only calls the matching callback method with the data as received,
	 * without filtering, caching or copying it.
	 */
	@Override
	public void deliverClubs(MoguData<List<Club>> data, ClubListCallback callback) {
		callback.onClubsLoaded(data);
	}

	@Override
	public void deliverClubUpdate(MoguData<Club> data, ClubUpdateCallback callback) {
		callback.onClubUpdated(data);
	}

	@Override
	public void deliverClubPage(MoguData<List<Club>> data, ClubPageCallback callback) {
		callback.onClubPageLoaded(data);
	}

	@Override
	public void deliverClubOwner(MoguData<Club> data, ClubOwnerCallback callback) {
		callback.onClubOwnerLoaded(data);
	}

	@Override
	public void deliverClubItem(MoguData<Club> data, ClubItemCallback callback) {
		callback.onClubItemLoaded(data);
	}

	@Override
	public void deliverClubBatch(MoguData<List<Club>> data, ClubBatchCallback callback) {
		callback.onClubBatchLoaded(data);
	}

	@Override
	public void deliverUsers(MoguData<List<User>> data, UserListCallback callback) {
		callback.onUsersLoaded(data);
	}

	@Override
	public void deliverClubDetail(MoguData<Club> data, ClubDetailCallback callback) {
		callback.onClubDetailLoaded(data);
	}

	/**
	 * Has the same effect as deliverClubBatch; the two differ only in their caller,
	 * ClubBatchAltHandler for nearby batches and ClubBatchHandler for a user's clubs.
	 */
	@Override
	public void deliverClubBatchAlt(MoguData<List<Club>> data, ClubBatchCallback callback) {
		callback.onClubBatchLoaded(data);
	}

	@Override
	public void deliverClubDetailAlt(MoguData<Club> data, ClubDetailCallback callback) {
		callback.onClubDetailLoaded(data);
	}

	/**
	 * Behaves the same as deliverClubDetail and deliverClubDetailAlt; all three end in
	 * onClubDetailLoaded.
	 */
	@Override
	public void deliverClubDetailLate(MoguData<Club> data, ClubDetailCallback callback) {
		callback.onClubDetailLoaded(data);
	}

	/**
	 * Built in the field initializer with this, so the gateway gets the manager before
	 * construction has finished; the gateway constructor only stores the reference and reads
	 * nothing from it.
	 */
	private ClubGateway gateway = new ClubGatewayImpl(this);
}
