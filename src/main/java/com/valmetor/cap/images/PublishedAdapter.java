package com.valmetor.cap.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.valmetor.cap.R;

import java.io.IOException;

/**
 * The picked pictures of CarShopImageStore plus one trailing add cell, hidden once nine are held.
 */
public class PublishedAdapter extends BaseAdapter
{
	private final LayoutInflater inflater;
	final PublishedActivity activity;

	public PublishedAdapter(Context context, PublishedActivity activity)
	{
		this.inflater = LayoutInflater.from(context);
		this.activity = activity;
	}

	/**
	 * Decodes the paths added since the last update (from selectedIndex on), keeps a compressed
	 * copy of each through ImageFileConfig and redraws. A picture that cannot be read or copied is dropped.
	 */
	public void update()
	{
		while (CarShopImageStore.selectedIndex < CarShopImageStore.paths.size())
		{
			String path = CarShopImageStore.paths.get(CarShopImageStore.selectedIndex);
			try
			{
				Bitmap bm = CarShopImageStore.loadBitmap(path);
				ImageFileConfig.saveBitmap(bm, path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")));
				CarShopImageStore.bitmaps.add(bm);
				CarShopImageStore.selectedIndex++;
			}
			catch (IOException e)
			{
				e.printStackTrace();
				CarShopImageStore.paths.remove(CarShopImageStore.selectedIndex);
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return CarShopImageStore.bitmaps.size() + 1;
	}

	@Override
	public Object getItem(int position)
	{
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.item_published_grid, parent, false);
		}
		ImageView image = (ImageView) convertView.findViewById(R.id.published_item_image);
		if (position == CarShopImageStore.bitmaps.size())
		{
			image.setImageResource(R.drawable.icon_addpic_unfocused);
			image.setVisibility(position == 9 ? View.GONE : View.VISIBLE);
		}
		else
		{
			image.setImageBitmap(CarShopImageStore.bitmaps.get(position));
			image.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
}
