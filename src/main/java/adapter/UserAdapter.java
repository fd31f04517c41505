/*
 * Shows a fixed list of User objects in friends_list_item rows with an avatar and a nickname. Each
 * row is inflated once, and its views are cached in a UserViewHolder kept in the view's tag.
 * Avatars load asynchronously through one BitmapUtils, configured in the constructor with the
 * launcher icon as the loading and failure placeholder and with RGB_565 bitmaps.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.User;

import java.util.List;

public class UserAdapter extends BaseAdapter {

	private Context context = null;
	private LayoutInflater inflater = null;
	/**
	 * The list is held by reference and never replaced, so it must be non-null, and changes to it
	 * need notifyDataSetChanged before the view shows them.
	 */
	private List<User> users = null;
	private BitmapUtils bitmapUtils;

	public UserAdapter(Context context,
			List<User> users) {
		this.context = context;
		this.users = users;
		inflater = LayoutInflater.from(context);
		bitmapUtils = new BitmapUtils(context);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.ic_launcher);
		bitmapUtils.configDefaultLoadingImage(R.drawable.ic_launcher);// 默认背景图片
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);// 设置全局默认配置
	}

	public int getCount() {
		return users.size();
	}

	public Object getItem(int position) {
		return users.get(position);
	}

	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		UserViewHolder holder = null;
		if (convertView == null) {
			// Only new rows build a holder; its checkBox is not looked up here and stays null.
			holder = new UserViewHolder(this);
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.friends_list_item, null);
			}
			holder.nicknameView = (TextView) convertView
					.findViewById(R.id.nickname_view);
			holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
			convertView.setTag(holder);
		} else {
			holder = (UserViewHolder) convertView.getTag();
		}
		User user = users.get(position);
			if (user != null) {
				if (!TextUtils.isEmpty(user.getImg())) {
					bitmapUtils.display(holder.avatar, user.getImg());
				}else {
					// Without an avatar URL the launcher icon is set, so a recycled row drops the
					// previous avatar.
					holder.avatar.setImageResource(R.drawable.ic_launcher);
				}

				holder.nicknameView.setText(user.getNickname());
			}
		return convertView;
	}
}
