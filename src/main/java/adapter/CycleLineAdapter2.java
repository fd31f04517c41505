/*
 * Binds CycleLine items to list rows: title, description and nickname, a picture loaded by URL,
 * and like and collect buttons. Each button's text, left icon and click handler depend on whether
 * the item is already liked or collected. Clicks go to LikeClickListener and CollectClickListener,
 * which keep this adapter for its context and the row's TextView to update when the server
 * replies.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.CycleLine;

public class CycleLineAdapter2<T> extends BaseListAdapter<T>{
	private BitmapUtils bitmapUtils;

	public CycleLineAdapter2(Context context) {
		super(context);
		// One BitmapUtils per adapter, with the same placeholder shown while loading and on
		// failure, and RGB_565 at two bytes per pixel.
		bitmapUtils = new BitmapUtils(context);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.canyu);
		bitmapUtils.configDefaultLoadingImage(R.drawable.canyu);
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup group) {
		if(convertView==null){
			convertView = inflater.inflate(R.layout.cycle_line_list_item, null);
		}
		// ViewFinder caches each lookup in the row's tag, so these lookups are cheap after the
		// first bind of a reused row.
		TextView tv_title = ViewFinder.findView(convertView, R.id.tv_title);
		TextView tv_descs = ViewFinder.findView(convertView, R.id.tv_descs);
		TextView tv_nickname = ViewFinder.findView(convertView, R.id.tv_nickname);
		TextView tv_like = ViewFinder.findView(convertView, R.id.tv_likeline);
		TextView tv_collect = ViewFinder.findView(convertView, R.id.tv_collectline);
		TextView tv_share = ViewFinder.findView(convertView, R.id.tv_shareline);
		
		ImageView iv_picture = ViewFinder.findView(convertView, R.id.iv_picture);
		// Items are cast to CycleLine whatever T is, so the list must hold CycleLine objects; a
		// null item leaves the row as it was.
		CycleLine cl = (CycleLine) getItems().get(position);
		if(cl!=null){
			tv_title.setText(cl.getTitle());
			tv_descs.setText(cl.getDescs());
			tv_nickname.setText(cl.getNickname());
			
			// An empty image URL starts no load and shows the default image in iv_picture.
			if (!TextUtils.isEmpty(cl.getImg())) {
				bitmapUtils.display(iv_picture, cl.getImg());
			} else {
				iv_picture.setImageResource(R.drawable.canyu);
			}
			
			// A getIsNoPraise value of 1 marks the item as liked: the count follows the liked
			// prefix and the button gets no handler. Any other value shows the like prefix and
			// attaches a LikeClickListener.
			if(cl.getIsNoPraise()==1){
				tv_like.setText("已赞"+cl.getPraise());
				Drawable drawableLeft = context.getResources().getDrawable(R.drawable.right);
				drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(),drawableLeft.getMinimumHeight());
				tv_like.setCompoundDrawables(drawableLeft, null, null, null); 
				// A reused row drops the handler of the road book it showed before.
				tv_like.setOnClickListener(null);
			} else {
				tv_like.setText("赞" + cl.getPraise());
				Drawable drawableLeft = context.getResources().getDrawable(R.drawable.like);
				drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(),drawableLeft.getMinimumHeight());
				tv_like.setCompoundDrawables(drawableLeft, null, null, null); 
				tv_like.setOnClickListener(new LikeClickListener(this, cl, tv_like));
			}
			
			// getIsNoCollect is unboxed with intValue, so a null value throws here. Both arms set
			// text, icon and handler, because rows are reused.
			if(cl.getIsNoCollect().intValue()==1){
				tv_collect.setText(R.string.av_has_collected);
				Drawable drawableLeft = context.getResources().getDrawable(R.drawable.collection_bt_pressed);
				drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(),drawableLeft.getMinimumHeight());
				tv_collect.setCompoundDrawables(drawableLeft, null, null, null); 
				tv_collect.setOnClickListener(null);
			} else {
				tv_collect.setText(R.string.av_collect);
				Drawable drawableLeft = context.getResources().getDrawable(R.drawable.collection_bt_default);
				drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(),drawableLeft.getMinimumHeight());
				tv_collect.setCompoundDrawables(drawableLeft, null, null, null); 
				tv_collect.setOnClickListener(new CollectClickListener(this, cl, tv_collect));
			}
		}
		return convertView;
	}
}
