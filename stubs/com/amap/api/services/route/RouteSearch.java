package com.amap.api.services.route;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's RouteSearch: calculateWalkRouteAsyn answers, on the main looper with rCode
 * 0, with one path of one step: the straight line from start to target, with its great-circle
 * length in metres.
 */
public class RouteSearch {

	public interface OnRouteSearchListener {
		void onBusRouteSearched(BusRouteResult result, int rCode);

		void onDriveRouteSearched(DriveRouteResult result, int rCode);

		void onWalkRouteSearched(WalkRouteResult result, int rCode);
	}

	public static class FromAndTo {
		private final LatLonPoint from;
		private final LatLonPoint to;

		public FromAndTo(LatLonPoint from, LatLonPoint to) {
			this.from = from;
			this.to = to;
		}
	}

	public static class WalkRouteQuery {
		private final FromAndTo fromAndTo;

		public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
			this.fromAndTo = fromAndTo;
		}
	}

	private OnRouteSearchListener listener;

	public RouteSearch(Context context) {
	}

	public void setRouteSearchListener(OnRouteSearchListener listener) {
		this.listener = listener;
	}

	public void calculateWalkRouteAsyn(WalkRouteQuery query) {
		final OnRouteSearchListener target = listener;
		LatLonPoint from = query.fromAndTo.from;
		LatLonPoint to = query.fromAndTo.to;
		float[] distance = new float[1];
		Location.distanceBetween(from.getLatitude(), from.getLongitude(), to.getLatitude(),
				to.getLongitude(), distance);
		WalkStep step = new WalkStep();
		List<LatLonPoint> line = new ArrayList<LatLonPoint>();
		line.add(from);
		line.add(to);
		step.setPolyline(line);
		step.setDistance(distance[0]);
		WalkPath path = new WalkPath();
		List<WalkStep> steps = new ArrayList<WalkStep>();
		steps.add(step);
		path.setSteps(steps);
		List<WalkPath> paths = new ArrayList<WalkPath>();
		paths.add(path);
		final WalkRouteResult result = new WalkRouteResult(paths, from, to);
		new Handler(Looper.getMainLooper()).post(() -> {
			if (target != null) {
				target.onWalkRouteSearched(result, 0);
			}
		});
	}
}
