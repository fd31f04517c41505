/*
 * Base for route overlays on an AMap map: a subclass sets map, startPoint and endPoint, records
 * each polyline it draws in polylines, and calls addMarkers for the start and end markers. clear
 * removes every recorded marker and polyline and recycles the bitmap fields. zoomToSpan moves the
 * camera to fit the two end points.
 */
package map.route;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.valmetor.cap.R;

import java.util.ArrayList;
import java.util.List;

public class RouteOverlay {
    protected AMap map;
    protected LatLng startPoint;
    protected LatLng endPoint;
    protected Marker startMarker;
    protected Marker endMarker;
    protected List<Marker> markers = new ArrayList<Marker>();
    /**
     * clear removes these overlays from the map but does not empty the lists, so they keep the
     * removed objects.
     */
    protected List<Polyline> polylines = new ArrayList<Polyline>();
    private AssetManager assets;
    private Context context;
    private Bitmap bitmap1;
    private Bitmap bitmap2;
    private Bitmap bitmap3;
    private Bitmap bitmap4;
    private Bitmap bitmap5;

    public RouteOverlay(Context ctx) {
        context = ctx;
        assets = context.getResources().getAssets();
    }

    /**
     * Each bitmap is nulled after recycling, so a second call skips it.
     */
    private void recycleBitmaps() {
        if (bitmap1 != null) {
            bitmap1.recycle();
            bitmap1 = null;
        }
        if (bitmap2 != null) {
            bitmap2.recycle();
            bitmap2 = null;
        }
        if (bitmap3 != null) {
            bitmap3.recycle();
            bitmap3 = null;
        }
        if (bitmap4 != null) {
            bitmap4.recycle();
            bitmap4 = null;
        }
        if (bitmap5 != null) {
            bitmap5.recycle();
            bitmap5 = null;
        }
    }

    public void clear() {
        // The null checks let clear run before addMarkers has placed anything.
        if (startMarker != null) {
            startMarker.remove();
        }
        if (endMarker != null) {
            endMarker.remove();
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline busLine : polylines) {
            busLine.remove();
        }
        recycleBitmaps();
    }

    protected BitmapDescriptor getStartIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.iv_start_point_normal);
    }

    protected BitmapDescriptor getEndIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.iv_end_point_normal);
    }

    /**
     * Needs map, startPoint and endPoint set first; each call adds two new markers and overwrites
     * the references to any earlier pair.
     */
    protected void addMarkers() {
        startMarker = map.addMarker(new MarkerOptions()
                .position(startPoint)
                .icon(getStartIcon())
                .title("起点"));

        endMarker = map.addMarker(new MarkerOptions()
                .position(endPoint)
                .icon(getEndIcon())
                .title("终点"));
    }

    protected int getLineColor() {
        return Color.parseColor("#FF0000");
    }

    /**
     * Does nothing until both points and the map are set.
     */
    public void zoomToSpan() {
        if (startPoint != null && endPoint != null) {
            if (map != null) {
                LatLngBounds bounds = buildBounds();
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
            }
        }
    }

    /**
     * Only the two end points go in, so parts of a path outside the rectangle they span can fall
     * outside the view.
     */
    protected LatLngBounds buildBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(new LatLng(startPoint.latitude, startPoint.longitude));
        b.include(new LatLng(endPoint.latitude, endPoint.longitude));
        return b.build();
    }
}
