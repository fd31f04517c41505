/*
 * Click handler on OwnClubActivity that opens CreateCarShopActivity with an explicit intent that
 * has no extras or flags.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.view.View;

class CreateCarShopClickListener implements View.OnClickListener {

	final OwnClubActivity activity;

	CreateCarShopClickListener(OwnClubActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, CreateCarShopActivity.class);
		activity.startActivity(intent);
	}

}
