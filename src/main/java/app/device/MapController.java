/*
 * Drives the map screen. It starts device, trace, protect and user-domain requests through the
 * MoguControl singleton, each wrapped in a request callback that holds this controller. It also
 * draws trace points, routes and markers onto a given AMap. State shared across calls includes the
 * trace page number, the buffer of points still to be joined and the marker pair made for the
 * first drawn batch. clearMap resets that state so the next batch starts a new trace with fresh
 * markers.
 */
package app.device;

import android.graphics.BitmapFactory;

import app.api.MoguControl;
import app.location.AddressListener;
import util.Logger;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.Coordinate;
import map.route.WalkRouteOverlay;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class MapController implements MapService {
    /**
     * Zoom used when the camera follows the trace; 15 for the first batch, after which it tracks
     * the live camera zoom.
     */
    float zoomLevel = 15f;
    /**
     * Page number sent by loadTrace; DevicePageCallback overwrites it from a status-200 reply, and
     * clearMap sets it back to 0.
     */
    int currentPage;
    DeviceService mapListener;
    /**
     * Points not yet joined by a line; after a non-empty drawCoordinates only the newest point
     * stays.
     */
    private List<Coordinate> coordinates = new ArrayList<>();
    private Marker startMarker;
    private Marker endMarker;
    /**
     * Null means no batch has been drawn since construction or clearMap; set from the first point
     * of the first batch.
     */
    private LatLng markerPosition;
    /**
     * 0 marks the first drawRouteToPoints call, which then uses zoom 15; later calls keep the
     * camera's zoom.
     */
    private float routeZoom;

    public MapController(DeviceService mapListener) {
        this.mapListener = mapListener;
        routeZoom = 0f;
    }

    @Override
    public void clearMap() {
        // Only fields are reset; polylines and markers already on the AMap are not removed here.
        coordinates.clear();
        markerPosition = null;
        endMarker = null;
        currentPage = 0;
        zoomLevel = 15f;
    }

    public Marker createMarker(AMap aMap, LatLng position, String title, int mapIconId) {
        // The icon bitmap is decoded from app resources on each call, and anchor 0.5, 0.5 centres
        // it on the position.
        MarkerOptions options = new MarkerOptions()
                .position(position)
                .title(title)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                        MoGuApplication.getInstance().getResources(), mapIconId)))
                .anchor(0.5f, 0.5f);
        return aMap.addMarker(options);
    }

    @Override
    public void loadDevices(DeviceListCallback callback) {
        MoguControl.getInstance().findDevice(new DeviceListCallback2(this, callback));
    }

    @Override
    public void loadTrace(TraceDataListener callback) {
        // Sends the stored currentPage; the reply handler updates it, so repeated calls follow the
        // page the server reports.
        MoguControl.getInstance().queryDeviceTracePage(currentPage, new DevicePageCallback(this, callback));
    }

    @Override
    public void loadProtect(ProtectCallback callback) {
        // openGps declares UnsupportedEncodingException; if it is thrown, the stack trace is
        // printed and the method returns normally.
        try {
            MoguControl.getInstance().openGps(new ProtectUpdateCallback(this, callback));

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void subscribeProtectData(ProtectDataListener callback) {
        try {
            MoguControl.getInstance().startProtect(new ProtectCallback2(this, callback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void subscribeUserDomainData(UserDomainListener callback) {
        MoguControl.getInstance().findDeviceDetail(new UserDomainCallback(this, callback));
    }

    public void animateCamera(AMap aMap, CameraUpdate update, AMap.CancelableCallback callback) {
        // Every camera animation runs for 1000 ms.
        aMap.animateCamera(update, 1000, callback);
    }

    @Override
    public void drawCoordinates(AMap aMap, List<Coordinate> points) {
        Logger.log("========drawWalkPathCoordinate====marketPos=========" + markerPosition);
        // Null or empty input returns before the buffer, markers or camera change.
        if (points == null || points.size() <= 0) {
            return;
        }
        // Each pass draws coordinates.size()-1 segments from the head of the buffer and drops the head
        // each time. Example: a, b, c draws a-b and b-c and leaves [c]. A later batch d, e makes
        // [c, d, e], draws c-d and d-e and leaves [e].
        coordinates.addAll(points);

        // First batch: both markers are placed at its first point, and the end marker is moved
        // below. Later batches read the live camera zoom so a user's zoom change is kept.
        if (markerPosition == null) {
            // Coordinate x is used as latitude and y as longitude.
            markerPosition = new LatLng(coordinates.get(0).getX(), coordinates.get(0).getY());
            startMarker = createMarker(aMap, markerPosition, "起点", R.drawable.map_me_start_mark);
            endMarker = createMarker(aMap, markerPosition, "终点", R.drawable.map_me_end_mark);
        } else {
            zoomLevel = aMap.getCameraPosition().zoom;
        }
        if (coordinates.size() > 1) {
            // n is taken once before removals begin; indexes 0 and 1 always name the current head
            // pair, and each segment is 16 px wide.
            for (int i = 0, n = coordinates.size() - 1; i < n; i++) {
                LatLng start = new LatLng(coordinates.get(0).getX(), coordinates.get(0).getY());
                LatLng end = new LatLng(coordinates.get(1).getX(), coordinates.get(1).getY());
                aMap.addPolyline(new PolylineOptions().add(start, end)
                        .color(MoGuApplication.getInstance().getResources().getColor(R.color.Path))
                        .width(16f));
                coordinates.remove(0);
            }

        }
        // At least one point remains here, so the last element is the newest point; the end marker
        // and camera go to it with tilt 0 and bearing 30.
        LatLng latLng = new LatLng(coordinates.get(coordinates.size() - 1).getX(),
                coordinates.get(coordinates.size() - 1).getY());
        moveMarker(endMarker, latLng);
        animateCamera(aMap, CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, zoomLevel, 0, 30)), null);
    }

    public void moveMarker(Marker marker, LatLng latLng) {
        marker.setPosition(latLng);
    }


    @Override
    public void reverseGeocodeAddress(LatLonPoint point, AddressListener callback) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(MoGuApplication.getInstance());
        // 10 is the search radius in metres, with coordinates in the AMap system.
        RegeocodeQuery query = new RegeocodeQuery(point, 10,
                GeocodeSearch.AMAP);
        // The search runs asynchronously; its result reaches the listener registered on the next
        // line.
        geocodeSearch.getFromLocationAsyn(query);
        geocodeSearch.setOnGeocodeSearchListener(new ReverseGeocodeListener(this, callback));
    }

    @Override
    public void unsubscribeTrace(TraceDataListener callback) {
        MoguControl.getInstance().endTrace(new TraceCallback(this, callback));
    }

    @Override
    public void unsubscribeProtect(ProtectDataListener callback) {
        MoguControl.getInstance().queryProtect(new ProtectFetchCallback(this, callback));
    }

    @Override
    public void unsubscribeUserDomain(UserDomainListener callback) {
        MoguControl.getInstance().updateDeviceWarnSetting(new ActionCallback(this, callback));
    }

    @Override
    public void drawWalkPath(AMap aMap, List<Coordinate> points) {
        // Each call builds a fresh one-step walk path whose polyline is every point, with the
        // first point as start and the last as end. An empty list throws IndexOutOfBoundsException
        // at get(0).
        List<LatLonPoint> latLngs = new ArrayList<>();
        for (Coordinate coordinate : points) {
            latLngs.add(new LatLonPoint(coordinate.getX(), coordinate.getY()));
        }
        WalkPath path = new WalkPath();
        List<WalkStep> steps = new ArrayList<>();
        WalkStep step = new WalkStep();
        step.setPolyline(latLngs);
        steps.add(step);
        path.setSteps(steps);
        WalkRouteOverlay routeOverlay = new WalkRouteOverlay(MoGuApplication.getInstance(), aMap, path, latLngs.get(0),
                latLngs.get(latLngs.size() - 1));
        routeOverlay.clear();
        routeOverlay.addToMap();
        // Fits the camera to the whole path instead of following the last point.
        routeOverlay.zoomToSpan();
    }

    @Override
    public void loadProtectAll(ProtectDataListener callback) {
        MoguControl.getInstance().endProtect(new FollowClearCallback(this, callback));
    }

    @Override
    public void drawRouteToPoints(AMap aMap, List<LatLonPoint> points) {
        // The first call uses zoom 15; later calls keep whatever zoom the camera has.
        if (routeZoom == 0) {
            routeZoom = 15f;
        } else {
            routeZoom = aMap.getCameraPosition().zoom;
        }
        WalkPath path = new WalkPath();
        List<WalkStep> steps = new ArrayList<>();
        WalkStep step = new WalkStep();
        step.setPolyline(points);
        steps.add(step);
        path.setSteps(steps);
        WalkRouteOverlay routeOverlay = new WalkRouteOverlay(MoGuApplication.getInstance(), aMap, path, points.get(0),
                points.get(points.size() - 1));
        routeOverlay.clear();
        routeOverlay.addToMap();
        // The camera centres on the last point, so points needs at least one entry.
        animateCamera(aMap, CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(points.get(points.size() - 1).getLatitude(), points.get(points.size() - 1).getLongitude()), routeZoom, 0, 30)), null);

    }

    @Override
    public void loadUserDomain(ProtectDataListener callback) {
        MoguControl.getInstance().queryProtectOpen(new ProtectRefreshCallback(this, callback));
    }
}
