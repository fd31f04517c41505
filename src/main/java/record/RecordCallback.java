package record;

import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

/**
 * Receives a page of ride records from cycling/queryCycling.json. A failed request delivers an
 * envelope with no data.
 */
public interface RecordCallback {

	void onRecordsLoaded(MoguPageData<List<GPSDataTemp>> data);

}
