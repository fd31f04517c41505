package com.valmetor.cap.images;

import android.view.View;

class TakePhotoClickListener implements View.OnClickListener
{
	final PublishedActivity activity;

	TakePhotoClickListener(PublishedActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.takePhoto();
	}
}
