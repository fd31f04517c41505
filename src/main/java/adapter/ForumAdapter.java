/*
 * Binds Forum entries to parent_forum_list_item rows with logo, title and description, and
 * attaches a ForumClickListener to each row's add icon. The fragment and context4 fields are read
 * later through that listener by ForumSubmitCallback. That callback shows the server message and
 * calls the fragment's refreshForums, so the list reloads after a click.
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
import com.valmetor.cap.fragment.ForumListFragment;

public class ForumAdapter<T> extends BaseListAdapter<T> {
	private BitmapUtils bitmapUtils;
	/**
	 * Reached as owner.owner.fragment from ForumSubmitCallback to refresh the list.
	 */
	ForumListFragment fragment;
	Context context4;
	
	public ForumAdapter(ForumListFragment fragment,Context context) {
		super(context);
		this.context4 = context;
		this.fragment = fragment;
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

		ImageView imageView = ViewFinder.findView(convertView, R.id.iv_logo);
		TextView titleView = ViewFinder.findView(convertView, R.id.tv_title);		
		TextView contentView = ViewFinder.findView(convertView,R.id.tv_desc);
		ImageView addImage = ViewFinder.findView(convertView, R.id.img_add);
		// Items are cast to Forum whatever T is; a null item skips the text and image binding.
		Forum forum= (Forum) getItems().get(position);
	if(forum!=null){
			if (!TextUtils.isEmpty(forum.getImg())) {
				// A new BitmapUtils, built from the base class context, loads this image, and
				// ForumImageCallback places the result in imageView.
				BitmapUtils bitmapUtils = new BitmapUtils(context);
				bitmapUtils.display(imageView, forum.getImg(), new ForumImageCallback(this, imageView));
			} else {
				imageView.setImageResource(R.drawable.ic_launcher);
			}
			titleView.setText(forum.getTitle());
			contentView.setText(forum.getContent());
		}
	
	// A new listener replaces the old one on every bind, so a recycled row's icon acts on the
	// forum now at this position; it is attached even when forum is null.
	addImage.setOnClickListener(new ForumClickListener(this,forum));
	return convertView;
	}

	
}
