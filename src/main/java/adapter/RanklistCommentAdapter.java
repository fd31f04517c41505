/*
 * Binds Comment items into ranking comment rows. Each row shows the commenter's avatar, nickname,
 * content and formatted post time, and tapping the avatar opens that user's info through
 * OpenUserInfoWithContextListener. The constructor sets up a loader with mg_ranking_defaultimg
 * placeholders and computes itemWidth. Unlike FriendCircleAdapter, this adapter reuses convertView
 * when one is given, but it looks up the sub-views on every bind.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.listener.OpenUserInfoWithContextListener;
import util.DateFormatter;
import util.ImageUtils;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.R;
import com.valmetor.cap.activity.DriveBBSCommentActivity;
import com.valmetor.cap.bean.Comment;

public class RanklistCommentAdapter<T> extends BaseListAdapter<T> {

	private BitmapUtils imageLoader;
	/**
	 * A quarter of the screen width less 30 dp; for example, a 1080 px screen at density 2 gives
	 * (1080 - 60) / 4 = 255.
	 */
	int itemWidth;
	/**
	 * Overwritten on each bind with the current row's avatar view.
	 */
	ImageView avatar;

	public RanklistCommentAdapter(Context context) {
		super(context);
		imageLoader = new BitmapUtils(context);
		imageLoader.configDefaultLoadFailedImage(R.drawable.mg_ranking_defaultimg);
		imageLoader.configDefaultLoadingImage(R.drawable.mg_ranking_defaultimg);
		imageLoader.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
		int thumbSpace = (int) (30 * MoGuApplication.getInstance().density + 0.5f);
		itemWidth = (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() - thumbSpace) / 4;
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.ranklist_comment_list_item, null);
		}
		// Lookups run on every bind because reused views carry no holder tag.
		avatar = ViewFinder.findView(convertView, R.id.mg_ranking_user_icon);
		TextView nickname = ViewFinder.findView(convertView, R.id.mg_ranking_user_name);
		TextView content = ViewFinder.findView(convertView, R.id.mg_detail2_item_content);
		TextView createTime = ViewFinder.findView(convertView, R.id.friendPostTime);
		
		Comment comment = (Comment) getItems().get(position);

		// A null comment returns the view unchanged, so a recycled view keeps the previous row's
		// content.
		if (comment != null) {
			// getUser() is dereferenced without a check, so each comment needs a user.
			if(!TextUtils.isEmpty(comment.getUser().getImg())){
				// A new loader for each row, without the placeholder config. The context must be a
				// DriveBBSCommentActivity. The failure callback sets mg_ranking_defaultimg itself and
				// draws into the container argument.
				BitmapUtils imgLoader = new BitmapUtils((DriveBBSCommentActivity) context);
				imgLoader.display(avatar,comment.getUser().getImg(),new BitmapLoadCallBack<View>(){
					
					@Override
					public void onLoadCompleted(View container, String uri, Bitmap bitmap, BitmapDisplayConfig config,
							BitmapLoadFrom from) {
						
						// The loaded bitmap is reshaped for the avatar before display.
						bitmap = ImageUtils.toAvatarBitmap(bitmap);
						((ImageView) container).setImageBitmap(bitmap);
					}

					@Override
					public void onLoadFailed(View container, String uri, Drawable drawable) {
						
						((ImageView) container).setImageResource(R.drawable.mg_ranking_defaultimg);
					}
					
				});
			} else {
				// Setting the placeholder here stops a recycled view from showing the previous
				// row's avatar.
				avatar.setImageResource(R.drawable.mg_ranking_defaultimg);
			}
			nickname.setText(comment.getUser().getNickname());
			content.setText(comment.getContent());
			// posttime is parsed as a long, so a null or non-numeric value throws
			// NumberFormatException.
			createTime.setText(DateFormatter.formatTime(Long.parseLong(comment.getPosttime())));
			// The click opens the info of this row's user.
			avatar.setOnClickListener(new OpenUserInfoWithContextListener(context,comment.getUser()));
		}
		return convertView;
	}
}
