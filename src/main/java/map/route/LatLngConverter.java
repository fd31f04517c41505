/*
 * Converts AMap search LatLonPoint values to map-model LatLng values, singly or as a new list in
 * the same order, for the route overlays to draw.
 */
package map.route;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class LatLngConverter {
    public static int limit = 2048;

    public static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public static ArrayList<LatLng> toLatLngList(List<LatLonPoint> shapes) {
        ArrayList<LatLng> lineShapes = new ArrayList<LatLng>();
        // An empty input gives an empty list.
        for (LatLonPoint point : shapes) {
            LatLng latLngTemp = toLatLng(point);
            lineShapes.add(latLngTemp);
        }
        return lineShapes;
    }

}
