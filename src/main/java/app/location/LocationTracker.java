/*
 * Operations a caller uses to run a drive recording: matching locations and routes, setting the
 * interval, adding points, reverse geocoding, uploading GPS start, point and end data, querying
 * records, drawing route results and stopping. LocationController implements it by forwarding to a
 * drive session.
 */
package app.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.valmetor.cap.bean.GPSDataTemp;

import java.util.List;

public interface LocationTracker {

    int matchLocation(AMapLocation location, String error);

    int matchRoute(AMapLocation location, List<LatLng> points);

    void startTracking();

    void setInterval(long interval);

    void addPoint(LatLng point);

    void addPointWithLocation(LatLng point, AMapLocation location);

    void reverseGeocode(LatLonPoint point, AddressListener callback);

    void uploadGps(GPSDataTemp data, GpsStartListener callback);

    void uploadGpsDomain(GPSDataTemp data, GpsPointListener callback);

    void uploadGpsTrace(GPSDataTemp data, GpsEndListener autoCallback);

    void queryRecords(Integer currentPageIndex, String deviceCode, DriveStatusListener callback);

    void setRoutePoints(List<LatLng> latLngs);

    void drawRoute(List<LatLng> latLngs, String title, AMapLocation location);

    void drawRouteWithTitle(List<LatLng> latLngs, String title, AMapLocation location,
                            String titleLabel);

    /**
     * LocationController returns the session's drive id here.
     */
    int getCurrentPage();

    void stopTracking();
}
