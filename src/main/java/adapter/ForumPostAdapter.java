/*
 * Builds list rows for a forum thread: position 0 becomes the opening post, with author, time,
 * text and up to three content images, and every later position becomes a comment row. Each call
 * inflates a fresh view and stores its item in currentComment. Content images load through the
 * shared BitmapUtils and fade in via PostImageLoadCallback, which calls back into
 * setImageWithFade. Tapping an image opens ShowPictureListener with the full image list and that
 * image's index.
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
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listener.ShowPictureListener;
import util.DateFormatter;

import com.lidroid.xutils.BitmapUtils;
import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.ForumComment;

public class ForumPostAdapter<T> extends BaseListAdapter<T> {
	
    private BitmapUtils imageLoader;
    private int imageWidth;
    
    /**
     * Overwritten on every getItemView call, so it only holds the most recently bound item.
     */
    ForumComment currentComment;

    /**
     * The context must be an Activity, because the screen width is read through its window
     * manager; any other context fails the cast.
     */
    public ForumPostAdapter(Context context) {
        super(context);
        this.imageLoader = new BitmapUtils(context);
        // Failed and pending loads both show the photobg placeholder. RGB_565 uses 2 bytes per
        // pixel instead of the 4 of ARGB_8888, at the cost of alpha.
        this.imageLoader.configDefaultLoadFailedImage(R.drawable.photobg);
        this.imageLoader.configDefaultLoadingImage(R.drawable.photobg);
        this.imageLoader.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
        
        
        Display mDisplay = ((Activity)context).getWindowManager().getDefaultDisplay();
        int mScreenWidth = mDisplay.getWidth();
        // Converts 30 dp to pixels with rounding, then splits the remaining width into three
        // columns. For example, 1080 px wide at density 3 gives px = 90 and imageWidth = (1080 -
        // 90) / 3 = 330.
        int px = (int)(30 * MoGuApplication.getInstance().density + 0.5f);
        imageWidth = (mScreenWidth - px) / 3;
    }
    
    /**
     * Static, so every adapter instance shares it as the first layer of each fade.
     */
    private static final ColorDrawable transparentDrawable = new ColorDrawable(Color.TRANSPARENT); 
    /**
     * Cross-fades from transparent to the loaded bitmap over 500 ms; PostImageLoadCallback calls
     * it once a content image arrives.
     */
    final void setImageWithFade(ImageView imageView, Bitmap bitmap) {    
        TransitionDrawable drawable = new TransitionDrawable(new Drawable[] {transparentDrawable, new BitmapDrawable(imageView.getResources(), bitmap)});    
        imageView.setImageDrawable(drawable);    
        drawable.startTransition(500);
    }
    
	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {

		// convertView is never reused, so each row is inflated anew and nothing from an earlier
		// row carries over.
		View view = null;
		currentComment = (ForumComment) getItems().get(position);

		if (position == 0) {
			view = inflater.inflate(R.layout.forum_post, null);
			TextView nickname = ViewFinder.findView(view,
					R.id.forum_header_nickname);
			TextView create_time = ViewFinder.findView(view,
					R.id.forum_header_time);
			TextView content = ViewFinder.findView(view,
					R.id.forum_header_content);
			ImageView avatar = ViewFinder.findView(view, R.id.forum_header_avatar);
			ImageView header1 = ViewFinder.findView(view, R.id.forum_header1);
			ImageView header2 = ViewFinder.findView(view, R.id.forum_header2);
			ImageView header3 = ViewFinder.findView(view, R.id.forum_header3);
			LinearLayout linearLayout = ViewFinder.findView(view, R.id.forum_content_images);
			
			if (currentComment != null) {
				nickname.setText(currentComment.getNickname());
				// createTime must be a decimal long string; Long.parseLong throws
				// NumberFormatException for null or any other text.
				create_time.setText(DateFormatter.format(Long.parseLong(currentComment.getCreateTime())));
				content.setText(currentComment.getContent());
				imageLoader.display(avatar, currentComment.getImg());
			}
			
			if (!TextUtils.isEmpty(currentComment.getContentImg())) {
				linearLayout.setVisibility(View.VISIBLE);
				// The three slots start invisible rather than gone, so the row keeps its
				// three-column space while only the filled slots are revealed below.
				header1.setVisibility(View.INVISIBLE);
				header2.setVisibility(View.INVISIBLE);
				header3.setVisibility(View.INVISIBLE);
				header1.setBackgroundColor(Color.TRANSPARENT);
				header2.setBackgroundColor(Color.TRANSPARENT);
				header3.setBackgroundColor(Color.TRANSPARENT);
				// split drops trailing empty strings, so "a.jpg,b.jpg," yields two paths and ","
				// yields none. The length checks then pick the slots: two paths show header1 and
				// header2 and leave header3 invisible. Paths past the third get no slot but still
				// reach ShowPictureListener in the array.
				String[] images = currentComment.getContentImg().split(",");
				if (images.length > 0) {
					imageLoader.display(header1, images[0], new PostImageLoadCallback(this));
					header1.setVisibility(View.VISIBLE);
					header1.setOnClickListener(new ShowPictureListener(context, images, 0));
				}
				if (images.length > 1) {
					imageLoader.display(header2, images[1], new PostImageLoadCallback(this));
					header2.setVisibility(View.VISIBLE);
					header2.setOnClickListener(new ShowPictureListener(context, images, 1));
				}
				if (images.length > 2) {
					imageLoader.display(header3, images[2], new PostImageLoadCallback(this));
					header3.setVisibility(View.VISIBLE);
					header3.setOnClickListener(new ShowPictureListener(context, images, 2));
				}
				
			} else {
				// With no content images the whole image strip collapses.
				linearLayout.setVisibility(View.GONE);
			}
			
		} else {
			view = inflater.inflate(R.layout.forum_comment, null);
			TextView nickname = ViewFinder.findView(view,
					R.id.forum_comment_nickname);
			TextView floor = ViewFinder.findView(view,
					R.id.forum_comment_floor);
			TextView content = ViewFinder.findView(view,
					R.id.forum_comment_content);
			TextView create_time = ViewFinder.findView(view,
					R.id.forum_comment_time);
			ImageView avatar = ViewFinder.findView(view, R.id.forum_comment_avatar);

			if (currentComment != null) {
				if (!TextUtils.isEmpty(currentComment.getNickname())) {
					nickname.setText(currentComment.getNickname());
				}
				// The floor label prefers the server's floornum. Without it, the label falls back
				// to position + 1 with the 楼 suffix, so position 3 shows 4楼.
				if (currentComment.getFloornum() != null) {
					floor.setText(""+currentComment.getFloornum());
				} else {
					floor.setText(""+(position + 1) + "楼");
				}
				if (!TextUtils.isEmpty(currentComment.getContent())) {
					content.setText(""+currentComment.getContent());
				} else {
					content.setText("");
				}
				
				// An empty createTime leaves the time blank instead of reaching parseLong.
				if (!TextUtils.isEmpty(currentComment.getCreateTime())) {
					create_time.setText(DateFormatter.format(Long.parseLong(currentComment.getCreateTime())));
				} else {
					create_time.setText("");
				}
				imageLoader.display(avatar, currentComment.getImg());
			}
		}
		return view;
	}

}
