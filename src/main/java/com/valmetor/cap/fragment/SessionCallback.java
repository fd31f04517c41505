/*
 * An ExitClubCallback that, on success, reloads the clubs of the current user into a
 * JoinedClubFragment. It writes the fragment's user and presenter fields directly, which works
 * because both classes share a package.
 */
package com.valmetor.cap.fragment;

import club.ClubManager;

import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.receiver.ExitClubCallback;

class SessionCallback implements ExitClubCallback {
    final JoinedClubFragment fragment;

    SessionCallback(JoinedClubFragment joinedClubFragment) {
        this.fragment = joinedClubFragment;
    }

    @Override
    public void onSuccess() {
        // A new UserInfo reads the shared preference store, so this is the id last saved for the
        // signed-in user.
        this.fragment.user.setUid(new UserInfo().getId());
        // A fresh ClubManager replaces the fragment's presenter, and the fragment itself is passed
        // as the receiver of the results.
        this.fragment.presenter = new ClubManager();
        this.fragment.presenter.requestClubBatchOfUser(this.fragment.user, this.fragment);
    }
}
