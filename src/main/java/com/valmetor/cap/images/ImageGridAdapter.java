package com.valmetor.cap.images;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmetor.cap.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The pictures of one album; tapping a cell checks or unchecks it (see ImageCheckClickListener).
 */
public class ImageGridAdapter extends BaseAdapter
{
	private final LayoutInflater inflater;
	private final BitmapCache cache = new BitmapCache();
	List<ImageItem> items;
	int selectedCount = 0;
	OnSelectCountChangedListener countListener;
	/** Checked pictures, in the order they were checked. */
	Map<String, String> selectedMap = new LinkedHashMap<String, String>();
	Handler handler;

	public ImageGridAdapter(Context context, List<ImageItem> items, Handler handler)
	{
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		this.handler = handler;
	}

	public void setSelectListener(OnSelectCountChangedListener listener)
	{
		this.countListener = listener;
	}

	@Override
	public int getCount()
	{
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		GridViewHolder holder;
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.item_image_grid, parent, false);
			holder = new GridViewHolder(this);
			holder.thumbnail = (ImageView) convertView.findViewById(R.id.image_grid_thumb);
			holder.selectMask = (TextView) convertView.findViewById(R.id.image_grid_mask);
			holder.checkIcon = (ImageView) convertView.findViewById(R.id.image_grid_check);
			convertView.setTag(holder);
		}
		else
		{
			holder = (GridViewHolder) convertView.getTag();
		}
		ImageItem item = items.get(position);
		cache.loadImage(holder.thumbnail, item.imagePath, item.thumbUrl, null);
		if (item.selected)
		{
			holder.checkIcon.setImageResource(R.drawable.carshop_icon_select);
			holder.selectMask.setBackgroundResource(R.drawable.circljla_red_border1);
		}
		else
		{
			holder.checkIcon.setImageDrawable(null);
			holder.selectMask.setBackgroundColor(0);
		}
		holder.thumbnail.setOnClickListener(new ImageCheckClickListener(this, position, item, holder));
		return convertView;
	}
}
