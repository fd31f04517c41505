/*
 * Turns the walking route and the name and description from the input dialog into a CycleLine. It
 * then hands that line to CycleLineDispatcher.fetchLine with the activity as the callback.
 * Coordinates come from flattening every step's polyline, and distances add up in
 * activity.pendingValue. An empty or null name only shows a toast and sends nothing.
 */
package com.valmetor.cap.activity;

import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.Coordinate;
import com.valmetor.cap.bean.CycleLine;
import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.view.widget.InputDialogListener;

import app.api2.CycleLineDispatcher;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

class RoadBookSaveListener implements InputDialogListener {

	final RoadBookActivity activity;
	private final WalkPath path;

	RoadBookSaveListener(RoadBookActivity activity, WalkPath path) {
		this.activity = activity;
		this.path = path;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onSave(String name, String desc) {
		if (!TextUtils.isEmpty(name)) {
			List<Coordinate> coords = new ArrayList<Coordinate>();
			for (WalkStep step : path.getSteps()) {
				// pendingValue is added to and never reset here. A second save in the same
				// activity therefore starts from the old total: steps of 120 and 80 after an
				// earlier 200 give 400.
				activity.pendingValue += step.getDistance();
				List<LatLonPoint> latLngList = step.getPolyline();
				for (LatLonPoint latLng : latLngList) {
					// Points keep the order the path lists its steps and each polyline lists its
					// points. The saved line therefore follows the route as WalkPath returns it.
					coords.add(new Coordinate(latLng.getLatitude(), latLng.getLongitude()));
				}
			}
			CycleLine cycleLine = new CycleLine();
			// The owner id comes from a new UserInfo, and the title and description are the dialog
			// inputs as typed.
			cycleLine.setUid(new UserInfo().getId());
			cycleLine.setTitle(name);
			cycleLine.setDescs(desc);
			cycleLine.setStartAddress(activity.startAddress);
			cycleLine.setStopAddress(activity.endAddress);
			cycleLine.setDistance(activity.pendingValue);
			// Only the start has separate latitude and longitude fields. The end is carried by
			// stopAddress and the coordinate list.
			cycleLine.setStartLatitude(activity.startPoint.getLatitude());
			cycleLine.setStartLongitude(activity.startPoint.getLongitude());
			cycleLine.setLineList(coords);
			activity.showProgressDialog(R.string.is_saving);
			// The progress dialog is shown before the request. A new dispatcher replaces
			// activity.roadBookApi on every save.
			activity.roadBookApi = new CycleLineDispatcher();
			activity.roadBookApi.fetchLine(cycleLine, activity);
		} else {
			ToastUtils.show(activity, "路书名称不能为空！");
		}
	}
}
