/*
 * Binds Active records to rows of the active_list_item layout, showing title, content, a formatted
 * creation time and a preview image. One BitmapUtils instance, built in the constructor, loads the
 * images asynchronously, using item_default_img_bg while loading and on failure.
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

public class ActiveAdapter3<T> extends BaseListAdapter<T> {
	
	private BitmapUtils bitmapUtils;
	public ActiveAdapter3(Context context) {//context网络图片加载用
		super(context);
		
		// 图片异步加载
		bitmapUtils = new BitmapUtils(context);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.item_default_img_bg);
		bitmapUtils.configDefaultLoadingImage(R.drawable.item_default_img_bg);// 默认背景图片
		// RGB_565 stores two bytes per pixel and no alpha, which halves bitmap memory compared
		// with ARGB_8888.
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);// 设置全局默认配置
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.active_list_item, null);
		}
		
		TextView titleView = ViewFinder.findView(convertView, R.id.title);
		TextView contentView = ViewFinder.findView(convertView, R.id.content);
		ImageView imageView = ViewFinder.findView(convertView, R.id.imagePreview);
		TextView timeView = ViewFinder.findView(convertView, R.id.datetime);
		
		// Each item is cast to Active whatever T is, so the list passed to setItems must hold
		// Active objects; a null entry leaves the row's views as they were.
		Active active = (Active) getItems().get(position);
		if (active != null) {
			titleView.setText(active.getTitle());
			contentView.setText(active.getContent());
			// createTime is held as text and parsed to a long, so a non-numeric value throws
			// NumberFormatException.
			if(!TextUtils.isEmpty(active.getCreateTime())){
				timeView.setText(DateFormatter.format(Long.parseLong(active.getCreateTime())));
			}
			
				if (active.getImg() !=null && !TextUtils.isEmpty(active.getImg())) {
					bitmapUtils.display(imageView, active.getImg());
				} else {
					// Setting the default drawable stops a recycled row from keeping the previous
					// item's picture.
					imageView.setImageResource(R.drawable.item_default_img_bg);
				}
			
		}
		return convertView;
	}
}
