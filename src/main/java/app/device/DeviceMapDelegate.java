/*
 * Sits between the screens and a MapController that it builds with itself as the argument. It
 * forwards each request (loading devices, traces, protect settings and user domain data, drawing
 * on an AMap, reverse geocoding, unsubscribing) to that controller. It also receives results
 * through the methods that call listener handlers directly. A request method passes a listener
 * down to the presenter, and the matching result method later gets that same listener back and
 * invokes its handler. No state is held besides the presenter.
 */
package app.device;

import app.location.AddressListener;
import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.valmetor.cap.bean.AmapLbs;
import com.valmetor.cap.bean.Coordinate;
import com.valmetor.cap.bean.Device;
import com.valmetor.cap.bean.DeviceProtect;
import com.valmetor.cap.bean.DeviceUserDomain;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

public class DeviceMapDelegate implements DeviceService, MapView2 {
    /**
     * Created once per delegate with this delegate passed in, so every forwarded call from one
     * delegate goes to the same controller instance.
     */
    private MapService presenter = new MapController(this);

    @Override
    public void refresh() {
        // refresh only clears the map through the presenter; it reloads nothing.
        this.presenter.clearMap();
    }

    @Override
    public void loadDevices(DeviceListCallback deviceListener) {
        this.presenter.loadDevices(deviceListener);
    }

    @Override
    public void loadTrace(TraceDataListener traceListener) {
        this.presenter.loadTrace(traceListener);
    }

    @Override
    public void loadProtectSettings(ProtectCallback protectCallback) {
        this.presenter.loadProtect(protectCallback);
    }

    @Override
    public void subscribeProtect(ProtectDataListener protectListener) {
        // Completion signal only: the protect listener is told the operation finished, and no data
        // is passed with it.
        protectListener.onComplete();
    }

    @Override
    public void subscribeUserDomain(UserDomainListener domainListener) {
        domainListener.onFinished();
    }

    @Override
    public void drawCoordinates(AMap aMap, List<Coordinate> coordinates) {
        this.presenter.drawCoordinates(aMap, coordinates);
    }

    @Override
    public void resolveAddress(LatLonPoint latLonPoint, AddressListener addressListener) {
        this.presenter.reverseGeocodeAddress(latLonPoint, addressListener);
    }

    @Override
    public void uploadProtect(DeviceProtect deviceProtect, ProtectCallback protectCallback) {
        // The DeviceProtect may be null when the upload reply could not be parsed, and it is
        // handed on unchanged.
        protectCallback.handleProtect(deviceProtect);
    }

    @Override
    public void updateProtect(DeviceProtect deviceProtect, ProtectDataListener protectListener) {
        protectListener.handleProtectItem(deviceProtect);
    }

    @Override
    public void submitProtectData(MoguData<DeviceProtect> result, ProtectDataListener protectListener) {
        // result arrives as null after a failed protect fetch, and is passed to handleProtectData
        // as is.
        protectListener.handleProtectData(result);
    }

    @Override
    public void submitUserDomain(MoguData<DeviceUserDomain> result, UserDomainListener domainListener) {
        domainListener.handleUserDomain(result);
    }

    @Override
    public void queryTracePage(MoguPageData<AmapLbs> pageData, TraceDataListener traceListener) {
        traceListener.handleLbsPage(pageData);
    }

    @Override
    public void reverseGeocode(String address, AddressListener addressListener) {
        addressListener.onAddressResolved(address);
    }

    @Override
    public void queryDevices(List<Device> list, DeviceListCallback deviceListener) {
        deviceListener.handleDevices(list);
    }

    @Override
    public void cancelTrace(TraceDataListener traceListener) {
        this.presenter.unsubscribeTrace(traceListener);
    }

    @Override
    public void loadProtect(ProtectDataListener protectListener) {
        this.presenter.subscribeProtectData(protectListener);
    }

    @Override
    public void loadUserDomain(UserDomainListener domainListener) {
        this.presenter.subscribeUserDomainData(domainListener);
    }

    @Override
    public void drawPoints(AMap aMap, List<LatLonPoint> list) {
        this.presenter.drawRouteToPoints(aMap, list);
    }

    @Override
    public void deleteProtect(DeviceProtect deviceProtect, ProtectDataListener protectListener) {
        // Only hands the DeviceProtect, possibly null, to handleProtectUpdate; no request is made
        // here.
        protectListener.handleProtectUpdate(deviceProtect);
    }

    @Override
    public void updateProtect(ProtectDataListener protectListener) {
        // This overload takes only a listener and calls the presenter's unsubscribeProtect with
        // it.
        this.presenter.unsubscribeProtect(protectListener);
    }

    @Override
    public void updateUserDomain(UserDomainListener domainListener) {
        this.presenter.unsubscribeUserDomain(domainListener);
    }

    public void drawCoordinateList(AMap aMap, List<Coordinate> coordinates) {
        // Not part of either interface; it draws the coordinates with the presenter's drawWalkPath
        // rather than drawCoordinates.
        this.presenter.drawWalkPath(aMap, coordinates);
    }

    @Override
    public void refreshProtect(ProtectDataListener protectListener) {
        this.presenter.loadProtectAll(protectListener);
    }

    @Override
    public void removeProtect(ProtectDataListener protectListener) {
        // Routes to the presenter's loadUserDomain, passing the protect listener along.
        this.presenter.loadUserDomain(protectListener);
    }
}
