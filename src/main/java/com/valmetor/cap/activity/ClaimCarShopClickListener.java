/*
 * Click handler on OwnClubActivity that opens ClaimCarShopActivity with a plain explicit intent
 * carrying no extras.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.view.View;

class ClaimCarShopClickListener implements View.OnClickListener {

	final OwnClubActivity activity;

	ClaimCarShopClickListener(OwnClubActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ClaimCarShopActivity.class);
		activity.startActivity(intent);
	}
}
