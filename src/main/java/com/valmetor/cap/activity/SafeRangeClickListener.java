/*
 * Decides what the arm button does from three states: no userId on the activity, a userId equal to
 * the current user's, or a different user. Outside the wait for a first fix, the stored GPS point
 * is geocoded through devicePresenter.resolveAddress. SafeRangeAddressCallback or
 * SafeRangeFenceCallback continues once the address arrives. A device already in status 0 instead
 * gets a ConfirmDialog answered by SafeRangeDialogListener.
 */
package com.valmetor.cap.activity;

import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.view.widget.ConfirmDialog;

import util.ToastUtils;

/**
 * 设防按钮点击监听器
 */
class SafeRangeClickListener implements View.OnClickListener {

	final SafeRangeSettingActivity activity;

	SafeRangeClickListener(SafeRangeSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		GPSSetting gpsSet = new GPSSetting();
		if (activity.userId == null) {
			// A stored point of exactly 0,0 counts as no fix, so the screen waits instead of
			// geocoding. locateMode 0 becomes 1 with nothing else, and -1 becomes 1 and also loads
			// protect settings. Any other mode is left alone after the progress dialog shows.
			if (gpsSet.getGPSLat() == 0 && gpsSet.getGPSLng() == 0) {
				activity.showProgressDialog("正在开启范围设定，请稍等...");
				activity.followButton.setEnabled(false);
				if (activity.locateMode == 0) {
					activity.locateMode = 1;
				} else if (activity.locateMode == -1) {
					activity.locateMode = 1;
					activity.devicePresenter.loadProtectSettings(activity);
				}
			} else {
				LatLonPoint latLonPoint = new LatLonPoint(gpsSet.getGPSLat(), gpsSet.getGPSLng());
				activity.devicePresenter.resolveAddress(latLonPoint, new SafeRangeAddressCallback(this, gpsSet));
			}
		} else if (new UserInfo().getId().intValue() == activity.userId.intValue()) {
			// Status 0 (armed) asks to end the protection. A null status or any other value goes on to
			// geocoding.
			if (activity.status != null && activity.status.intValue() == 0) {
				// The dialog's buttons are labelled with the cancel and open strings. Confirming
				// reaches SafeRangeDialogListener.onConfirm.
				new ConfirmDialog(activity, activity.getResources().getString(R.string.remind),
						activity.getResources().getString(R.string.gps_not_open), activity.getResources()
								.getString(R.string.cancel), activity.getResources().getString(R.string.open),
						new SafeRangeDialogListener(this)).show();
			} else {
				// Unlike the no-user branch, this one geocodes even when the stored point is 0,0.
				LatLonPoint latLonPoint = new LatLonPoint(gpsSet.getGPSLat(), gpsSet.getGPSLng());
				activity.devicePresenter.resolveAddress(latLonPoint, new SafeRangeFenceCallback(this, gpsSet));
			}
		} else {
			// Any other user gets only a toast, and no request is made.
			ToastUtils.show(
					activity,
					activity.getResources().getString(R.string.user_unmatched));
		}
	}

}
