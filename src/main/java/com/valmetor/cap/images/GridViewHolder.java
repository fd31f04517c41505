package com.valmetor.cap.images;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one grid cell's thumbnail, selection mask and check icon views.
 */
class GridViewHolder {
	final ImageGridAdapter adapter;
	ImageView thumbnail;
	TextView selectMask;
	ImageView checkIcon;

	GridViewHolder(ImageGridAdapter adapter) {
		this.adapter = adapter;
	}
}
