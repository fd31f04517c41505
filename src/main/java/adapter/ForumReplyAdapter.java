/*
 * Builds rows for the reply screen of a forum thread and owns one popup menu that every row
 * shares. Position 0 shows the opening post, and later positions show replies with their nested
 * sub-comments. Each row's menu button gets a width listener that records itemWidth and a click
 * listener that opens the popup. Those listeners reach back into this adapter for menuPopup, its
 * report, reply and delete buttons, forum and context3. The context passed in must be a
 * ForumReplesActivity whose listView already exists.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.listener.OpenUserInfoListener;
import util.DateFormatter;
import util.ImageUtils;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapCommonUtils;
import com.lidroid.xutils.bitmap.PauseOnScrollListener;
import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.R;
import com.valmetor.cap.activity.ForumReplesActivity;
import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.ForumComment;
import com.valmetor.cap.bean.User;

public class ForumReplyAdapter<T> extends BaseListAdapter<T> {

	/**
	 * Kept so that callbacks deep in the menu chain, such as MainPostDeleteCallback, can reach the
	 * activity.
	 */
	Context context3;
	private BitmapUtils imageLoader;
	private int imageWidth;
	/**
	 * MainPostWidthListener and ReplyWidthListener write the menu button's width here after its
	 * first layout; the last row laid out wins.
	 */
	int itemWidth;

	Forum forum;
	private int screenWidth = 0;
	private int screenHeight = 0;
	private LayoutInflater inflater2;
	/**
	 * A single popup created in the constructor. The menu click listeners rebind its three buttons
	 * to the tapped comment each time it opens.
	 */
	PopupWindow menuPopup = null;
	ImageView reportButton;
	ImageView replyButton;
	ImageView deleteButton;
	/**
	 * subCommentContainer, headerImage and avatar are reassigned on each getItemView call, so they
	 * refer only to the most recently built row.
	 */
	LinearLayout subCommentContainer;
	ImageView headerImage;
	ImageView avatar;

	public ForumReplyAdapter(Context context, Forum forum) {
		super(context);
		context3 = context;
		this.imageLoader = new BitmapUtils(context);
		this.imageLoader.configDefaultLoadFailedImage(R.drawable.photobg);
		this.imageLoader.configDefaultLoadingImage(R.drawable.photobg);
		this.imageLoader.configDefaultBitmapConfig(Bitmap.Config.RGB_565);

		((ForumReplesActivity) this.context).listView
				.setOnScrollListener(new PauseOnScrollListener(imageLoader,
						false, true));
		// Just above, scrolling is hooked to the loader with pauseOnScroll false and pauseOnFling
		// true, so loads keep running during slow scrolls and pause only while the list flings.
		// Decoded bitmaps are capped at the screen size scaled down by 3.
		this.imageLoader.configDefaultBitmapMaxSize(BitmapCommonUtils
				.getScreenSize(context).scaleDown(3));

		Display mDisplay = ((Activity) context).getWindowManager()
				.getDefaultDisplay();
		int mScreenWidth = mDisplay.getWidth();
		// 30 dp in pixels, rounded. With 1080 px at density 3 this gives 90, and imageWidth =
		// (1080 - 90) / 7 = 141 after integer division.
		int px = (int) (30 * MoGuApplication.getInstance().density + 0.5f);
		imageWidth = (mScreenWidth - px) / 7;

		screenWidth = ((Activity) context).getWindowManager().getDefaultDisplay()
				.getWidth();
		screenHeight = ((Activity) context).getWindowManager().getDefaultDisplay()
				.getHeight();

		this.forum = forum;
		inflater2 = LayoutInflater.from(context);
		// The menu layout is inflated once here and reused by every row.
		View view = inflater2.inflate(R.layout.repy_menu_layout, null);
		menuPopup = new PopupWindow(view, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		// Setting a background drawable, outside-touchable and focusable lets a tap outside the
		// popup, or the back key, dismiss it.
		menuPopup.setBackgroundDrawable(new BitmapDrawable());
		menuPopup.setOutsideTouchable(true);
		menuPopup.setFocusable(true);

		reportButton = (ImageView) view.findViewById(R.id.report);
		replyButton = (ImageView) view.findViewById(R.id.reply);
		deleteButton = (ImageView) view.findViewById(R.id.delete);
		
	}

	/**
	 * Static, so all instances share it as the transparent first layer of every fade.
	 */
	private static final ColorDrawable transparentDrawable = new ColorDrawable(
			Color.TRANSPARENT);

	/**
	 * Fades in over 500 ms. The bitmap goes through ImageUtils.scaleBitmap with screenWidth passed as
	 * both target dimensions.
	 */
	final void setImageWithFade(ImageView imageView, Bitmap bitmap) {
		TransitionDrawable drawable = new TransitionDrawable(new Drawable[] {
				transparentDrawable,
				new BitmapDrawable(imageView.getResources(), ImageUtils.scaleBitmap(bitmap, screenWidth, screenWidth)) });
		imageView.setImageDrawable(drawable);
		drawable.startTransition(500);
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		@SuppressWarnings("unchecked")
		final ForumComment forumComment = (ForumComment) getItems().get(position);
		// convertView is ignored and each call inflates a fresh row, so dynamically added image
		// views never pile up across reuses.
		View view = null;
		if (position == 0) {
			view = inflater.inflate(R.layout.forum_post, null);
			TextView nickname = ViewFinder.findView(view,
					R.id.forum_header_nickname);
			TextView content = ViewFinder.findView(view,
					R.id.forum_header_content);
			LinearLayout layout = ViewFinder.findView(view,
					R.id.forum_content_images);
			ImageView header1 = ViewFinder.findView(view,
					R.id.forum_header1);
			ImageView header2 = ViewFinder.findView(view,
					R.id.forum_header2);
			ImageView header3 = ViewFinder.findView(view,
					R.id.forum_header3);
			// The three fixed image slots stay hidden; content images are added below as new views
			// instead, one per path.
			header1.setVisibility(View.GONE);
			header2.setVisibility(View.GONE);
			header3.setVisibility(View.GONE);

			TextView level = ViewFinder.findView(view,
					R.id.forum_header_level);

			TextView create_time = ViewFinder.findView(view,
					R.id.forum_header_create_time);

			headerImage = ViewFinder.findView(view,
					R.id.forum_header_avatar);
			// createTime must be a decimal long string; Long.parseLong throws
			// NumberFormatException otherwise.
			create_time.setText(DateFormatter.format(Long.parseLong(forumComment
					.getCreateTime())));

			ImageView replyMenuButton = ViewFinder.findView(view,
					R.id.reply_menu);

			if (forumComment != null) {
				nickname.setText("" + forumComment.getNickname());
				level.setText("" + forumComment.getLevel());
				if (!TextUtils.isEmpty(forumComment.getContent())) {
					content.setText("" + forumComment.getContent());
				} else {
					content.setText("");
				}
				imageLoader.display(headerImage, forumComment.getImg());

				// The listener receives a User that carries only the poster's id.
				User user = new User();
				user.setId(forumComment.getUserId());
				headerImage.setOnClickListener(new OpenUserInfoListener(
						context, user));

				if (!TextUtils.isEmpty(forumComment.getContentImg())) {
					layout.setVisibility(View.VISIBLE);
					// Each comma-separated path gets its own ImageView, which shows default_pic
					// until its load finishes. For example, "a.jpg,b.jpg,c.jpg,d.jpg" adds four
					// views in order, with no limit of three.
					String[] paths = forumComment.getContentImg().split(",");

					LinearLayout linearLayout = (LinearLayout) ViewFinder
							.findView(view, R.id.forum_content_images);
					ImageView[] imageViews = new ImageView[paths.length];
					for (int i = 0; i < imageViews.length; i++) {
						ImageView imageView = new ImageView(context);
						imageView.setLayoutParams(new LinearLayout.LayoutParams(
								LayoutParams.WRAP_CONTENT,
								LayoutParams.WRAP_CONTENT));
						imageViews[i] = imageView;
						imageView.setImageResource(R.drawable.default_pic);
						imageLoader.display(imageView, paths[i], new ImageLoadCallback(this));
						linearLayout.addView(imageView);
					}

				} else {
					layout.setVisibility(View.GONE);
				}

				// Removes itself after the first layout pass and stores this button's width in
				// itemWidth.
				replyMenuButton.getViewTreeObserver().addOnGlobalLayoutListener(
						new MainPostWidthListener(this, replyMenuButton));

				// Opens the shared popup for the opening post.
				replyMenuButton.setOnClickListener(new MainPostMenuClickListener(this, forumComment));

			}

		} else {
			view = inflater.inflate(R.layout.response_comment, null);
			TextView nickname = ViewFinder.findView(view,
					R.id.forum_comment_nickname);
			TextView floor = ViewFinder.findView(view,
					R.id.forum_comment_floor);
			TextView content = ViewFinder.findView(view,
					R.id.forum_comment_content);
			TextView create_time = ViewFinder.findView(view,
					R.id.forum_comment_time);

			ImageView replyMenuButton = ViewFinder.findView(view,
					R.id.reply_menu);

			avatar = ViewFinder.findView(view,
					R.id.forum_comment_avatar);
			LinearLayout layout = ViewFinder.findView(view,
					R.id.forum_content_images);

			// Without an avatar URL the row shows photobg instead of starting a load.
			if (!TextUtils.isEmpty(forumComment.getImg())) {
				imageLoader.display(avatar, forumComment.getImg());
			} else {
				avatar.setImageResource(R.drawable.photobg);
			}

			User user = new User();
			user.setId(forumComment.getUserId());
			avatar.setOnClickListener(new OpenUserInfoListener(context, user));

			// Builds the same per-path image strip as the opening post.
			if (!TextUtils.isEmpty(forumComment.getContentImg())) {
				layout.setVisibility(View.VISIBLE);
				String[] paths = forumComment.getContentImg().split(",");

				LinearLayout linearLayout = ViewFinder.findView(
						view, R.id.forum_content_images);
				ImageView[] imageViews = new ImageView[paths.length];
				for (int i = 0; i < imageViews.length; i++) {
					ImageView imageView = new ImageView(context);
					imageView.setLayoutParams(new LinearLayout.LayoutParams(
							LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
					imageViews[i] = imageView;
					imageView.setImageResource(R.drawable.default_pic);
					imageLoader.display(imageView, paths[i], new ImageLoadCallback(this));
					linearLayout.addView(imageView);
				}

			} else {
				layout.setVisibility(View.GONE);
			}

			subCommentContainer = ViewFinder.findView(view,
					R.id.sub_comment_content);

			// configure views
			if (forumComment != null) {

				if (!TextUtils.isEmpty(forumComment.getNickname())) {
					nickname.setText("" + forumComment.getNickname());
				}

				if (forumComment.getFloornum() != null) {
					floor.setText("" + forumComment.getFloornum());
				} else {
					floor.setText("");
				}

				// This assignment runs after the floornum branch, so the label always ends up as
				// position + 1 with the 楼 suffix; position 4 shows 5楼.
				floor.setText("" + (position + 1) + "楼");

				if (!TextUtils
						.isEmpty(forumComment.getContent())) {
					content.setText("" + forumComment.getContent());
				} else {
					content.setText("");
				}

				if (!TextUtils.isEmpty(forumComment.getCreateTime())) {
					create_time.setText(DateFormatter.format(Long
							.parseLong(forumComment.getCreateTime())));
				} else {
					// An empty createTime shows a fixed fallback label instead of being parsed.
					create_time.setText("最近");
				}

				subCommentContainer.setVisibility(View.VISIBLE);

				// Cleared before refilling so that each sub-comment appears once.
				subCommentContainer.removeAllViews();

				// Each sub-comment becomes a TextView reading nickname:content, with the nickname
				// coloured by a span from 0 to its length. For example, nickname "amy" and content
				// "hi" give "amy:hi" with characters 0 to 3 coloured.
				if (forumComment.getCommentList() != null
						&& forumComment.getCommentList().size() != 0) {
					for (int i = 0; i < forumComment.getCommentList().size(); i++) {
						LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
								LayoutParams.WRAP_CONTENT,
								LayoutParams.WRAP_CONTENT);

						TextView contentTextView = new TextView(context);
						// topMargin is 5 raw pixels, while setTextSize(15) is in sp.
						layoutParams.topMargin = 5;
						contentTextView.setTextSize(15);

						String sub = forumComment.getCommentList().get(i)
								.getNickname()+":"+forumComment.getCommentList().get(i).getContent();
						SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sub);
						spannableStringBuilder.setSpan(
								new ForegroundColorSpan(
										Color.parseColor("#5E7199")),
								0,
								(forumComment.getCommentList().get(i)
										.getNickname().length()),
								Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						contentTextView.setText(spannableStringBuilder);
						subCommentContainer.addView(contentTextView,
								layoutParams);
					}
				}

				// Uses the same one-shot width capture and shared menu as the opening post, but
				// with the reply-level listeners.
				replyMenuButton.getViewTreeObserver()
						.addOnGlobalLayoutListener(
								new ReplyWidthListener(this, replyMenuButton));
				replyMenuButton.setOnClickListener(new ReplyMenuClickListener(this, forumComment));
			}
		}
		return view;
	}

}
