package app.location;

import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.MoguData;

/**
 * Receives the replies of a device ride: the ride picture's commit and the polled track.
 */
public interface DriveStatusListener {
    void onDriveStartLatLng(MoguData<Object> moguData);

    void onGpsTrackLoaded(MoguData<GPSDataTemp> moguData);
}
