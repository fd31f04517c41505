/*
 * Display-only version of the forum list binding: it fills parent_forum_list_item rows with a
 * Forum's logo, title and description and adds no click handling. Logos load asynchronously, and
 * ForumSimpleImageCallback puts each loaded bitmap into its row.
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
import com.valmetor.cap.bean.Forum;

public class ForumSimpleAdapter<T> extends BaseListAdapter<T> {
	private BitmapUtils bitmapUtils;
	
	public ForumSimpleAdapter(Context context) {
		super(context);
		// 图片异步加载
		bitmapUtils = new BitmapUtils(context);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.ic_launcher);
		bitmapUtils.configDefaultLoadingImage(R.drawable.ic_launcher);// 默认背景图片
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);// 设置全局默认配置
		
	}

	public View getItemView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.parent_forum_list_item, null);
		}

		ImageView imageView = ViewFinder.findView(convertView,R.id.iv_logo);
		TextView titleView = ViewFinder.findView(convertView,R.id.tv_title);				
		TextView contentView = ViewFinder.findView(convertView,R.id.tv_desc);
		// Items are cast to Forum whatever T is; a null item leaves the row unchanged.
		Forum forum= (Forum) getItems().get(position);
	if(forum!=null){
			if (!TextUtils.isEmpty(forum.getImg())) {
				// A new BitmapUtils, built from the base class context, loads this logo.
				BitmapUtils bitmapUtils = new BitmapUtils(context);
				bitmapUtils.display(imageView, forum.getImg(),
						new ForumSimpleImageCallback(this, imageView));
			} else {
				// Without an image URL the launcher icon is set, so a recycled row drops its
				// previous logo.
				imageView.setImageResource(R.drawable.ic_launcher);
			}
			titleView.setText(forum.getTitle());
			contentView.setText(forum.getContent());
		}
	return convertView;
	}

}
