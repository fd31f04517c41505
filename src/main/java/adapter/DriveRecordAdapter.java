/*
 * Binds drive records (GPSDataTemp) into rows showing duration, speed, calories, distance, date, a
 * blurred thumbnail and an owner-only menu icon. While binding a row it builds a popup menu and
 * stores it, with its share and delete buttons, in package fields. MenuToggleClickListener,
 * ShareClickListener2, DeleteRecordClickListener and DeleteResultCallback reach those fields
 * through their adapter reference. ImageWidthListener fills iconWidth after layout, and
 * ThumbnailLoadCallback scales thumbnails to contentWidth.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.UserInfo;

import app.listener.ShowPictureListener;
import util.DateFormatter;

public class DriveRecordAdapter<T> extends BaseListAdapter<T> {
	Context context2;
	private LayoutInflater layoutInflater;
	/**
	 * Replaced each time a row with data is bound, so it holds the popup of the most recently
	 * bound row.
	 */
	PopupWindow menuPopup = null;
	ImageView shareButton;
	ImageView deleteButton;
	private String imageUrl;
	private String title;
	BitmapUtils bitmapUtils;
	/**
	 * Set by ImageWidthListener after layout; 0 until then.
	 */
	int iconWidth ;
	int contentWidth ;
	/**
	 * Index last passed to getItemView.
	 */
	Integer position ;
	
	public DriveRecordAdapter( String title,String imageUrl,Context context) {
		super(context);
		this.context2 = context;
		this.title = title;
		this.imageUrl = imageUrl ;
		bitmapUtils = new BitmapUtils(context);
		bitmapUtils.configDefaultLoadFailedImage(2130837594);// 加载失败的图片
		bitmapUtils.configDefaultLoadingImage(2130837594);// 加载中的图片
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
		// Screen width minus 30 dp in pixels, rounded. With density 2 and a 720 px screen,
		// 30*2+0.5 = 60.5 casts to 60, giving 660.
		contentWidth = 	((Activity) context).getWindowManager().getDefaultDisplay().getWidth() - (int)( 30 *  MoGuApplication.getInstance().density + 0.5f);
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		
			if (convertView == null) {
				inflater = LayoutInflater.from(context2);
				convertView = inflater.inflate(R.layout.item_drive_record, null);
			}
			this.position = position ;
			final ImageView iconImgBox = ViewFinder.findView(convertView, R.id.record_img);
			final ImageView userIcon = ViewFinder.findView(convertView,R.id.home_user_icon);
			final TextView newstitlet = ViewFinder.findView(convertView,R.id.home_user_name);
			final TextView itemTime = ViewFinder.findView(convertView,R.id.record_time);
			final TextView speed =  ViewFinder.findView(convertView,R.id.record_speed);
			final TextView calorie =  ViewFinder.findView(convertView,R.id.record_calorie);
			final TextView meter =  ViewFinder.findView(convertView,R.id.record_meter);
			final TextView rideDate = ViewFinder.findView(convertView,R.id.daterecord);
			final ImageView menuIcon = ViewFinder.findView(convertView,R.id.status_icon);

			UserInfo userInfo = new UserInfo();
			String url = userInfo.getImg();
			if (!TextUtils.isEmpty(url)) {
				BitmapUtils bitmapUtils = new BitmapUtils(context2);
				// When UserInfo reports a non-empty image, the constructor's imageUrl is loaded
				// into the avatar through AvatarLoadCallback.
				bitmapUtils.display(userIcon, imageUrl,new AvatarLoadCallback(this, userIcon));
			}

			if (!TextUtils.isEmpty(title)) {
				newstitlet.setText(title);
			}

			final GPSDataTemp data = (GPSDataTemp) getItems().get(position);
			if (data != null) {

				calorie.setText(data.getCal() + "");
				meter.setText(data.getKm() + "");
				// The strings are treated as millisecond counts, divided by 1000, and the
				// difference is shown as minutes and seconds. createTime "1000000" and updateTime
				// "1125000" give 125 s, shown as 2′5″.
				double ct = Double.parseDouble(data.getCreateTime()) / 1000;
				double ut = Double.parseDouble(data.getUpdateTime()) / 1000;
				double gt = (ut - ct) / 60;
				itemTime.setText((int) gt + "′" + (int) ((ut - ct) % 60) + "″");
				// 设置时间
				speed.setText(data.getMinSpeed() + "");
				
				rideDate.setText(DateFormatter.format(Long.parseLong(data.getCreateTime())));
				// 设置日期显示格式
				
				layoutInflater = LayoutInflater.from(context2);
				View menu = layoutInflater.inflate(R.layout.user_menu, null);
				menuPopup = new PopupWindow(menu, LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				// The empty BitmapDrawable background, together with the outside-touchable and
				// focusable settings, lets a touch outside the popup dismiss it.
				menuPopup.setBackgroundDrawable(new BitmapDrawable());
				menuPopup.setOutsideTouchable(true);
				menuPopup.setFocusable(true);
				deleteButton = (ImageView) menu.findViewById(R.id.menu_delete);
				shareButton = (ImageView) menu.findViewById(R.id.menu_share);
				
					// The menu icon's width is unknown until layout, so it is read in a one-shot
					// global-layout listener.
					ViewTreeObserver vto = menuIcon.getViewTreeObserver(); 
					vto.addOnGlobalLayoutListener (new ImageWidthListener(this, menuIcon));
				
				if (!TextUtils.isEmpty(data.getImg())) {
					bitmapUtils.display(iconImgBox, data.getImg(),
							new ThumbnailLoadCallback(this));			
					final String[] photos = {data.getImg()};
					iconImgBox.setOnClickListener(new ShowPictureListener(context,photos,0));
				
					
					// The thumbnail's tap opens the record's detail screen with this record.
					iconImgBox.setOnClickListener(new OpenRecordClickListener(this, data));
				}
				else{
					iconImgBox.setImageResource(R.drawable.default_img);
				}
				UserInfo user = new UserInfo();
				Integer userId = user.getId();
				// Only the record's owner sees the menu icon; other rows hide it with GONE.
				if (data.getUserId().equals(userId)) {
					menuIcon.setVisibility(View.VISIBLE);
				}else {
					menuIcon.setVisibility(View.GONE);
				}
				menuIcon.setOnClickListener(new MenuToggleClickListener(this, data));
			}
			

		return convertView;
	}
	  
}
