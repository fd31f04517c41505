/*
 * Click handler on OwnClubActivity that opens CreateClubActivity with an explicit intent carrying
 * no extras.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.view.View;

class CreateClubClickListener implements View.OnClickListener {

	final OwnClubActivity activity;

	CreateClubClickListener(OwnClubActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, CreateClubActivity.class);
		activity.startActivity(intent);
	}

}
