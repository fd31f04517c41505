/*
 * Contract for recording a drive: request an id, send positions and statistics, then commit the
 * end of the drive and finish it, with server replies delivered through listeners or written into
 * the recorder. The statistic getters both return and report their values, and setLatLngs and
 * setDriveTime supply the inputs they read.
 */
package app.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.Weather;

import java.util.List;

public interface DriveTracker {

    double getCalorie();

    /**
     * DriveRecorder returns the id held at call time; the id from this request is stored when its
     * reply arrives.
     */
    int requestDriveId(AMapLocation mAMapLocation, String deviceId);

    int commitDrivePosition(AMapLocation mAMapLocation, List<LatLng> latLngs);

    Weather getWeather(LatLng latLng, AMapLocation mAMapLocation);

    void finishDrive(int id, String remark, DriveFinishListener driveFinishListener);

    void setDriveTime(long driveTime);

    void setOwnLatLng(LatLng ownLatLng);

    void reverseGeocode(LatLonPoint point, AddressListener addressListener);

    void uploadGpsStart(GPSDataTemp gpsDataTemp, GpsStartListener gpsStartListener);

    void uploadGpsPoint(GPSDataTemp gpsDataTemp, GpsPointListener gpsPointListener);

    void uploadGpsEnd(GPSDataTemp gpsDataTemp, GpsEndListener gpsEndListener);

    void sendDriveStatus(Integer id, String path, DriveStatusListener driveStatusListener);

    /**
     * DriveRecorder's distance and speed steps read only the first two points of this list.
     */
    void setLatLngs(List<LatLng> startLatLng);

    void commitDriveEndBmp(List<LatLng> endLatLng, String address, AMapLocation mAMapLocation);

    void commitDriveEndLatLng(List<LatLng> endLatLng, String address, AMapLocation mAMapLocation, String remark);

    double getDistance();

    double getMaxVelocity();

    double getAverageVelocity();

    int getDriveId();

    void reset();

}
