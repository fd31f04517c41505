/*
 * Binds Forum posts into rows with title, author nickname, reply count, time and up to three image
 * thumbnails. Thumbnail URLs come from a comma-separated string. Each URL loads through the shared
 * BitmapUtils with a ForumImageLoadCallback that hands the bitmap back to showThumbnail, which
 * scales it to a thumbSize square. Tapping a thumbnail opens ShowPictureListener with the whole
 * URL array and that image's index.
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
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapCommonUtils;
import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.Forum;

import app.listener.ShowPictureListener;
import util.DateFormatter;
import util.ImageUtils;

public class ForumListAdapter<T> extends BaseListAdapter<T> {

	private BitmapUtils bitmapUtils;
	private int thumbSize;
	
	public ForumListAdapter(Context context) {
		super(context);

		bitmapUtils = new BitmapUtils(context);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.default_forum);// 加载失败的图片
		bitmapUtils.configDefaultLoadingImage(R.drawable.default_forum);// 加载中的图片

		// 图片的解码方式 : 此方式使用最低的内存 , 看着也流畅
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);

		// Decoded bitmaps are capped at the screen size scaled down by 3, which keeps thumbnail
		// memory low.
		bitmapUtils.configDefaultBitmapMaxSize(BitmapCommonUtils.getScreenSize(context).scaleDown(3));
		
		//修改图片缩放大小，使三张图片大小一样，用作缩略图
		int width = 0;
		 WindowManager wm= ((Activity) context).getWindowManager();
		 int dip = (int)( 30 *  MoGuApplication.getInstance().density + 0.5f);		
		 // Three equal columns after a 30 dp margin: a 720 px screen at density 2 gives (720 - 60)
		 // / 3 = 220 px.
		 width = (wm.getDefaultDisplay().getWidth() -dip)/3;
		thumbSize = width;
	}

	/**
	 * Static, so every adapter shares it as the starting layer of each fade-in.
	 */
	private static final ColorDrawable transparentDrawable = new ColorDrawable(Color.TRANSPARENT);

    final void showThumbnail(final ImageView imageView, final Bitmap bitmap) {

        // The bitmap is scaled to thumbSize by thumbSize, so all three thumbnails in a row come
        // out the same size.
        final TransitionDrawable td = new TransitionDrawable(new Drawable[]{
                transparentDrawable,
                new BitmapDrawable(imageView.getResources(), ImageUtils.scaleBitmap(bitmap, thumbSize,thumbSize))

        });

        imageView.setImageDrawable(td);
        // Cross-fades from transparent to the image over 500 ms.
        td.startTransition(500);
    }
	
	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.forum_list_row, null);
		}

		Forum forum = (Forum) getItems().get(position);
		final TextView forumTitle = ViewFinder.findView(convertView,
				R.id.forum_title);
		final TextView forumFloor = ViewFinder.findView(convertView,
				R.id.forum_floor);
		final TextView forumDesc = ViewFinder.findView(convertView,
				R.id.forum_desc);
		final TextView forumReply = ViewFinder.findView(convertView,
				R.id.forum_reply);
		final TextView publishtime = ViewFinder.findView(convertView,
				R.id.publishtime);

		final ImageView iv = ViewFinder.findView(convertView,
				R.id.forum_img);
		final ImageView iv2 = ViewFinder.findView(convertView,
				R.id.forum_img1);
		final ImageView iv3 = ViewFinder.findView(convertView,
				R.id.forum_img2);
		final LinearLayout forumContentImg = ViewFinder.findView(convertView,
				R.id.forum_content_img);
		
		// A null item returns the row unchanged, so a recycled view keeps its old content.
		if (forum != null) {

			if (!TextUtils.isEmpty(forum.getTitle())) {
				forumTitle.setText(forum.getTitle());
			}
			// Empty values are written as "" so a recycled row does not keep the previous post's
			// text.
			if (!TextUtils.isEmpty(forum.getContent())) {
				forumDesc.setText(forum.getContent());
			}else{
				forumDesc.setText("");
			}
			if (!TextUtils.isEmpty(forum.getNickName())) {
				forumFloor.setText(forum.getNickName());
			}else{
				forumFloor.setText("");
			}

			// A reply count of 0 leaves the field blank.
			if (forum.getReplyNum() != 0) {
				forumReply.setText(forum.getReplyNum() +"");
			}else{
				forumReply.setText("");
			}

			if (!TextUtils.isEmpty(forum.getCreateTime())) {
				publishtime.setText(DateFormatter.format(Long
						.parseLong(forum.getCreateTime())));
			}else{
				publishtime.setText("");
			}

			 if (!TextUtils.isEmpty(forum.getContentImg())) {
				forumContentImg.setVisibility(View.VISIBLE);
				// All three slots start INVISIBLE, so unused ones keep their space in the layout
				// and a recycled row hides its old images.
				iv.setVisibility(View.INVISIBLE);
				iv2.setVisibility(View.INVISIBLE);
				iv3.setVisibility(View.INVISIBLE);
				
				// split drops trailing empty strings. "a.jpg,b.jpg," gives two URLs, showing iv
				// and iv2 with iv3 left invisible. "," gives none, leaving the container visible
				// but empty. URLs past the third are not shown in the row but stay in the array
				// passed to the viewer.
				final String[] contentImg = forum.getContentImg().split(",");				
				
				final int length = contentImg.length;
				if(length > 0){
				bitmapUtils.display(iv,
						contentImg[0],new ForumImageLoadCallback(this));
					iv.setVisibility(View.VISIBLE);
					
					iv.setOnClickListener(new ShowPictureListener(context,contentImg,0));
					
				}
				if(length > 1){
				bitmapUtils.display(iv2,
						contentImg[1],new ForumImageLoadCallback(this));
				iv2.setVisibility(View.VISIBLE);
				iv2.setOnClickListener(new ShowPictureListener(context,contentImg,1));
				}
				if(length > 2){
				bitmapUtils.display(iv3,
						contentImg[2],new ForumImageLoadCallback(this));
				iv3.setVisibility(View.VISIBLE);
				iv3.setOnClickListener(new ShowPictureListener(context,contentImg,2));
				}
			} else {
				forumContentImg.setVisibility(View.GONE);
			}			
			
		}
		return convertView;
	}



}
