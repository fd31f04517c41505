/*
 * Renders each Active item as a list row with its title, formatted creation time and image. One
 * BitmapUtils loader, set up in the constructor, fetches the images. The avatar drawable shows
 * while an image loads, when it fails, and when the item has no image URL.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.Active;

import util.DateFormatter;

public class ActiveAdapter<T> extends BaseListAdapter<T> {
	private BitmapUtils imageLoader;

	public ActiveAdapter(Context context) {
		super(context);
		imageLoader = new BitmapUtils(context);
		imageLoader.configDefaultLoadFailedImage(R.drawable.bg_avatar);
		imageLoader.configDefaultLoadingImage(R.drawable.bg_avatar);
		// RGB_565 drops the alpha channel and stores two bytes per pixel instead of four, which
		// halves bitmap memory.
		imageLoader.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activities_items, null);
		}
		TextView title = ViewFinder.findView(convertView, R.id.active_item_title);
		TextView time = ViewFinder.findView(convertView, R.id.active_item_time);
		ImageView image = ViewFinder.findView(convertView, R.id.active_item_image);
		
		Active active = (Active) getItems().get(position);
		if (null != active) {
			title.setText(active.getTitle());
			if(!TextUtils.isEmpty(active.getCreateTime())){
				// createTime is parsed as a long and passed to DateFormatter; a non-numeric value
				// makes Long.parseLong throw NumberFormatException.
				time.setText(DateFormatter.format(Long.parseLong(active.getCreateTime())));
			}
			if(active.getImg()!=null && !TextUtils.isEmpty(active.getImg())){
				imageLoader.display(image, active.getImg());
			}else{
				image.setImageResource(R.drawable.bg_avatar);
			}
		}
		return convertView;
	}
}
