/*
 * Shows a device trace on an AMap map while a follow session is active. onCreate sets up the map
 * and the follow button. Once the map finishes loading, onMapLoaded checks the stored call flag,
 * and if it is set, startTrace creates the DeviceMapDelegate and runs the refresh task.
 * handleLbsPage draws the coordinates of each trace page. handleTrace stops the pending task,
 * resets the follow settings on status 200, and closes the screen. The MapView is passed the
 * activity's create, resume, pause, save and destroy calls.
 */
package com.valmetor.cap.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.AmapLbs;
import com.valmetor.cap.bean.Coordinate;
import com.valmetor.cap.bean.DeviceTrace;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.MoguPageData;
import com.valmetor.cap.bean.UserInfo;

import java.util.ArrayList;

import util.Logger;
import app.device.DeviceMapDelegate;
import app.device.MapView2;
import app.device.TraceDataListener;
import util.StorageUtil;

public class GPSFollowActivity extends BaseActivity implements TraceDataListener,
 AMap.OnMapLoadedListener {
	
	@ViewInject(R.id.gps_follow_button)
	Button followButton;
	
	Handler handler = new Handler();
	
	private MapView mapView;
	private AMap aMap;
	
	MapView2 trackLoader;
	
	Runnable refreshTask;
	
	
	/**
	 * The MapView gets onCreate with the saved state before getMap is called. The loaded listener
	 * holds tracing back until the map is ready.
	 */
	private void initMap(Bundle savedInstanceState) {
		MapsInitializer.sdcardDir = StorageUtil.getSdcardDir(this);
        mapView = (MapView) findViewById(R.id.amap_view);
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {

            aMap = mapView.getMap();
            aMap.setOnMapLoadedListener(this);
        }
        
	}
	
	
	/**
	 * The button shows only when the stored follow host id equals the current user id in string
	 * form; for example, user id 42 matches a stored "42". A null id on either side hides it.
	 */
	private void initFollowButton() {
		GPSSetting setting = new GPSSetting();
		
		if (new UserInfo().getId() != null 
				&& setting.getGPSFollowHostUserId() != null 
				&& setting.getGPSFollowHostUserId()
				.equals(new UserInfo().getId()+"")) {
			followButton.setVisibility(View.VISIBLE);
		} else {
			followButton.setVisibility(View.GONE);
		}
		followButton.setOnClickListener(new FollowButtonClickListener(this));
		
	}
	
	

	
	private void checkCallState() {
    	GPSSetting setting = new GPSSetting();
    	if (setting.isCall()) {
    		//draw trace and refresh
    		startTrace();
    	}
	}
	
	

	
	/**
	 * finish runs for every result, so a non-200 status also closes the screen but leaves the call
	 * flag and follow settings as they were.
	 */
	@Override
	public void handleTrace(MoguData<DeviceTrace> traceObj) {

		if (traceObj.getStatuscode() == 200) {
			
			handler.removeCallbacks(refreshTask);
			
			if (trackLoader != null) {
				trackLoader.refresh();
			}
			
			GPSSetting setting = new GPSSetting();
			setting.setCall(false);
			setting.clearGPSFollow();
			
			setting.setRobberOnOff(false);
			
		}
		
		finish();
     
	}

	/**
	 * Draws only when the page, its data and the coordinate list are all non-null. trackLoader
	 * must already have been set by startTrace.
	 */
	@Override
	public void handleLbsPage(MoguPageData<AmapLbs> lbsPage) {
		if (lbsPage != null) {
			if (lbsPage.getData() != null) {
				ArrayList<Coordinate> coordinates = lbsPage.getData().getCoordinateList();
				if (coordinates != null) {
					trackLoader.drawCoordinates(aMap, coordinates);
				}
			}
		}
	}
	
	/**
	 * Runs the first refresh at once, on the calling thread. aMap must already exist, which holds
	 * when this is called from onMapLoaded.
	 */
	public void startTrace(){
		
        trackLoader = new DeviceMapDelegate(); 
        aMap.clear();
        
        refreshTask = new FollowLocationRunnable(this);
        
        refreshTask.run();
	}

	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	setContentView(R.layout.activity_gps_follow);
        super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		setTitleText(R.string.gps_follow_title);
		
		initMap(savedInstanceState);
		initFollowButton();
        
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Stops any queued refresh so it does not run after the screen is destroyed.
        handler.removeCallbacks(refreshTask);
        if (trackLoader != null) {
        	trackLoader.refresh();
        }
        
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }


	@Override
	public void onMapLoaded() {
		Logger.log("========GPSFollowActivity========onMapLoaded=======");
		//检查使用者是否确认了此次跟踪
		checkCallState();
	}
	
    

}
