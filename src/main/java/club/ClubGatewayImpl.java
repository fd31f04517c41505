package club;

import app.api.MoguControl;

import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.ClubClaim;
import com.valmetor.cap.bean.ClubUser;

import java.io.UnsupportedEncodingException;

/**
 * Club interaction implementation
 * 
 */
public class ClubGatewayImpl implements ClubGateway {

    /**
     * Handlers in this package reach this service as owner.service to deliver their parsed
     * responses.
     */
    ClubService service;

    public ClubGatewayImpl(ClubService service) {
        this.service = service;
    }

    /**
     * Each request builds one handler bound to this gateway and the callback. If MoguControl
     * throws UnsupportedEncodingException, only the stack trace is printed and the callback is
     * never invoked.
     */
    @Override
    public void requestClubPage(Club location, int page, ClubPageCallback callback) {
        try {
            MoguControl.getInstance().queryMyNearClubPage(location, page, new ClubPageHandler(this, callback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestClubBatch(Club location, int page, ClubBatchCallback callback) {
        try {
            // This path uses queryNearClubPage with ClubBatchAltHandler, so results arrive through
            // deliverClubBatchAlt rather than deliverClubBatch.
            MoguControl.getInstance().queryNearClubPage(location, page, new ClubBatchAltHandler(this, callback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateClub(Club club, ClubUpdateCallback callback) {
        try {
            // The ClubUpdateCallback receives the dissolveClub response.
            MoguControl.getInstance().dissolveClub(club, new ClubUpdateHandler(this, callback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestClubItem(Club club, ClubItemCallback callback) {
        try {
            MoguControl.getInstance().getClubById(club, new ClubItemHandler(this, callback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestClubDetail(Club club, ClubDetailCallback callback) {
        try {
            // The createClub response reaches the detail callback through ClubDetailHandler and
            // deliverClubDetail.
            MoguControl.getInstance().createClub(club, new ClubDetailHandler(this, callback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void submitClubClaim(ClubClaim claim, ClubClaimCallback callback) {
        try {
            // ClubClaimHandler invokes the callback directly instead of going through the service.
            MoguControl.getInstance().claimClub(claim, new ClubClaimHandler(this, callback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestUserList(ClubUser user, int page, UserListCallback callback) {
        try {
            MoguControl.getInstance().queryClubUserPage(user, page, new UserListHandler(this, callback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestClubsOfUser(ClubUser user, ClubListCallback callback) {
        try {
            MoguControl.getInstance().queryMySelfClubInfo(user, new ClubListRefreshHandler(this, callback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestClubOwner(ClubUser user, ClubOwnerCallback callback) {
        try {
            // The ClubOwnerCallback receives the exitClubUser response.
            MoguControl.getInstance().exitClubUser(user, new ClubOwnerHandler(this, callback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestClubBatchOfUser(ClubUser user, ClubBatchCallback callback) {
        try {
            MoguControl.getInstance().queryMySelfClub(user, new ClubBatchHandler(this, callback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestClubDetailOfUser(ClubUser user, ClubDetailCallback callback) {
        try {
            // The addClubUser response is handled by ClubCallback for the given
            // ClubDetailCallback.
            MoguControl.getInstance().addClubUser(user, new ClubCallback(this, callback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshClubDetail(Club club, ClubDetailCallback callback) {
        try {
            // The updateClub response reaches the detail callback through deliverClubDetailAlt.
            MoguControl.getInstance().updateClub(club, new ClubDetailUpdateHandler(this, callback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

}
