/*
 * Binds Club items into list rows showing logo, name, address and a distance label. Logos come
 * from a loader whose loading and failure image is the default ad drawable, which also stands in
 * when a club has no logo.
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
import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.UserInfo;

public class ClubAdapter<T> extends BaseListAdapter<T> {

	private BitmapUtils imageLoader;

	public ClubAdapter(Context context) {
		super(context);

		imageLoader = new BitmapUtils(context);
		imageLoader.configDefaultLoadFailedImage(R.drawable.default_ad);
		imageLoader.configDefaultLoadingImage(R.drawable.default_ad);
		imageLoader.configDefaultBitmapConfig(Bitmap.Config.RGB_565);

	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.clublist_adapter, null);
		}
		ImageView iv = ViewFinder.findView(convertView, R.id.clubpic);
		TextView name = ViewFinder.findView(convertView, R.id.clubName);
		TextView address = ViewFinder.findView(convertView, R.id.clubAddress);
		TextView distance = ViewFinder.findView(convertView, R.id.joined_to_me);
		Club club = (Club) getItems().get(position);
		if (null != club) {
			// The distance label is hidden when the club's uid equals the id from a new UserInfo;
			// a null id there throws NullPointerException.
			if (new UserInfo().getId().equals(club.getUid())){
				distance.setVisibility(View.GONE);
			} else {
				distance.setVisibility(View.VISIBLE);
			}
			if (!TextUtils.isEmpty(club.getLogo())) {
				imageLoader.display(iv, club.getLogo());
			} else {
				iv.setImageResource(R.drawable.default_ad);
			}
			// Concatenating with an empty string prints a null name or address as the text null
			// instead of throwing.
			name.setText(club.getName()+"");
			address.setText(club.getAddress()+"");
			if (club.getDistance() != null) {
				// Distance text is cut to five characters before km is added, e.g. 3.14159 becomes
				// 3.141km while 2.5 stays 2.5km; a null distance shows 0km.
				if(("" + club.getDistance()).length() > 5){
				distance.setText(("" + club.getDistance()).substring(0, 5)+"km");
				}
				else{
					distance.setText(club.getDistance()+"km");	
					}
			} else {
				distance.setText("0km");
			}
		}
		return convertView;
	}
}
