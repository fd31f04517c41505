/*
 * Click handler for the delete button in a track's popup. It deletes the record through
 * GpsRecordService only when the record's user id equals the current user's id. Otherwise it shows
 * a toast and closes the popup.
 */
package adapter;

import android.view.View;

import com.valmetor.cap.activity.CapRideRecordsActivity;
import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.UserInfo;

import app.user.GpsRecordService;
import util.ToastUtils;

class DeleteTrackClickListener implements View.OnClickListener {
	final ShareMenuClickListener menuListener;
	final GPSDataTemp temp;

	DeleteTrackClickListener(ShareMenuClickListener menuListener1, GPSDataTemp temp3) {
		menuListener = menuListener1;
		temp = temp3;
	}

	@Override
	public void onClick(View v) {
		// A null user id on the record throws NullPointerException before any request is sent.
		if(temp.getUserId().equals(new UserInfo().getId())){
			new GpsRecordService().deleteRecord(temp.getId().intValue(), temp.getUserId().intValue(), new DeleteTrackCallback(this));
		} else {
			ToastUtils.show((CapRideRecordsActivity) menuListener.adapter.context5, "不能删除别人的足迹");
			if(menuListener.adapter.popupWindow.isShowing()){
				menuListener.adapter.popupWindow.dismiss();
			}
		}
	}
}
