/*
 * Binds CyclingOrder items to the rows of a ranking list: avatar, sex icon, nickname, address,
 * ride count, distance and hours. The first three positions also get a medal image, and later
 * positions get a printed rank number. A click on the avatar opens the user's info, and the avatar
 * is loaded by URL with a callback that reshapes it. The context must be an Activity for the
 * constructor and a RanklistActivity in getItemView.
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

public class CyclingOrderAdapter<T> extends BaseListAdapter<T>{

	private int itemWidth;
	private BitmapUtils bitmapUtils;

	public CyclingOrderAdapter(Context context) {
		super(context);

		bitmapUtils = new BitmapUtils(context);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.person0);
		bitmapUtils.configDefaultLoadingImage(R.drawable.person0);
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);

		WindowManager wm2= ((Activity) context).getWindowManager();
		Display display2=wm2.getDefaultDisplay();
		// itemWidth is a quarter of the screen width after removing 30dp rounded to pixels. For
		// example, 1080 px at density 3 gives (1080 - 90) / 4 = 247.
		itemWidth = (display2.getWidth() - (int) (30 * MoGuApplication.getInstance().density + 0.5f))/4;
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup group) {
		if(convertView==null){
			convertView = inflater.inflate(R.layout.cycling_rank_list_item, null);
		}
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
		// #.## prints at most two decimals and no trailing zeros, so 3.0 shows as "3" and 12.5 as
		// "12.5".
		DecimalFormat df = new DecimalFormat("#.##");
		// A null item, or an item with no user, leaves the reused row showing its previous
		// content.
		if(co!=null && co.getUser()!=null){
			iv_avatar.setOnClickListener(new OpenUserInfoListener(context, co.getUser()));
			if (!TextUtils.isEmpty(co.getUser().getImg())){
				// A new BitmapUtils is made on each bind, and AvatarLoadCallback2 replaces the
				// loaded bitmap with an avatar-shaped one.
				BitmapUtils tb = new BitmapUtils((RanklistActivity)context);
				
				tb.display(iv_avatar, co.getUser().getImg(), new AvatarLoadCallback2(this, iv_avatar));
			} else {
				iv_avatar.setImageResource(R.drawable.person7);
			}

			// A null nickname or address leaves the old text of a reused row in place.
			if(co.getUser().getNickname()!=null){
				tv_nickname.setText(co.getUser().getNickname());
			}
			if(co.getUser().getAddress() !=null){
				tv_myAddress.setText(co.getUser().getAddress());
			}
			// Zero counts, distance and hours are written as empty text.
			if(co.getCyclingCount() != 0){
				tv_myCycleCount.setText(co.getCyclingCount() + "次");
			} else {
				tv_myCycleCount.setText("");
			}

			if(co.getKms()!= 0) {
				tv_myCycleDistance.setText(df.format(co.getKms())+"km");
			} else {
				tv_myCycleDistance.setText("");
			}

			// A sex of 1 shows the male icon, and every other value, including 0, shows the female
			// icon.
			if(co.getUser().getSex()==1){
				iv_sex.setImageResource(R.drawable.features_man);
			}else{
				iv_sex.setImageResource(R.drawable.features_woman);
			}

			if(co.getCyclingTimes()!=0){
				tv_myCycleHours.setText(df.format(co.getCyclingTimes())+"h");
			} else {
				tv_myCycleHours.setText("");
			}

			// Positions 0 to 2 hide the number because a medal stands in for it. Position 3 shows
			// "4", since ranks count from one.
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
			// Hiding the medal here clears one left over from a reused top-three row.
			default:
				iv_rank.setVisibility(View.INVISIBLE);
			}
		}
		return convertView;
	}
}
