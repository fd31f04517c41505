/*
 * Fills nearby_list_item rows from the user object nested in each NearbyUser: avatar, nickname,
 * total kilometres, ride count, total time and a sex icon. Avatars load asynchronously through one
 * BitmapUtils, configured in the constructor with the launcher icon as the loading and failure
 * placeholder. When getUser returns null, the row is returned as it was inflated or recycled.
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
import com.valmetor.cap.bean.NearbyUser;

public class NearbyUserAdapter<T> extends BaseListAdapter<T> {
	
	private BitmapUtils bitmapUtils;
	public NearbyUserAdapter(Context context) {
		super(context);
		
		// 图片异步加载
		bitmapUtils = new BitmapUtils(context);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.ic_launcher);
		bitmapUtils.configDefaultLoadingImage(R.drawable.ic_launcher);// 默认背景图片
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);// 设置全局默认配置
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.nearby_list_item, null);
		}
		
		ImageView imageView = ViewFinder.findView(convertView, R.id.nearby_avatar);
		TextView nicknameView = ViewFinder.findView(convertView, R.id.nearby_nickname);
		
		TextView kmView = ViewFinder.findView(convertView, R.id.km_view1);
		TextView rideCountView = ViewFinder.findView(convertView, R.id.ride_count_view);
		TextView totalTimeView = ViewFinder.findView(convertView, R.id.total_time_view);
		ImageView sexView = ViewFinder.findView(convertView, R.id.sex_poptip);
		
		// Items are cast to NearbyUser whatever T is, and the item must be non-null because
		// getUser is called on it directly.
		NearbyUser user = (NearbyUser) getItems().get(position);
		if (user.getUser() != null) {
			if (!TextUtils.isEmpty(user.getUser().getImg())) {
				bitmapUtils.display(imageView, user.getUser().getImg());
			}else {
				// Without an avatar URL the launcher icon is set, so a recycled row drops the
				// previous avatar.
				imageView.setImageResource(R.drawable.ic_launcher);
			}
			
				if(!TextUtils.isEmpty(user.getUser().getNickname())){
					nicknameView.setText(user.getUser().getNickname());
				}else {
					// An empty nickname is cleared explicitly, so a recycled row does not show the
					// previous user's name.
					nicknameView.setText("");
				}
				
			
				if(!TextUtils.isEmpty("" + user.getUser().getTotalKM())){
					// Each number is turned into text by concatenating it with an empty string.
					kmView.setText("" + user.getUser().getTotalKM());
				}
				
				if(!TextUtils.isEmpty("" + user.getUser().getRideCount())){
					rideCountView.setText("" + user.getUser().getRideCount());
				}
				
				if(!TextUtils.isEmpty("" + user.getUser().getTotalTime())){
					totalTimeView.setText("" + user.getUser().getTotalTime());
				}
				
				
				// A sex value of 0 selects the male icon; every other value selects the female
				// icon.
				if (user.getUser().getSex() == 0) {// 男
					sexView.setImageResource(R.drawable.userinfo_icon_male);
				} else {// 女
					sexView.setImageResource(R.drawable.userinfo_icon_famale);
				}
			
		}
		return convertView;
	}

}
