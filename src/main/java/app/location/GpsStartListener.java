/*
 * Listener passed to DriveRecorder.uploadGpsStart for the reply to a GPS start upload.
 */
package app.location;

import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.MoguData;

public interface GpsStartListener {
    void onGpsStartUploaded(MoguData<GPSDataTemp> moguData);

}
