/*
 * Runs after the server delete returns. It removes the row from DriveRecordActivity at the index
 * the record holds in the adapter's items, shows the server message when there is a result, and
 * closes the menu popup.
 */
package adapter;

import com.valmetor.cap.activity.DriveRecordActivity;
import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.MoguData;

import service.DeleteCallback;
import util.ToastUtils;

class DeleteResultCallback implements DeleteCallback{

	final DeleteRecordClickListener listener;
	
	DeleteResultCallback(DeleteRecordClickListener listener){
		this.listener = listener;
	}
	
	@Override
	public void onDeleted(MoguData<GPSDataTemp> result) {
		((DriveRecordActivity)listener.menu.adapter.context2).removeRecord(listener.menu.adapter.getItems().indexOf(listener.data));
		if(result != null)
			ToastUtils.show((DriveRecordActivity)listener.menu.adapter.context2, result.getMessage());
		if (listener.menu.adapter.menuPopup != null && listener.menu.adapter.menuPopup.isShowing()) {
			listener.menu.adapter.menuPopup.dismiss();
		}	
		
	}

}
