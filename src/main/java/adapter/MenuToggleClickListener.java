/*
 * Toggles the adapter's shared popup menu for one drive record. On every tap it also binds the
 * popup's share and delete buttons to that record.
 */
package adapter;

import android.view.Gravity;
import android.view.View;

import com.valmetor.cap.bean.GPSDataTemp;

class MenuToggleClickListener implements View.OnClickListener{

	final DriveRecordAdapter adapter; 
	private final GPSDataTemp data;
		
		  MenuToggleClickListener(DriveRecordAdapter adapter, GPSDataTemp data){
				this.adapter = adapter;
				this.data = data;
			}
		
			@Override
			public void onClick(View view) {
				
				if ( adapter.menuPopup.isShowing()) {
					adapter.menuPopup.dismiss();
				}else {
						int [] location = new int[2];
						view.getLocationOnScreen(location);
						// Placed left of the icon by three icon widths and 30 px up: an icon at
						// (600, 300) with iconWidth 40 gives (480, 270).
						adapter.menuPopup.showAtLocation(view, Gravity.NO_GRAVITY, location[0]-adapter.iconWidth*3, location[1]-30);
						adapter.menuPopup.showAsDropDown(view);
				}
				
				// The buttons are rebound on every tap, including a dismissing one, so they act on
				// this row's record.
				adapter.shareButton.setImageResource(2130837868);
				adapter.shareButton.setOnClickListener(new ShareClickListener2(this,data));				
		
				adapter.deleteButton.setImageResource(2130837841);
				adapter.deleteButton.setOnClickListener(new DeleteRecordClickListener(this, data));
				}
			
		}
