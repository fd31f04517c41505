/*
 * Toggles the adapter's shared popup for one track and binds its two buttons to that track: the
 * bottom button shares and the top button deletes.
 */
package adapter;

import android.view.Gravity;
import android.view.View;

import com.valmetor.cap.R;
import com.valmetor.cap.bean.GPSDataTemp;

class ShareMenuClickListener implements View.OnClickListener {
	final TrackListAdapter adapter;
	private final GPSDataTemp temp;

	ShareMenuClickListener(TrackListAdapter adapter1, GPSDataTemp temp1) {
		adapter = adapter1;
		temp = temp1;
	}

	@Override
	public void onClick(View v) {
		if (adapter.popupWindow.isShowing()) {
			adapter.popupWindow.dismiss();
		} else {
			int[] location = new int[2];
			v.getLocationOnScreen(location);
			// The popup moves left by three times the measured map width, e.g. 120 px wide gives
			// 360 px, and up by 30 px.
			adapter.popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0] - adapter.imageSize * 3, location[1] - 30);
			adapter.popupWindow.showAsDropDown(v);

		}
		// Listeners are rebound on every click, even on dismissal, so the shared popup acts on the
		// last clicked track.
		adapter.popupImageBottom.setImageResource(R.drawable.track_share);
		adapter.popupImageBottom.setOnClickListener(new ShareClickListener(this, temp));
		adapter.popupImageTop.setImageResource(R.drawable.track_delete);
		adapter.popupImageTop.setOnClickListener(new DeleteTrackClickListener(this, temp));

	}
}
