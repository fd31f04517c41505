/*
 * Front for a drive-recording session. It builds a DriveRecorder with itself as that session's
 * event listener and forwards each LocationTracker call to it. Events coming back, such as
 * distance, velocities, calories, weather and drive-end results, are relayed to the DriveListener
 * given at construction. Upload replies come back through the three MoguData overloads, which hand
 * each one to the listener supplied with that upload.
 */
package app.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.Weather;

import java.util.List;

public class LocationController implements DriveEventListener, LocationTracker {
    /**
     * Shared static strings; nothing in this class reads or writes them.
     */
    public static String temperature;
    public static String distance;
    public static String averageSpeed;
    public static String currentSpeed;
    public static String maxSpeed;
    public static String calorie;
    public static String altitude;
    public static String heartRate;
    public static String speed;
    public static String mileage;
    public static String centigrade;


    private DriveTracker session;
    private DriveListener listener;
    private long interval;


    public LocationController(DriveListener listener, AMapLocation location, long interval) {
        this.listener = listener;
        this.interval = interval;
        // The session is built at once, so every other method can use it without a null check.
        session = new DriveRecorder(location, this, interval);
    }

    @Override
    public int matchLocation(AMapLocation location, String error) {
        // Returns the session's requestDriveId result unchanged.
        return session.requestDriveId(location, error);
    }

    @Override
    public int matchRoute(AMapLocation location, List<LatLng> points) {
        return session.commitDrivePosition(location, points);
    }

    @Override
    public void startTracking() {
        // Asks the session for four statistics in turn: calorie, distance, maximum velocity, then
        // average velocity. Each helper below fetches exactly the one statistic its body shows.
        startSession();
        pauseSession();
        resumeSession();
        finishSession();
    }

    public void startSession() {
        session.getCalorie();
    }

    public void pauseSession() {
        session.getDistance();
    }

    public void resumeSession() {
        session.getMaxVelocity();
    }

    public void finishSession() {
        session.getAverageVelocity();
    }

    @Override
    public void setInterval(long interval) {
        // Keeps the interval here and passes it to the session as its drive time.
        this.interval = interval;
        session.setDriveTime(this.interval);
    }

    @Override
    public void onAverageVelocity(double value) {
        // These four on* methods pass session statistics straight to the DriveListener.
        listener.onAverageVelocity(value);
    }

    @Override
    public void onDistance(double value) {
        listener.onDistance(value);

    }

    @Override
    public void onMaxVelocity(double value) {
        listener.onMaxVelocity(value);

    }

    @Override
    public void onCalorie(double value) {
        listener.onCalorie(value);

    }
    public void queryWithCallback(int currentPageIndex, String deviceCode, DriveFinishListener callback) {
        // Passes page index, device code and listener to the session's finishDrive.
        session.finishDrive(currentPageIndex, deviceCode, callback);
    }

    @Override
    public void addPoint(LatLng point) {
        session.setOwnLatLng(point);
    }

    @Override
    public void addPointWithLocation(LatLng point, AMapLocation location) {
        session.getWeather(point, location);

    }

    @Override
    public void reverseGeocode(LatLonPoint point, AddressListener callback) {
        session.reverseGeocode(point, callback);
    }

    @Override
    public void uploadGps(GPSDataTemp data, GpsStartListener callback) {
        session.uploadGpsStart(data, callback);
    }

    @Override
    public void uploadGpsDomain(GPSDataTemp data, GpsPointListener callback) {
        session.uploadGpsPoint(data, callback);
    }

    @Override
    public void uploadGpsTrace(GPSDataTemp data, GpsEndListener autoCallback) {
        session.uploadGpsEnd(data, autoCallback);
    }

    @Override
    public void onDriveEndLatLng(MoguData<Object> data) {
        listener.onDriveEndLatLng(data);

    }

    @Override
    public void uploadGpsStart(MoguData<GPSDataTemp> data, GpsStartListener callback) {
        // The MoguData overloads receive upload replies and pass each to the listener supplied
        // with its request.
        callback.onGpsStartUploaded(data);

    }

    @Override
    public void uploadGpsPoint(MoguData<GPSDataTemp> data, GpsPointListener callback) {
        callback.onGpsPointUploaded(data);
    }

    @Override
    public void uploadGpsEnd(MoguData<GPSDataTemp> data, GpsEndListener autoCallback) {
        autoCallback.onGpsEndUploaded(data);
    }

    @Override
    public void onWeather(Weather weather) {
        listener.onWeather(weather);
    }

    @Override
    public void queryRecords(Integer currentPageIndex, String deviceCode, DriveStatusListener callback) {
        session.sendDriveStatus(currentPageIndex, deviceCode, callback);

    }

    @Override
    public void resolveAddress(String address, AddressListener callback) {
        // Passes the formatted address unchanged to callback.
        callback.onAddressResolved(address);
    }

    @Override
    public void setRoutePoints(List<LatLng> latLngs) {
        session.setLatLngs(latLngs);
    }

    @Override
    public void drawRoute(List<LatLng> latLngs, String title, AMapLocation location) {
        session.commitDriveEndBmp(latLngs, title, location);
    }

    @Override
    public void drawRouteWithTitle(List<LatLng> latLngs, String title, AMapLocation location, String titleLabel) {
        session.commitDriveEndLatLng(latLngs, title, location, titleLabel);
    }

    @Override
    public int getCurrentPage() {
        // Returns the session's drive id, not a page counter.
        return session.getDriveId();
    }

    @Override
    public void onDriveEndBmp(MoguData<Object> data) {
        listener.onDriveEndBmp(data);

    }

    @Override
    public void stopTracking() {
        // The same session object stays in place, so later calls use the reset session.
        session.reset();
    }
}
