/*
 * Toggles a popup window anchored to the clicked view on OwnClubActivity.
 */
package com.valmetor.cap.activity;

import android.view.View;
import android.widget.PopupWindow;

 class OwnClubPopupClickListener implements View.OnClickListener {

	final OwnClubActivity activity;
	private final PopupWindow window;

	OwnClubPopupClickListener(OwnClubActivity activity, PopupWindow window) {
		this.activity = activity;
		this.window = window;
	}

	@Override
	public void onClick(View v) {
		// A click while the popup is showing closes it; otherwise it opens as a drop-down under
		// the clicked view.
		if (window.isShowing()) {
			window.dismiss();
		} else {
			int[] location = new int[2];
			v.getLocationOnScreen(location);
			window.showAsDropDown(v);
		}
	}
}
