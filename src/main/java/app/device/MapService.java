/*
 * Operations the map screen calls on MapController: requests that report back through listeners,
 * and drawing on an AMap. drawCoordinates keeps state between calls, so clearMap comes before a
 * new trace.
 */
package app.device;

import app.location.AddressListener;
import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.valmetor.cap.bean.Coordinate;

import java.util.List;

public interface MapService {
    void clearMap();

    void loadDevices(DeviceListCallback callback);

    void loadTrace(TraceDataListener callback);

    void loadProtect(ProtectCallback callback);

    void subscribeProtectData(ProtectDataListener callback);

    void subscribeUserDomainData(UserDomainListener callback);

    void drawCoordinates(AMap map, List<Coordinate> coordinates);

    void reverseGeocodeAddress(LatLonPoint point, AddressListener callback);

    void unsubscribeTrace(TraceDataListener callback);

    void unsubscribeProtect(ProtectDataListener callback);

    void unsubscribeUserDomain(UserDomainListener callback);

    void drawWalkPath(AMap map, List<Coordinate> coordinates);

    void loadProtectAll(ProtectDataListener callback);

    /**
     * points must hold at least one point for the start, end and camera target.
     */
    void drawRouteToPoints(AMap map, List<LatLonPoint> points);

    void loadUserDomain(ProtectDataListener callback);
}
