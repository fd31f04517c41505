/*
 * Draws an AMap WalkPath. The constructor stores the map, the path and the converted end points.
 * addToMap draws every step's own polyline, plus straight connector segments from startPoint to
 * the first step, across gaps between steps and from the last step to endPoint, and then adds the
 * start and end markers.
 */
package map.route;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.List;

public class WalkRouteOverlay extends RouteOverlay {

    private WalkPath walkPath;

    public WalkRouteOverlay(Context context, AMap map, WalkPath path,
                            LatLonPoint startPoint, LatLonPoint endPoint) {
        super(context);
        this.map = map;
        this.walkPath = path;
        this.startPoint = LatLngConverter.toLatLng(startPoint);
        this.endPoint = LatLngConverter.toLatLng(endPoint);
    }

    public void addToMap() {
        List<WalkStep> steps = walkPath.getSteps();
        // With one step only the else branch runs, so the startPoint connector is skipped; with no
        // steps only the markers are added.
        for (int i = 0; i < steps.size(); i++) {
            WalkStep step = steps.get(i);
            // A step with an empty polyline makes get(0) throw.
            LatLng stepFirstPoint = LatLngConverter.toLatLng(step.getPolyline().get(0));
            if (i < steps.size() - 1) {
                if (i == 0) {
                    Polyline polyline = map.addPolyline(new PolylineOptions().add(startPoint, stepFirstPoint)
                            .color(getLineColor()).width(getLineWidth()));
                    polylines.add(polyline);
                }
                LatLng stepLastPoint = LatLngConverter.toLatLng(step.getPolyline()
                        .get(step.getPolyline().size() - 1));
                LatLng nextfirstpoint = LatLngConverter.toLatLng(steps.get(i + 1).getPolyline()
                        .get(0));
                // LatLng equality compares coordinates, so a connector is drawn only where one
                // step ends away from where the next begins.
                if (!stepLastPoint.equals(nextfirstpoint)) {
                    Polyline polyline = map.addPolyline(new PolylineOptions().add(stepLastPoint, nextfirstpoint)
                            .color(getLineColor()).width(getLineWidth()));
                    polylines.add(polyline);
                }
            } else {
                LatLng laststep = LatLngConverter.toLatLng(step.getPolyline().get(step.getPolyline().size() - 1));
                Polyline polyline = map.addPolyline(new PolylineOptions()
                        .add(laststep, endPoint).color(getLineColor())
                        .width(getLineWidth()));
                polylines.add(polyline);
            }
            // Every step's own line is drawn after its connectors and recorded in polylines so
            // clear can remove it.
            Polyline polyline = map.addPolyline(new PolylineOptions()
                    .addAll(LatLngConverter.toLatLngList(step.getPolyline()))
                    .color(getLineColor()).width(getLineWidth()));
            polylines.add(polyline);
        }
        addMarkers();
    }

    protected float getLineWidth() {
        return 12;
    }


}
