package com.valmetor.cap.images;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmetor.cap.R;

import java.util.List;

/**
 * The device's albums: the first picture as cover, the name and the number of pictures.
 */
public class PicGridAdapter extends BaseAdapter
{
	private final LayoutInflater inflater;
	private final BitmapCache cache = new BitmapCache();
	List<LocalImage> albums;

	public PicGridAdapter(Context context, List<LocalImage> albums)
	{
		this.inflater = LayoutInflater.from(context);
		this.albums = albums;
	}

	@Override
	public int getCount()
	{
		return albums == null ? 0 : albums.size();
	}

	@Override
	public Object getItem(int position)
	{
		return albums.get(position);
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
			convertView = inflater.inflate(R.layout.item_image_bucket, parent, false);
		}
		ImageView cover = (ImageView) convertView.findViewById(R.id.image_bucket_cover);
		TextView name = (TextView) convertView.findViewById(R.id.image_bucket_name);
		TextView count = (TextView) convertView.findViewById(R.id.image_bucket_count);
		LocalImage album = albums.get(position);
		name.setText(album.bucketName);
		count.setText("" + album.imageList.size());
		if (album.imageList.size() > 0)
		{
			ImageItem first = album.imageList.get(0);
			cache.loadImage(cover, first.imagePath, first.thumbUrl, null);
		}
		else
		{
			cover.setImageBitmap(TestPicActivity.placeholderBitmap);
		}
		return convertView;
	}
}
