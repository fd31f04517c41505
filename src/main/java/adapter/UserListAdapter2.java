/*
 * Binds rows of a user ranking list from User items, showing each user's avatar, nickname and
 * total distance. Avatars load through one BitmapUtils that shows the default head icon while
 * loading and on failure.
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

public class UserListAdapter2<T> extends BaseListAdapter<T> {

    private BitmapUtils bitmapUtils;

    public UserListAdapter2(Context context) {
        super(context);
        bitmapUtils =new BitmapUtils(context);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.icon_userhander_default);
        bitmapUtils.configDefaultLoadingImage(R.drawable.icon_userhander_default);
        // RGB_565 stores two bytes per pixel and drops alpha.
        bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflation uses the inflater inherited from BaseListAdapter.
            convertView = inflater.inflate(R.layout.item_ranklist_list2, null);
        }
        // 得到各个控件的对象
        ImageView avatar = ViewFinder.findView(convertView, R.id.item_iamge);
        TextView nickname = ViewFinder.findView(convertView, R.id.item_nickname);
        TextView totalKm = ViewFinder.findView(convertView, R.id.item_totalkm);
        TextView index = ViewFinder.findView(convertView,R.id.index);

        User user = (User) getItems().get(position);

        // A null user leaves the recycled view showing the previous row's content.
        if (user != null) {
            // With an empty image URL no load starts, and the default icon is shown.
            if (!TextUtils.isEmpty(user.getImg())) {
                bitmapUtils.display(avatar,user.getImg());
            } else {
                avatar.setImageResource(R.drawable.icon_userhander_default);
            }
            nickname.setText(user.getNickname());

            // The empty-string concatenation passes text to setText; a bare int there would be
            // read as a resource id.
            totalKm.setText(user.getTotalKM()+"");
        }



        return convertView;
    }
}
