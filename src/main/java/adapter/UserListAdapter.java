/*
 * Binds User objects into list rows showing avatar, nickname, total distance, ride count, total
 * time and a gender icon. Avatars load through one BitmapUtils that shows default_img while
 * loading and on failure, and decodes as RGB_565. Users without an image URL get default_img
 * directly.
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
import com.valmetor.cap.bean.User;

public class UserListAdapter<T> extends BaseListAdapter<T> {

	
	private BitmapUtils bitmapUtils;
	
	public UserListAdapter(Context context) {
		super(context);
		bitmapUtils = new BitmapUtils(context);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.default_img);// 加载失败的图片
		bitmapUtils.configDefaultLoadingImage(R.drawable.default_img);// 加载中的图片
		
		// 图片的解码方式 : 此方式使用最低的内存 , 看着也流畅
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		// Rows are recycled, so the avatar and nickname are set in both branches to avoid carrying
		// over the previous user's values.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.user_list_item, null);
		}

		final ImageView userIcon = ViewFinder.findView(convertView,
				R.id.user_icon);
		final TextView userName = ViewFinder.findView(convertView,
				R.id.user_name);
		final TextView userTotalMetre = ViewFinder.findView(convertView,
				R.id.user_total_metre);
		final TextView userTotalCount = ViewFinder.findView(convertView,
				R.id.user_total_count);
		final TextView userTotalTime = ViewFinder.findView(convertView,
				R.id.user_total_time);
		final ImageView userGender = ViewFinder.findView(convertView,
				R.id.user_gender);

		User user = (User) getItems().get(position);
		// A null item leaves the recycled view as it was.
		if (user != null) {
			if (!TextUtils.isEmpty(user.getImg())) {
				bitmapUtils.display(userIcon,user.getImg());
			}else{
				userIcon.setImageResource(R.drawable.default_img);
			}
			if (!TextUtils.isEmpty(user.getNickname())) {
				userName.setText(user.getNickname());
			} else {
				userName.setText("");
			}
			// Totals are turned into strings with + "" before display, so each shows in its
			// default string form.
			if (!TextUtils.isEmpty(user.getTotalKM() + "")) {
				userTotalMetre.setText(user.getTotalKM() + "");
			}
			if (!TextUtils.isEmpty(user.getRideCount() + "")) {
				userTotalCount.setText(user.getRideCount() + "");
			}
			if (!TextUtils.isEmpty(user.getTotalTime() + "")) {
				userTotalTime.setText(user.getTotalTime() + "");
			}

			// A sex of 0 shows the male icon; any other value shows the female one.
			if (user.getSex() == 0) {
				userGender.setImageResource(R.drawable.gender_icon_man);
			} else {
				userGender.setImageResource(R.drawable.gender_icon_female);
			}
		}

		return convertView;
	}

}
