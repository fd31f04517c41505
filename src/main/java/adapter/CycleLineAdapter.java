/*
 * Fills cycle_list_item rows with a CycleLine's title and image. The image loads asynchronously
 * through one BitmapUtils, configured once with ride_map as the loading and failure placeholder
 * and with RGB_565 bitmaps.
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
import com.valmetor.cap.bean.CycleLine;

public class CycleLineAdapter<T> extends BaseListAdapter<T> {
	private BitmapUtils bitmapUtils;
	
	public CycleLineAdapter(Context context) {
		super(context);
	
		// 图片异步加载
		bitmapUtils = new BitmapUtils(context);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.ride_map);
		bitmapUtils.configDefaultLoadingImage(R.drawable.ride_map);// 默认背景图片
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);// 设置全局默认配置

	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.cycle_list_item, null);
		}
		ImageView imageView = ViewFinder.findView(convertView,R.id.cycle_image);
		TextView titleView = ViewFinder.findView(convertView,R.id.cycle_title);	
		// Each item is cast to CycleLine whatever T is; a null item leaves the row's views
		// unchanged.
		CycleLine cycleLine= (CycleLine) getItems().get(position);	
		if(cycleLine!=null){
			titleView.setText(cycleLine.getTitle());
			// A null or empty image URL shows ride_map directly, so a recycled row never keeps the
			// previous item's picture.
			if (!TextUtils.isEmpty(cycleLine.getImg())) {

				bitmapUtils.display(imageView, cycleLine.getImg());
			} else {
				imageView.setImageResource(R.drawable.ride_map);
			}
			
		}
		return convertView;
	}


}
