package app.user;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

/**
 * Subclassing keeps MoguPageData<List<GPSDataTemp>> for Gson at runtime.
 */
class RecordsTypeToken extends TypeToken<MoguPageData<List<GPSDataTemp>>> {
	final RecordsRequestCallback owner;

	RecordsTypeToken(RecordsRequestCallback owner) {
		this.owner = owner;
	}
}
