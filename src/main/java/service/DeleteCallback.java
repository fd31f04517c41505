package service;

import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.MoguData;

/**
 * Receives the reply of cycling/delCycle.json. A failed request is not delivered, so the record
 * stays in the list.
 */
public interface DeleteCallback {

	void onDeleted(MoguData<GPSDataTemp> data);

}
