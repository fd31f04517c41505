package com.valmetor.cap.images;

import android.view.View;
import android.widget.AdapterView;

/**
 * Redraws the grid; the check itself is toggled by the cell's ImageCheckClickListener.
 */
class GridItemClickListener implements AdapterView.OnItemClickListener
{
	final ImageGridActivity activity;

	GridItemClickListener(ImageGridActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		activity.adapter.notifyDataSetChanged();
	}
}
