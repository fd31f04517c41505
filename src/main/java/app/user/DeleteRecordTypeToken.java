package app.user;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.MoguData;

/**
 * Subclassing keeps MoguData<GPSDataTemp> for Gson at runtime.
 */
class DeleteRecordTypeToken extends TypeToken<MoguData<GPSDataTemp>> {
	final DeleteRecordRequestCallback owner;

	DeleteRecordTypeToken(DeleteRecordRequestCallback owner) {
		this.owner = owner;
	}
}
