package com.valmetor.cap.images;

import android.view.View;

class DeleteImageClickListener implements View.OnClickListener {
	final PhotoActivity activity;

	DeleteImageClickListener(PhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Deleting the only page clears the shared store and image files, then closes the viewer.
		if (this.activity.pageViews.size() == 1) {
			CarShopImageStore.bitmaps.clear();
			CarShopImageStore.paths.clear();
			CarShopImageStore.selectedIndex = 0;
			ImageFileConfig.clearFiles();
			this.activity.finish();
		} else {
			// The file ID is the text between the last '/' and the last '.', e.g. "/a/123.JPEG"
			// gives "123".
			String fileID = this.activity.paths.get(this.activity.position)
					.substring(
							this.activity.paths.get(this.activity.position)
									.lastIndexOf("/") + 1,
							this.activity.paths.get(this.activity.position)
									.lastIndexOf("."));

			this.activity.bitmaps.remove(this.activity.position);
			this.activity.paths.remove(this.activity.position);
			// The file is only deleted later, when ConfirmClickListener runs.
			this.activity.names.add(fileID);
			this.activity.selectedIndex -= 1;
			this.activity.pager.removeAllViews();
			this.activity.pageViews.remove(this.activity.position);
			this.activity.pagerAdapter.setViews(this.activity.pageViews);
			this.activity.pagerAdapter.notifyDataSetChanged();
		}
	}
}
