/*
 * Turns each club request into a MoguControl call and attaches a new handler that decodes the
 * reply. Every handler keeps this gateway, and on success reads its service field to route the
 * decoded data to the caller's callback; the claim handler is the one exception and calls its
 * callback directly. Methods return nothing, so results arrive only through the callbacks.
 */
package club;

import app.api.MoguControl;

import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.ClubClaim;
import com.valmetor.cap.bean.ClubUser;

/**
 * Club interaction implementation
 * 
 */
public class ClubGatewayImpl implements ClubGateway {

    /**
     * Package-private so handlers can read it as owner.service when a reply arrives; a null
     * service given to the constructor would fail only at that point.
     */
    ClubService service;

    public ClubGatewayImpl(ClubService service) {
        this.service = service;
    }

    /**
     * Each request builds one handler bound to this gateway and the callback.
     */
    @Override
    public void requestClubPage(Club location, int page, ClubPageCallback callback) {
        MoguControl.getInstance().queryMyNearClubPage(location, page, new ClubPageHandler(this, callback));
    }

    @Override
    public void requestClubBatch(Club location, int page, ClubBatchCallback callback) {
        // Uses queryNearClubPage with ClubBatchAltHandler, whereas requestClubPage uses
        // queryMyNearClubPage; both pass the same location and page.
        MoguControl.getInstance().queryNearClubPage(location, page, new ClubBatchAltHandler(this, callback));
    }

    @Override
    public void updateClub(Club club, ClubUpdateCallback callback) {
        MoguControl.getInstance().dissolveClub(club, new ClubUpdateHandler(this, callback));
    }

    @Override
    public void requestClubItem(Club club, ClubItemCallback callback) {
        MoguControl.getInstance().getClubById(club, new ClubItemHandler(this, callback));
    }

    @Override
    public void requestClubDetail(Club club, ClubDetailCallback callback) {
        MoguControl.getInstance().createClub(club, new ClubDetailHandler(this, callback));
    }

    @Override
    public void submitClubClaim(ClubClaim claim, ClubClaimCallback callback) {
        MoguControl.getInstance().claimClub(claim, new ClubClaimHandler(this, callback));
    }

    @Override
    public void requestUserList(ClubUser user, int page, UserListCallback callback) {
        MoguControl.getInstance().queryClubUserPage(user, page, new UserListHandler(this, callback));
    }

    @Override
    public void requestClubsOfUser(ClubUser user, ClubListCallback callback) {
        MoguControl.getInstance().queryMySelfClubInfo(user, new ClubListRefreshHandler(this, callback));
    }

    @Override
    public void requestClubOwner(ClubUser user, ClubOwnerCallback callback) {
        MoguControl.getInstance().exitClubUser(user, new ClubOwnerHandler(this, callback));
    }

    @Override
    public void requestClubBatchOfUser(ClubUser user, ClubBatchCallback callback) {
        // Replies go through ClubBatchHandler and deliverClubBatch, while requestClubBatch goes
        // through deliverClubBatchAlt; both reach onClubBatchLoaded.
        MoguControl.getInstance().queryMyClub(user, new ClubBatchHandler(this, callback));
    }

    @Override
    public void requestClubDetailOfUser(ClubUser user, ClubDetailCallback callback) {
        MoguControl.getInstance().addClubUser(user, new ClubCallback(this, callback));
    }

    @Override
    public void refreshClubDetail(Club club, ClubDetailCallback callback) {
        // The reply is routed through deliverClubDetailAlt, while requestClubDetail uses
        // deliverClubDetail; both end in onClubDetailLoaded.
        MoguControl.getInstance().updateClub(club, new ClubDetailUpdateHandler(this, callback));
    }

}
