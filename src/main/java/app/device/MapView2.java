/*
 * Declares the request side of the map delegate. Each method names a listener or map that the
 * implementation passes on, mostly to a MapController, whose reply later comes back to that same
 * listener.
 */
package app.device;

import app.location.AddressListener;
import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.valmetor.cap.bean.Coordinate;

import java.util.List;

public interface MapView2 {
    void cancelTrace(TraceDataListener traceDataListener);

    void drawCoordinates(AMap aMap, List<Coordinate> coordinates);

    void drawPoints(AMap aMap, List<LatLonPoint> list);

    void loadDevices(DeviceListCallback deviceListCallback);

    void loadProtect(ProtectDataListener protectDataListener);

    void loadProtectSettings(ProtectCallback protectCallback);

    void loadTrace(TraceDataListener traceDataListener);

    void loadUserDomain(UserDomainListener userDomainListener);

    void refresh();

    void refreshProtect(ProtectDataListener protectDataListener);

    void removeProtect(ProtectDataListener protectDataListener);

    void resolveAddress(LatLonPoint latLonPoint, AddressListener addressListener);

    /**
     * Takes only a listener; DeviceMapDelegate implements it by calling the presenter's
     * unsubscribeProtect.
     */
    void updateProtect(ProtectDataListener protectDataListener);

    void updateUserDomain(UserDomainListener userDomainListener);
}
