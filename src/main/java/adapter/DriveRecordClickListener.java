/*
 * Opens DriveRecordInfoActivity for one track, passing the GPSDataTemp record as the GpsDataTemp
 * extra, so the record must be Parcelable or Serializable for putExtra to accept it.
 */
package adapter;

import android.content.Intent;
import android.view.View;

import com.valmetor.cap.activity.DriveRecordInfoActivity;
import com.valmetor.cap.bean.GPSDataTemp;

class DriveRecordClickListener implements View.OnClickListener {
	final TrackListAdapter adapter;
	private final GPSDataTemp temp;

	DriveRecordClickListener(TrackListAdapter adapter1, GPSDataTemp temp1) {
		adapter = adapter1;
		temp = temp1;
	}


	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("GpsDataTemp", temp);
		intent.setClass(adapter.context5, DriveRecordInfoActivity.class);
		adapter.context5.startActivity(intent);

	}
}
