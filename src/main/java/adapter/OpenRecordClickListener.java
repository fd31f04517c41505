/*
 * Opens DriveRecordInfoActivity for one drive record, passing the record as an Intent extra under
 * the key "GpsDataTemp".
 */
package adapter;

import android.content.Intent;
import android.view.View;

import com.valmetor.cap.activity.DriveRecordInfoActivity;
import com.valmetor.cap.bean.GPSDataTemp;

class OpenRecordClickListener implements View.OnClickListener{
		
		final DriveRecordAdapter adapter; 
		private final GPSDataTemp data;
		
		OpenRecordClickListener(DriveRecordAdapter adapter, GPSDataTemp data){
			this.adapter = adapter;
			this.data = data;
		}

		@Override
		public void onClick(View view) {
			Intent intent = new Intent();
			// The detail screen must read the same key; putExtra accepts the record only because
			// GPSDataTemp is Serializable or Parcelable.
			intent.putExtra("GpsDataTemp", data);
			intent.setClass(adapter.context2, DriveRecordInfoActivity.class);
			adapter.context2.startActivity(intent);
			
		}
		  
	  }
