package com.valmetor.cap.images;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds the checked pictures to CarShopImageStore, up to nine in all, and closes the grid.
 */
class GridConfirmListener implements View.OnClickListener
{
	final ImageGridActivity activity;

	GridConfirmListener(ImageGridActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		List<String> selected = new ArrayList<String>(activity.adapter.selectedMap.values());
		for (int i = 0; i < selected.size(); i++)
		{
			if (CarShopImageStore.paths.size() < 9)
			{
				CarShopImageStore.paths.add(selected.get(i));
			}
		}
		activity.finish();
	}
}
