/*
 * Binds CyclingOrder items to ranking rows that show avatar, sex, nickname, address, ride count,
 * distance and hours. Medals mark positions 0 to 2, and a one-based number marks later positions.
 * The avatar opens the user's info on click and is loaded through RankAvatarLoadCallback, which
 * reshapes the bitmap. The constructor needs an Activity context to read the screen width, and
 * getItemView casts the context to RanklistActivity.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.listener.OpenUserInfoListener;
import com.lidroid.xutils.BitmapUtils;
import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.R;
import com.valmetor.cap.activity.RanklistActivity;
import com.valmetor.cap.bean.CyclingOrder;

import java.text.DecimalFormat;

public class CyclingRankAdapter<T> extends BaseListAdapter<T>{

	private int itemWidth;
	private BitmapUtils bitmapUtils;

	public CyclingRankAdapter(Context context) {
		super(context);

		bitmapUtils = new BitmapUtils(context);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.person0);
		bitmapUtils.configDefaultLoadingImage(R.drawable.person0);
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);

		WindowManager wm2= ((Activity) context).getWindowManager();
		Display display2=wm2.getDefaultDisplay();
		// Screen width minus 30dp rounded to pixels, split four ways. At 720 px and density 2 this
		// gives (720 - 60) / 4 = 165.
		itemWidth = (display2.getWidth() - (int) (30 * MoGuApplication.getInstance().density + 0.5f))/4;
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup group) {
		if(convertView==null){
			convertView = inflater.inflate(R.layout.cycling_rank_list_item, null);
		}
		// Items are cast to CyclingOrder whatever T is.
		CyclingOrder co = (CyclingOrder) getItems().get(position);
		ImageView iv_avatar = ViewFinder.findView(convertView, R.id.iv_avatar);
		ImageView iv_sex  = ViewFinder.findView(convertView, R.id.iv_sex);
		ImageView iv_rank = ViewFinder.findView(convertView, R.id.iv_rank);
		TextView tv_nickname = ViewFinder.findView(convertView, R.id.tv_nickname);
		TextView tv_myCycleDistance= ViewFinder.findView(convertView, R.id.tv_myCycleDistance);
		TextView tv_myAddress = ViewFinder.findView(convertView, R.id.tv_myAddress);
		TextView tv_myCycleCount = ViewFinder.findView(convertView, R.id.tv_myCycleCount);
		TextView tv_myCycleHours = ViewFinder.findView(convertView, R.id.tv_myCycleHours);
		TextView tv_rankNumber = ViewFinder.findView(convertView, R.id.tv_rankNumber);
		// Up to two decimals are shown with trailing zeros dropped, so 7.0 prints "7" and 7.5
		// prints "7.5".
		DecimalFormat df = new DecimalFormat("#.##");
		// Only the user is checked, so a null item throws at getUser. A null user leaves the
		// reused row as it was.
		if(co.getUser()!=null){
			iv_avatar.setOnClickListener(new OpenUserInfoListener(context, co.getUser()));
			if (!TextUtils.isEmpty(co.getUser().getImg())){
				// Each bind makes its own BitmapUtils, so its settings are the library defaults,
				// not the placeholders configured on bitmapUtils.
				BitmapUtils tb = new BitmapUtils((RanklistActivity)context);
				
				tb.display(iv_avatar, co.getUser().getImg(), new RankAvatarLoadCallback(this, iv_avatar));
			} else {
				iv_avatar.setImageResource(R.drawable.person7);
			}

			// Null nickname or address skips the set, so a reused row keeps the earlier text.
			if(co.getUser().getNickname()!=null){
				tv_nickname.setText(co.getUser().getNickname());
			}
			if(co.getUser().getAddress() !=null){
				tv_myAddress.setText(co.getUser().getAddress());
			}
			// Zero values are skipped, so their fields are cleared.
			if(co.getCyclingCount() != 0){
				tv_myCycleCount.setText(co.getCyclingCount() + "次");
			}else{
				tv_myCycleCount.setText("");
			}

			if(co.getKms()!= 0) {
				tv_myCycleDistance.setText(df.format(co.getKms())+"km");
			}else{
				tv_myCycleDistance.setText("");
			}

			// Any sex value other than 1 shows the female icon.
			if(co.getUser().getSex()==1){
				iv_sex.setImageResource(R.drawable.features_man);
			}else{
				iv_sex.setImageResource(R.drawable.features_woman);
			}

			if(co.getCyclingTimes()!=0){
				tv_myCycleHours.setText(df.format(co.getCyclingTimes())+"h");
			}else{
				tv_myCycleHours.setText("");
			}

			// Medal rows hide the number. From position 3 on, the text is position + 1, so
			// position 9 shows "10".
			if(position < 3){
				tv_rankNumber.setVisibility(View.INVISIBLE);
			}else{
				tv_rankNumber.setVisibility(View.VISIBLE);
				tv_rankNumber.setText((position+1)+"");
			}

			switch(position){
			case 0:
				iv_rank.setVisibility(View.VISIBLE);
				iv_rank.setImageResource(R.drawable.gold);
				break;
			case 1:
				iv_rank.setVisibility(View.VISIBLE);
				iv_rank.setImageResource(R.drawable.silver);
				break;
			case 2:
				iv_rank.setVisibility(View.VISIBLE);
				iv_rank.setImageResource(R.drawable.copper);
				break;				
			// The default arm hides the medal for rows a reused view once showed in the top three.
			default:
				iv_rank.setVisibility(View.INVISIBLE);
			}
		}
		return convertView;
	}
}
