/*
 * Each branch builds a request for the current user and this club, then shows a loading dialog
 * that cannot be closed by an outside tap and stores it on the activity. It then hands the request
 * to the activity's presenter with the activity as callback. The dialog is not dismissed here.
 */
package com.valmetor.cap.activity;

import com.valmetor.cap.R;
import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.ClubUser;
import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.view.widget.LoadingDialog;

/**
 * Acts on the title bar's right button. If isNoAdd is 0 the user joins; otherwise the owner
 * deletes the club and anyone else exits. The left click does nothing.
 */
class ClubActionListener implements ActivityCallback {
    final ClubInfoActivity activity;
    ClubActionListener(ClubInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        // Ignore
    }

    @Override
    public void onRightClick() {
        // The join and exit branches share this ClubUser, with the current user as both uid and
        // loginUser; the delete branch builds a Club instead.
        ClubUser cu = new ClubUser();
        cu.setUid(new UserInfo().getId());
        cu.setCid(this.activity.club.getId());
        cu.setLoginUser(new UserInfo().getId());

        if (this.activity.club.getIsNoAdd() == 0) {
            this.activity.loadingDialog = new LoadingDialog(this.activity, this.activity.getResources().getString(R.string.add_bike_team_ing));
            // An outside tap cannot close the dialog while the request is pending.
            this.activity.loadingDialog.setCanceledOnTouchOutside(false);
            this.activity.loadingDialog.show();
            this.activity.presenter.requestClubDetailOfUser(cu, this.activity);
        } else if (new UserInfo().getId().equals(this.activity.club.getUid())) {
            Club c = new Club();
            c.setId(this.activity.club.getId());
            c.setUid(new UserInfo().getId());
            c.setLoginUser(new UserInfo().getId());
            this.activity.loadingDialog = new LoadingDialog(this.activity, this.activity.getResources().getString(R.string.delete_bike_team_ing));
            this.activity.loadingDialog.setCanceledOnTouchOutside(false);
            this.activity.loadingDialog.show();
            // Deletion is requested through updateClub with only id, uid and loginUser set on the
            // new Club.
            this.activity.presenter.updateClub(c, this.activity);
        } else {
            this.activity.loadingDialog = new LoadingDialog(this.activity, this.activity.getResources().getString(R.string.exit_bike_team_ing));
            this.activity.loadingDialog.setCanceledOnTouchOutside(false);
            this.activity.loadingDialog.show();
            // Exit is sent as requestClubOwner with the same ClubUser built at the top.
            this.activity.presenter.requestClubOwner(cu, this.activity);
        }
    }
}
