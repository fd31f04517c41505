/*
 * Runnable that acts only when at least one track point has been collected. It reschedules
 * DriveFragment's followTask after a delay from CalorieCalculator.nextInRange(60000, 120000),
 * passes the given location and the points to driveRecorder.matchRoute, and then clears
 * trackPoints so the next run starts empty. With no points it does nothing and schedules nothing.
 */
package com.valmetor.cap.fragment;

import com.amap.api.location.AMapLocation;

import util.CalorieCalculator;
import util.Logger;

class PositionUploadTask implements Runnable {
	final DriveFragment owner;
	private final AMapLocation location;

	PositionUploadTask(DriveFragment owner, AMapLocation location) {
		this.owner = owner;
		this.location = location;
	}
	@Override
	public void run() {
		long nextputpositiontime = CalorieCalculator.nextInRange(60000, 120000);
		Logger.log(
				"=="
						+ "nextputpositiontime" + "=="
						+  nextputpositiontime 
						+ "=====" +
						"latLonPoints.size" + "==="
						+  owner.trackPoints.size() + "");
		
		// Upload the collected points and schedule the next upload
		if(owner.trackPoints.size()>0){
			owner. handler.postDelayed(owner. followTask, nextputpositiontime);
	owner.	driveRecorder
				.matchRoute(location, owner.trackPoints);
		
		owner.	trackPoints.clear();
		
		}
	
	}

}
