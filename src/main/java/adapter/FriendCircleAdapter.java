/*
 * Builds the rows of a friend-circle list. Row 0 is a header with the current user's avatar and
 * nickname. Every other row shows one FriendsDynamic: avatar, up to three thumbnails, time,
 * content, a line of praising nicknames and one line per comment. The constructor sets up a shared
 * image loader, the thumbnail size and one PopupWindow whose praise and comment buttons
 * PraisePopupClickListener rebinds for whichever row opens it. Helper listeners and callbacks read
 * the package-visible fields context, popup, buttons, thumbSize, width and replyNickname, and the
 * context must be a FriendCircleActivity.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.listener.OpenBbsUserListener;
import app.listener.ShowPictureListener;
import util.DateFormatter;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapCommonUtils;
import com.lidroid.xutils.bitmap.PauseOnScrollListener;
import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.R;
import com.valmetor.cap.activity.FriendCircleActivity;
import com.valmetor.cap.bean.DynamicPraise;
import com.valmetor.cap.bean.FriendsComment;
import com.valmetor.cap.bean.FriendsDynamic;
import com.valmetor.cap.bean.UserInfo;

import java.util.List;

public class FriendCircleAdapter<T> extends BaseListAdapter<T> {

	private int position;
	private BitmapUtils imageLoader;
	private LayoutInflater inflater3;
	/**
	 * Written by ViewWidthListener with the popup button's measured width;
	 * PraisePopupClickListener uses it to offset the popup.
	 */
	int width;
	ImageView commentButton;
	ImageView praiseButton;
	/**
	 * Side length in pixels of each thumbnail, read by the three thumbnail callbacks.
	 */
	int thumbSize;
	/**
	 * Overwritten on each bind with the current row's praise list.
	 */
	List<DynamicPraise> praises;
	PopupWindow popup = null;
	/**
	 * Last reply nickname written while binding comments; CommentReplyClickListener reads it on
	 * click.
	 */
	String replyNickname = null;

	public FriendCircleAdapter(Context context) {
		super(context);
        imageLoader = new BitmapUtils(context);
		imageLoader.configDefaultLoadFailedImage(R.drawable.default_avatar);
		imageLoader.configDefaultLoadingImage(R.drawable.default_avatar);
		imageLoader.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
		// Converts 30 dp to pixels with rounding; for example, density 2.0 gives (int) 60.5 = 60.
		int thumbSpace = (int) (30 * MoGuApplication.getInstance().density + 0.5f);
		// Three thumbnails share the row width; for example, a 1080 px screen with 60 px spacing
		// gives (1080 - 60) / 3 = 340 px each.
		thumbSize = (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() - thumbSpace) / 3;
		((FriendCircleActivity) context).listView.setOnScrollListener(new PauseOnScrollListener(imageLoader, false, true));
		// Caps decoded bitmaps at the screen size scaled down by 3, which bounds memory per
		// thumbnail.
		imageLoader.configDefaultBitmapMaxSize(BitmapCommonUtils.getScreenSize(context).scaleDown(3));
		inflater3 = LayoutInflater.from(context);
		View view = inflater3.inflate(R.layout.praise_popupwindow, null);
		// One popup serves all rows; each row's popup-button click repositions it and swaps its
		// button listeners.
		popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		BitmapDrawable dw = new BitmapDrawable();
		// 设置弹出窗体的背景
		popup.setBackgroundDrawable(dw);
		// 设置弹出窗体外部可触摸
		popup.setOutsideTouchable(true);
		// 设置弹出窗体显示时的焦点
		popup.setFocusable(true);
		// The two buttons are kept in fields so that each row's popup click can change their
		// images and listeners.
		praiseButton = (ImageView) view.findViewById(R.id.praiseButton);
		commentButton = (ImageView) view.findViewById(R.id.commentButton);
 
	}
    
	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		// Overwritten on every bind.
		this.position = position;
		// The cast is made for every position, including 0, so every item, including the header's,
		// must be a FriendsDynamic.
		FriendsDynamic friendsDynamic = (FriendsDynamic) getItems().get(position);
		// Both branches inflate a new view on every call and ignore convertView, so no view is
		// reused.
		if (position == 0) {
			convertView = inflater.inflate(R.layout.friends_circle_list_option_bar_item, null);
			ImageView userImg = ViewFinder.findView(convertView, R.id.userImg);
			TextView usernickname = ViewFinder.findView(convertView, R.id.usernickname);
			// A separate BitmapUtils loads the header avatar through AvatarLoadCallback3, and only
			// when an image path exists.
			if(!TextUtils.isEmpty(new UserInfo().getImg())){
				new BitmapUtils((FriendCircleActivity) context).display(userImg, new UserInfo().getImg(), new AvatarLoadCallback3(this, userImg));
            }
			// The check is on the username, while the text set is the nickname.
			if(!TextUtils.isEmpty(new UserInfo().getUsername())){
				usernickname.setText(new UserInfo().getNickname());
            }
			userImg.setOnClickListener(new UserInfoClickListener(this));
		}else{
			convertView = inflater.inflate(R.layout.friends_dynamic_list_item, null);
			ImageView userImg = ViewFinder.findView(convertView, R.id.friendUserImg);
			ImageView popupButton = ViewFinder.findView(convertView, R.id.popupButton);
			LinearLayout friendsThumbImgLayout = ViewFinder.findView(convertView, R.id.friendsThumbImgLayout);
			ImageView friendsFirstThumbImg = ViewFinder.findView(convertView, R.id.friendsFirstThumbImg);
			ImageView friendsSecondThumbImg = ViewFinder.findView(convertView, R.id.friendsSecondThumbImg);
			ImageView friendsThirdThumbImg = ViewFinder.findView(convertView, R.id.friendsThirdThumbImg);
			TextView fNickname = ViewFinder.findView(convertView, R.id.friendNickname);
			TextView friendPostTime = ViewFinder.findView(convertView, R.id.friendPostTime);
			TextView friendPostContent = ViewFinder.findView(convertView, R.id.friendPostContent);
			LinearLayout friendPostPraise = ViewFinder.findView(convertView, R.id.friendPostPraise);
			if (friendsDynamic != null) {
				    if (!TextUtils.isEmpty(friendsDynamic.getUserImg())) {
                         imageLoader.display(userImg,friendsDynamic.getUserImg());
                    } else {
                         userImg.setImageResource(R.drawable.default_avatar);
                    }
					// Imgs is a comma-separated list. All three thumbnails start invisible and
					// only the first three entries are shown; for example, "a,b" reveals two and
					// leaves the third invisible. Each shown thumbnail gets a ShowPictureListener
					// with the whole array and its own index.
					if (!TextUtils.isEmpty(friendsDynamic.getImgs())) {
						friendsThumbImgLayout.setVisibility(View.VISIBLE);
						friendsFirstThumbImg.setVisibility(View.INVISIBLE);
						friendsSecondThumbImg.setVisibility(View.INVISIBLE);
						friendsThirdThumbImg.setVisibility(View.INVISIBLE);
					    String[] split = friendsDynamic.getImgs().split(",");
					    if (split.length > 0) {
					    	imageLoader.display(friendsFirstThumbImg, split[0],new FirstThumbLoadCallback(this));
					    	friendsFirstThumbImg.setVisibility(View.VISIBLE);
							friendsFirstThumbImg.setOnClickListener(new ShowPictureListener(context, split, 0));
					    }
					    if (split.length > 1) {
					    	imageLoader.display(friendsSecondThumbImg, split[1],new SecondThumbLoadCallback(this));
					    	friendsSecondThumbImg.setVisibility(View.VISIBLE);
					    	friendsSecondThumbImg.setOnClickListener(new ShowPictureListener(context, split, 1));
					    }
					    if (split.length > 2) {
					    	imageLoader.display(friendsThirdThumbImg, split[2],new ThirdThumbLoadCallback(this));
					    	friendsThirdThumbImg.setVisibility(View.VISIBLE);
					    	friendsThirdThumbImg.setOnClickListener(new ShowPictureListener(context, split, 2));
					    }
					}else{
						// Without images the whole thumbnail strip is removed from the layout.
						friendsThumbImgLayout.setVisibility(View.GONE);
					}
					if (null != friendsDynamic.getCreateTime()) {
						// createTime is parsed as a long, so a non-numeric value throws
						// NumberFormatException during the bind.
						friendPostTime.setText(DateFormatter.formatTime(Long.parseLong(friendsDynamic.getCreateTime())));
					}
					if (null != friendsDynamic.getNickname()) {
						fNickname.setText(friendsDynamic.getNickname());
					}
					if(null != friendsDynamic.getUserId()){
						userImg.setOnClickListener(new OpenBbsUserListener(context, friendsDynamic.getUserId()));
					}
					// The button's width is only known after layout, so ViewWidthListener reads it
					// then.
					ViewTreeObserver vto = popupButton.getViewTreeObserver();
					vto.addOnGlobalLayoutListener(new ViewWidthListener(this, popupButton));
					if (null != friendsDynamic.getContent()) {
						friendPostContent.setText(friendsDynamic.getContent());
					}else{
						friendPostContent.setVisibility(View.GONE);
					}
					praises = ((FriendsDynamic) getItems().get(position)).getPraises();
					TextView praise = null;
					LinearLayout.LayoutParams praiseParams = null;
					SpannableStringBuilder builder = null;
					String replyNickname1 = "";
					// Each pass appends "nickname," and rebuilds the TextView and builder, and
					// only the last ones are added. For praises A and B the text reads "A,B,"
					// followed by the praise suffix. Concatenating builder with a String gives a
					// plain String, so the whole text is coloured by setTextColor.
					if (praises != null && praises.size() != 0) {
						// 拼接所有点赞人的昵称，只添加最后生成的一个文本框
						for (int i = 0; i < praises.size(); i++) {
							friendPostPraise.setVisibility(View.VISIBLE);
							praiseParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
							praise = new TextView(context);
							praiseParams.topMargin = 20;
							praiseParams.leftMargin = 20;
							praise.setTextSize(15);
							replyNickname1 = replyNickname1 + praises.get(i).getNickname() + ",";
					
							builder = new SpannableStringBuilder(replyNickname1);

							ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#5E7199"));
							builder.setSpan(redSpan, 0, replyNickname1.length(),
									Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

						}
						praise.setText(builder+"赞过");
						praise.setTextColor(Color.parseColor("#5E7199"));
						friendPostPraise.addView(praise, praiseParams);
					} else {
						friendPostPraise.setVisibility(View.GONE);
					}
					
			 
					List<FriendsComment> comments = ((FriendsDynamic) getItems().get(position)).getComments();
					LinearLayout friendPostComments = ViewFinder.findView(convertView, R.id.friendPostComments);
					// The comments layout's id becomes the row position. The listeners pass it to
					// setReplyTarget to identify the row.
					friendPostComments.setId(position);
					if(comments != null && comments.size() != 0){
						friendPostComments.setVisibility(View.VISIBLE);
						for (int i = 0; i < comments.size(); i++) {
							LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
							TextView tv = new TextView(context);
							// The first comment line alone gets a top margin; every line gets 20
							// px bottom and left margins.
							tv.setId(i);
							if(tv.getId() == 0){
								params.topMargin = 20;
								params.bottomMargin = 20;
							}else{
								params.bottomMargin = 20;
							}
							params.leftMargin = 20;
							tv.setTextSize(15);
							tv.setSingleLine(true);
							tv.setEllipsize(TruncateAt.END);
							 
							final String comment = comments.get(i).getNickname();
							final Integer commentId = comments.get(i).getId();
							String content = comments.get(i).getContent();
							// Lines with a reply user read "nick:" + reply marker +
							// "reply:content", and others read "nick:content". The colour span
							// covers split[0], the text before the first colon.
							if(comments.get(i).getReplyUserId() != null){
								// Also updates the shared replyNickname field.
								replyNickname = comments.get(i).getReplyUserNickname();
								final String said = comment+":回复"+replyNickname+":"+content;
								String[] split = said.split(":");
								SpannableStringBuilder builder1 = new SpannableStringBuilder(said);
								ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#5E7199"));
								builder1.setSpan(redSpan, 0, split[0].length(),
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								tv.setText(builder1);
							}else{
								final String said = comment+":"+content;
								String[] split = said.split(":");
								SpannableStringBuilder builder1 = new SpannableStringBuilder(said);
								ForegroundColorSpan redSpan1 = new ForegroundColorSpan(Color.parseColor("#5E7199"));
								builder1.setSpan(redSpan1, 0, split[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								tv.setText(builder1);

							}
							// Tapping a comment line starts a reply to that comment in this
							// dynamic.
							tv.setOnClickListener(new CommentReplyClickListener(this, friendsDynamic,  comment, commentId, friendPostComments));
							friendPostComments.addView(tv, params);
						}
					}
				 
				// Gives each row its own toggle for the shared popup, bound to this dynamic and
				// its comments layout.
				popupButton.setOnClickListener(new PraisePopupClickListener(this, friendsDynamic,  friendPostComments));
				
			}
		}
		return convertView;
	}

}
