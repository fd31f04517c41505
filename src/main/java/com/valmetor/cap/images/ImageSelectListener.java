package com.valmetor.cap.images;

/**
 * Shows the grid's selected count on the confirm button.
 */
class ImageSelectListener implements OnSelectCountChangedListener
{
	final ImageGridActivity activity;

	ImageSelectListener(ImageGridActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSelectCountChanged(int count)
	{
		activity.confirmButton.setText("完成" + "(" + count + ")");
	}
}
