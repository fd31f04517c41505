package com.valmetor.cap.images;

import android.view.View;

/**
 * Leaves the album list without picking.
 */
class PicConfirmListener implements View.OnClickListener
{
	final TestPicActivity activity;

	PicConfirmListener(TestPicActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
