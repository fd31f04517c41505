package com.valmetor.cap.images;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class PublishedItemClickListener implements AdapterView.OnItemClickListener {
	final PublishedActivity activity;

	PublishedItemClickListener(PublishedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// The cell after the last bitmap is the add button; other cells open PhotoActivity with
		// their index as "ID".
		if (position == CarShopImageStore.bitmaps.size()) {
			new AddPhotoPopup(this.activity, this.activity, this.activity.parentView);
		} else {
			Intent intent = new Intent(this.activity, PhotoActivity.class);
			intent.putExtra("ID", position);
			this.activity.startActivity(intent);
		}
	}
}
