/*
 * Receives what DriveRecorder produces: each statistic as it is recomputed, the weather, and the
 * parsed replies to end and GPS uploads. The upload methods also get the listener the caller
 * handed to DriveRecorder, so the implementation decides when and how to notify it.
 */
package app.location;

import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.Weather;

public interface DriveEventListener {
    void onAverageVelocity(double avgVelocity);

    void onDriveEndLatLng(MoguData<Object> moguData);

    void uploadGpsStart(MoguData<GPSDataTemp> moguData, GpsStartListener gpsStartListener);

    void uploadGpsPoint(MoguData<GPSDataTemp> moguData, GpsPointListener gpsPointListener);

    void uploadGpsEnd(MoguData<GPSDataTemp> moguData, GpsEndListener gpsEndListener);

    void onWeather(Weather weather);

    void resolveAddress(String address, AddressListener addressListener);

    void onCalorie(double cal);

    void onDriveEndBmp(MoguData<Object> moguData);

    void onDistance(double distance);

    void onMaxVelocity(double maxVelocity);
}
