package app.location;

import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.MoguData;

/**
 * Called with the parsed server reply after a GPS end upload, or with null when it failed.
 */
public interface GpsEndListener {
    void onGpsEndUploaded(MoguData<GPSDataTemp> moguData);

}
