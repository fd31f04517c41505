/*
 * Binds Club items into rows for joined clubs, showing logo, name, address and member count. The
 * default ad drawable serves as the loader's loading image, its failure image and the fallback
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

public class ClubListAdapter<T> extends BaseListAdapter<T> {

	private BitmapUtils imageLoader;

	public ClubListAdapter(Context context) {
		super(context);

		imageLoader = new BitmapUtils(context);
		imageLoader.configDefaultLoadFailedImage(R.drawable.default_ad);
		imageLoader.configDefaultLoadingImage(R.drawable.default_ad);
		imageLoader.configDefaultBitmapConfig(Bitmap.Config.RGB_565);

	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.club_joined_adapter, null);
		}
		ImageView iv = ViewFinder.findView(convertView, R.id.clubpic);
		TextView name = ViewFinder.findView(convertView, R.id.clubName);
		TextView address = ViewFinder.findView(convertView, R.id.clubAddress);
		TextView joinedNum = ViewFinder.findView(convertView, R.id.clubJoinedNum);

		Club club = (Club) getItems().get(position);
		if (null != club) {
			if (!TextUtils.isEmpty(club.getLogo())) {
				imageLoader.display(iv, club.getLogo());
			}
			else{
				iv.setImageResource(R.drawable.default_ad);
			}
			// The empty-string concatenation prints a null name or address as null rather than
			// throwing.
			name.setText(club.getName()+"");
			// A null sum is shown as 0; any other value is turned into text by string
			// concatenation.
			if (club.getSum()!=null){
				joinedNum.setText(""+club.getSum());
			}
			else{
				joinedNum.setText("0");
			}
			address.setText(club.getAddress()+"");
		}
		return convertView;
	}
}
