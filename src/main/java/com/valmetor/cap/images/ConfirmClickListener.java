package com.valmetor.cap.images;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
	final PhotoActivity activity;

	ConfirmClickListener(PhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Hands the viewer's lists to the shared store, then deletes the files queued by
		// deletions.
		CarShopImageStore.bitmaps = this.activity.bitmaps;
		CarShopImageStore.paths = this.activity.paths;
		CarShopImageStore.selectedIndex = this.activity.selectedIndex;

		for (int j = 0; j < this.activity.names.size(); j++) {
			// Names hold bare IDs, and the files carry a ".JPEG" suffix.
			ImageFileConfig.deleteFile((String) this.activity.names.get(j) + ".JPEG");
		}
		this.activity.finish();
	}
}
