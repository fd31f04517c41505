package com.valmetor.cap.images;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

/**
 * Opens the tapped album's pictures in ImageGridActivity, in place of the album list.
 */
class PicItemClickListener implements AdapterView.OnItemClickListener
{
	final TestPicActivity activity;

	PicItemClickListener(TestPicActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Intent intent = new Intent(activity, ImageGridActivity.class);
		intent.putExtra("imagelist", (Serializable) activity.imageList.get(position).imageList);
		activity.startActivity(intent);
		activity.finish();
	}
}
