/*
 * Listener passed to DriveRecorder.uploadGpsPoint for the reply to a GPS point upload.
 */
package app.location;

import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.MoguData;

public interface GpsPointListener {
    void onGpsPointUploaded(MoguData<GPSDataTemp> moguData);

}
