/*
 * Handles the server reply after a track record is deleted: it removes the row from the owning
 * CapRideRecordsActivity, shows the reply message and closes the track popup. It reaches the
 * adapter through the listener chain, whose context must be a CapRideRecordsActivity.
 */
package adapter;

import com.valmetor.cap.activity.CapRideRecordsActivity;
import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.MoguData;

import service.DeleteCallback;
import util.ToastUtils;

class DeleteTrackCallback implements DeleteCallback {
	final DeleteTrackClickListener listener;

	DeleteTrackCallback(DeleteTrackClickListener deleteTrackClickListener) {
		listener = deleteTrackClickListener;
	}

	/**
	 * The row index comes from indexOf on the record, so it is -1 if the record is no longer in
	 * the adapter's list.
	 */
	@Override
	public void onDeleted(MoguData<GPSDataTemp> data){
		((CapRideRecordsActivity) listener.menuListener.adapter.context5).removeRecord(listener.menuListener.adapter.getItems().indexOf(listener.temp));
		if(data != null) {
			ToastUtils.show((CapRideRecordsActivity) listener.menuListener.adapter.context5, data.getMessage());
		}
		if(listener.menuListener.adapter.popupWindow != null) {
			if (listener.menuListener.adapter.popupWindow.isShowing()) {
				listener.menuListener.adapter.popupWindow.dismiss();
			}
		}
	}

}
