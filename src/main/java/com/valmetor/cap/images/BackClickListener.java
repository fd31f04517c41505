package com.valmetor.cap.images;

import android.view.View;

/**
 * Closes the photo viewer without copying its edits back to CarShopImageStore.
 */
class BackClickListener implements View.OnClickListener {
	final PhotoActivity activity;

	BackClickListener(PhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}
}
