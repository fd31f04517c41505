/*
 * Binds each row of a track list with the current user's avatar and nickname, then with figures
 * from the row's GPSDataTemp item: distance values, speed, a minutes-and-seconds duration and a
 * formatted creation time. A map image loads through the adapter's BitmapUtils. Each bind also
 * builds a PopupWindow from popupwindow_show and attaches layout, click and share listeners that
 * are handed this adapter.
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

public class TrackListAdapter<T> extends BaseListAdapter<T> {
    Context context5;
    ImageView popupImageTop;
    ImageView popupImageBottom;
    /**
     * Replaced on every bind that has an item, so it and the two popup image fields belong to the
     * most recently bound row.
     */
    PopupWindow popupWindow = null;
    /**
     * Overwritten with each bound position, so it holds the last row bound, not any particular
     * visible row.
     */
    int position;
    private LayoutInflater inflater4;
    BitmapUtils bitmapUtils;
    int imageSize;
    int itemWidth;
    public TrackListAdapter(Context context) {
        super(context);
        context5=context;

        bitmapUtils =new BitmapUtils(context);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.icon_map_default);
        bitmapUtils.configDefaultLoadingImage(R.drawable.icon_map_default);
        bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);

        // Screen width minus 30 dp, rounded: at 1080 px and density 3, 30*3+0.5 = 90.5 truncates
        // to 90, giving 990. The context must be an Activity or the cast throws.
        itemWidth=((Activity)context).getWindowManager().getDefaultDisplay().getWidth()
                - (int) (30 * MoGuApplication.getInstance().density + 0.5f);
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            inflater=LayoutInflater.from(context5);
            convertView = inflater.inflate(R.layout.item_track_list2, null);
        }

        this.position = position;
        // 得到各个控件的对象
        ImageView mapIamge = ViewFinder.findView(convertView, R.id.iv_mapimage);
        final ImageView userIamge = ViewFinder.findView(convertView, R.id.item_user_iamge);
        TextView nickname = ViewFinder.findView(convertView, R.id.tv_nickname);

        final TextView duration = ViewFinder.findView(convertView, R.id.item_Duration);
        final TextView minSpeed = ViewFinder.findView(convertView, R.id.item_min_speed);
        final TextView hotDegree = ViewFinder.findView(convertView, R.id.item_hot_degree);
        final TextView totleKM1 = ViewFinder.findView(convertView, R.id.item_totleKM1);

        final TextView updateTime = ViewFinder.findView(convertView, R.id.tv_time);
        final ImageView imagebtn = ViewFinder.findView(convertView, R.id.iv_imagebtn);

        // Avatar and nickname come from new UserInfo instances, not from the row's item, and the
        // avatar uses a fresh BitmapUtils without the map placeholders configured above.
        if (!TextUtils.isEmpty(new UserInfo().getImg())) {
            new BitmapUtils(context5).display(userIamge, new UserInfo().getImg(),
                    new TrackImageCallback(this, userIamge));
        }
        if (!TextUtils.isEmpty(new UserInfo().getNickname())) {
            nickname.setText(new UserInfo().getNickname());
        }


        // The cast requires the list to hold GPSDataTemp items; a null item skips all binding,
        // leaving a recycled view's old values.
        final GPSDataTemp gpsDataTemp = (GPSDataTemp) getItems().get(position);
        if (gpsDataTemp != null) {

            totleKM1.setText(gpsDataTemp.getCal()+"");
            hotDegree.setText(gpsDataTemp.getKm()+"");
            // Both times are millisecond strings: create 1000000 and update 1125000 give 125 s, so
            // minute 2.08 truncates to 2 and second is 5, shown as 2′5″. Minutes are not wrapped
            // at 60, and a null or non-numeric string throws.
            double d = Double.parseDouble(gpsDataTemp.getCreateTime());
            double d2 = Double.parseDouble(gpsDataTemp.getUpdateTime());
            d = d / 1000;
            d2 = d2 / 1000;
            double abs1 = d2 - d;
            double minute = abs1 / 60;
            double second = abs1 % 60;
            String abs0;
            abs0 = new Double(minute).intValue() + "";
            duration.setText(abs0 + "′" + new Double(second).intValue() + "″");
            minSpeed.setText(gpsDataTemp.getMinSpeed() + "");
            // Long.parseLong, unlike parseDouble above, throws on a value with a decimal point.
            updateTime.setText(DateFormatter.formatTime(Long.parseLong(gpsDataTemp.getCreateTime())));
            inflater4 = LayoutInflater.from(context5);
            View layout = inflater4.inflate(R.layout.popupwindow_show, null);
            popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The background drawable lets a touch outside the focusable popup dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupImageTop = (ImageView) layout.findViewById(R.id.popupImageTop);
            popupImageBottom = (ImageView) layout.findViewById(R.id.popupImageBottom);
            imagebtn.getViewTreeObserver().addOnGlobalLayoutListener(new MapLayoutListener(this,imagebtn));

            if (!TextUtils.isEmpty(gpsDataTemp.getImg())) {
                bitmapUtils.display(mapIamge,gpsDataTemp.getImg(),new MapImageLoadCallback(this));
                mapIamge.setOnClickListener(new ShowPictureListener(context,new String[]{gpsDataTemp.getImg()},0));
                // A view holds one click listener, so this replaces the ShowPictureListener set
                // just before.
                mapIamge.setOnClickListener(new DriveRecordClickListener(this,gpsDataTemp));
            } else {
                mapIamge.setImageResource(R.drawable.icon_userhander_default);
            }
            //分享按钮
            imagebtn.setOnClickListener(new ShareMenuClickListener(this,gpsDataTemp));
        }


        return convertView;
    }

}
