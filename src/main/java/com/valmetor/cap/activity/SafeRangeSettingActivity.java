/*
 * Lets the user view and pick a protection radius around a device's position on an AMap map.
 * onCreate injects the views, wires the follow and range buttons, builds the map, shows a loading
 * dialog, then passes itself to a DeviceMapDelegate; results come back through the ProtectCallback
 * and ProtectDataListener methods. handleProtectUpdate fills in the address, the update time, the
 * range circle and the highlighted range button. If the stored position has a zero coordinate it
 * sets locateMode to 0 and asks for settings again, so handleProtect knows to draw the next result
 * instead of saving it. handleProtectItem and onComplete close the screen on success.
 */
package com.valmetor.cap.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.DeviceProtect;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.view.widget.LoadingDialog;

import app.device.DeviceMapDelegate;
import app.device.MapView2;
import app.device.ProtectCallback;
import app.device.ProtectDataListener;
import util.DateFormatter;
import util.StorageUtil;
import util.ToastUtils;

public class SafeRangeSettingActivity extends BaseActivity 
	implements ProtectCallback,
	           ProtectDataListener,
	           Runnable {

	@ViewInject(R.id.address)
	TextView addressView;
	@ViewInject(R.id.updatetime)
	TextView updateTimeView;
	@ViewInject(R.id.btn_follow)
	Button followButton;
	
	@ViewInject(R.id.range_100)
	TextView rangeButton100;
	@ViewInject(R.id.range_300)
	TextView rangeButton300;
	@ViewInject(R.id.range_800)
	TextView rangeButton800;
	@ViewInject(R.id.range_1500)
	TextView rangeButton1500;
	@ViewInject(R.id.range_3000)
	TextView rangeButton3000;

	private LoadingDialog loadingDialog;
	
	private MapView mapView;		// 地图控件

	private LocationManagerProxy locationManager = null;
	
	private Handler       handler = new Handler();
	private AMapLocation  location;						// 位置信息
	private Runnable      timeoutTask;

	AMap map;									// 地图对象
	private UiSettings uiSettings;	// 地图UI设置

	MapView2 devicePresenter;
	
	LatLng position; // 当前GPS位置坐标

	/**
	 * Both are copied from the last DeviceProtect received in handleProtectUpdate.
	 */
	Integer userId;
	Integer status;

	double defaultRange = 100;   // 默认防护范围100米
	
	/**
	 * -1 when no lookup is pending. 0 only between handleProtectUpdate finding no coordinates and
	 * the next handleProtect call, which resets it to -1 in both of its branches.
	 */
	int locateMode = -1;
	
	private void initMap(Bundle savedInstanceState) {
		
		// Set before the map view is created so the map SDK has its storage directory from the
		// start.
		MapsInitializer.sdcardDir = StorageUtil.getSdcardDir(this);
		
		mapView = (MapView) findViewById(R.id.mapView); 
		mapView.onCreate(savedInstanceState); 
		
		// The map and its UiSettings are fetched once, so setupMap always finds both set.
		if (map == null) {
			map    = mapView.getMap();
			uiSettings = map.getUiSettings();
		}
		setupMap();
	}

	/* 设置安全范围 */
	final void drawRange(LatLng position, double radius) {
		// A null position draws nothing and leaves the map as it was.
		if (position == null) return;
		
		// Clearing first keeps a single range on screen, but it also removes any other overlay.
		// The outer translucent circle uses the radius in metres, and a solid red circle of one
		// tenth of it marks the centre: a radius of 300 gives a 30 m dot.
		map.clear();  // 先清除以前的位置标记
		
		// 在地图上画出防护范围
		map.addCircle(new CircleOptions()
				.center(position)
				.radius(radius)
				.strokeColor(Color.BLACK)
				.fillColor(Color.argb(100, 0, 0, 180))
				.strokeWidth(0.1f));
		
		// 设置目标位置
		map.addCircle(new CircleOptions()
				.center(position)
				.radius((radius/10))
				.strokeColor(Color.RED)
				.fillColor(Color.RED)
				.strokeWidth(0.1f));
		
	}
	
	/**
	 * 设置地图样式
	 */
	private void setupMap() {
		map.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示，非必需设置。
		map.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
		map.setMyLocationType(2); // 设置地图定位模式
		uiSettings.setZoomControlsEnabled(true);// 设置默认缩放按钮是否显示
		uiSettings.setCompassEnabled(false);   	// 设置指南针是否显示
	}  
	
	/**
	 * 释放定位
	 */
	private void releaseLocation() {
		// Nulling the field lets a later caller create a fresh manager.
		if (locationManager != null) {
			locationManager.destory();
		}
		locationManager = null;
	}
	
	/**
	 * 设置各个控件监听事件
	 */
	private void setupClickListeners() {
		GPSSetting settingInstance = new GPSSetting();
		settingInstance.setRangeSet(100);
		// The follow button and each range button get their own listener object, each holding this
		// activity.
		followButton.setOnClickListener(new SafeRangeClickListener(this));
		rangeButton100.setOnClickListener(new SafeRange100Listener(this));
		rangeButton300.setOnClickListener(new SafeRange300Listener(this));
		rangeButton800.setOnClickListener(new SafeRange800Listener(this));
		rangeButton1500.setOnClickListener(new SafeRange1500Listener(this));
		rangeButton3000.setOnClickListener(new SafeRange3000Listener(this));
	}
	
	@Override
	public void handleProtectItem(DeviceProtect protect) {
		
		dismissProgressDialog();
		// Status 0 means the request succeeded, so show the success message and finish. Any other
		// status re-enables followButton so the user can try again.
		if (protect.getStatus() == 0) {
			Toast.makeText(this, getResources().getString(R.string.toast_safe_range_protect_sucessfully), Toast.LENGTH_SHORT).show();
			
			finish();  // 调用成功，结束设置过程
		} else { 
			followButton.setEnabled(true);
			ToastUtils.show(this, "当前位置获取失败，请重新获取！");
		}
	}

	@Override
	public void handleProtectData(MoguData<DeviceProtect> protects) {
	}
	
	@Override
	public void handleProtectUpdate(DeviceProtect protect) {
		
		// The progress bar and loading dialog started in onCreate are both closed here, whatever
		// data arrived.
		hideProgress();
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}

		// 同步GPS所有信息 
		if (protect != null) {
			
			userId = protect.getUserId();
			status = protect.getStatus();
			
			GPSSetting gs = new GPSSetting();
			gs.setGPSLat(protect.getLatitude());
			gs.setGPSLng(protect.getLongitude());
			
			// 按钮背景显示防护状态
			if (protect.getStatus() != null && protect.getStatus() == 0) {
				// Status 0 shows the active background c2 and copies id, scope and user id into
				// the setting. A null status or any other value shows c1.
				followButton.setBackgroundResource(R.drawable.c2);
				gs.setGPSFollowId(protect.getId() + "");
				gs.setRangeSet(protect.getScope());
				gs.setGPSFollowHostUserId(protect.getUserId() + "");  // 设置GPS服务器用户ID
				gs.setRobberOnOff(true);
			} else {
				followButton.setBackgroundResource(R.drawable.c1);
				gs.setGPSFollowId("");
				gs.setGPSFollowHostUserId("");
				gs.setRobberOnOff(false);
			}
			
			// 更新时间刷新
			if (!TextUtils.isEmpty(protect.getUpdateTime())) {
				// The update time is parsed as a long before formatting, so text that is not a
				// number makes parseLong throw.
				updateTimeView.setText(DateFormatter.formatTime(Long.parseLong(protect.getUpdateTime())));
			}

			// 地址信息 先从服务器获取地址值
			String locationAddress = protect.getAddress();
			// The server address is shown only when present; otherwise the view keeps its previous
			// text.
			if (!TextUtils.isEmpty(locationAddress)) {
				addressView.setText(locationAddress);
			}
			
			// 地图处理
			if (protect.getLatitude() == 0 || protect.getLongitude() == 0) {
				// A zero latitude or a zero longitude counts as no fix. The follow-up is marked
				// and settings are requested again, and handleProtect draws what comes back.
				locateMode = 0;
				devicePresenter.loadProtectSettings(this);
			} else {
				devicePresenter.resolveAddress(
						new LatLonPoint(protect.getLatitude(), protect.getLongitude()), 
						new SafeRangeStartAddressCallback(this));  // 根据经纬度解析地址
				
				// 地图位置
				position = new LatLng(protect.getLatitude(), protect.getLongitude());
								
				// A missing scope defaults to 100 m before drawing. The camera then centres on the
				// position at zoom 15 with no tilt or bearing.
				if (protect.getScope() == null) {
					protect.setScope(100);
				}
				drawRange(position, protect.getScope());
				
				// 移动地图到该位置
				map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(position, 15, 0, 0)));  
			}

			// 安全范围高亮显示
			if (protect.getScope() != null && protect.getScope() == 100) {
				// Only one button is highlighted here. Scopes 100, 300, 800, 1500 and 3000 pick
				// their own button, while null or any other value, say 500, falls back to the 100
				// button.
				rangeButton100.setBackgroundResource(R.drawable.grid_bg_press);
			} else if (protect.getScope() != null && protect.getScope() == 300) {
				rangeButton300.setBackgroundResource(R.drawable.grid_bg_press);
			} else if (protect.getScope() != null && protect.getScope() == 800) {
				rangeButton800.setBackgroundResource(R.drawable.grid_bg_press);
			} else if (protect.getScope() != null && protect.getScope() == 1500) {
				rangeButton1500.setBackgroundResource(R.drawable.grid_bg_press);
			} else if (protect.getScope() != null && protect.getScope() == 3000){
				rangeButton3000.setBackgroundResource(R.drawable.grid_bg_press);
			} else {
				rangeButton100.setBackgroundResource(R.drawable.grid_bg_press);
			}
			
		// 服务器未获取数据
		} else {
			// A null DeviceProtect means the server returned nothing, so only the failure message
			// is shown.
			ToastUtils.show(this, getResources().getString(R.string.toast_safe_range_protect_failed_sucessfully));
		}
	}
	
	@Override
	public void handleProtect(DeviceProtect protect) {
		
		// 首次加载时没有坐标，收到定位结果后显示在地图上
		if (this.locateMode == 0) {

			// Reset before anything else so that later callbacks take the save branch.
			this.locateMode = -1;
			if (protect != null) {
				if (protect.getLatitude() != 0 && protect.getLongitude() != 0) {
					
					GPSSetting settings = new GPSSetting();
					settings.setGPSLat(protect.getLatitude());
					settings.setGPSLng(protect.getLongitude());
					
					// Same drawing as in handleProtectUpdate. A result that still has a zero
					// coordinate is dropped without a message.
					devicePresenter.resolveAddress(
							new LatLonPoint(protect.getLatitude(), protect.getLongitude()), 
							new SafeRangeEndAddressCallback(this));
					
					position = new LatLng(protect.getLatitude(), protect.getLongitude());
					if (protect.getScope() == null) {
						protect.setScope(100);
					}
					drawRange(position, protect.getScope());
					
					// 移动地图到该位置
					map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(position, 15, 0, 0)));
				}
			}
			
		} else {
			// Any other callback is a save attempt. With a fix, its address is resolved and the
			// coordinates go to SafeRangeSaveAddressCallback; without one, the progress dialog
			// closes, followButton is re-enabled and the user is asked to retry.
			this.locateMode = -1;
			if (protect != null) {
				if (protect.getLatitude() != 0 && protect.getLongitude() != 0) {
					
					GPSSetting settings = new GPSSetting();
					settings.setGPSLat(protect.getLatitude());
					settings.setGPSLng(protect.getLongitude());
					
					devicePresenter.resolveAddress(
							new LatLonPoint(settings.getGPSLat(), settings.getGPSLng()), 
							new SafeRangeSaveAddressCallback(this, settings));
					
				} else {
					dismissProgressDialog();
					followButton.setEnabled(true); // 恢复界面
					
					ToastUtils.show(SafeRangeSettingActivity.this, "当前位置获取失败，请重新获取！");
				}
			} else {
				dismissProgressDialog();
				followButton.setEnabled(true); // 恢复界面
				
				ToastUtils.show(SafeRangeSettingActivity.this, "当前位置获取失败，请重新获取！");
			}
		}
	}
	
	@Override
	public void onComplete() {

		// Shows the range-disabled message and closes the screen.
		Toast.makeText(this, getResources().getString(R.string.toast_safe_range_disable_sucessfully), 
				Toast.LENGTH_SHORT).show();

		this.finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// The layout is set before super.onCreate, and ViewUtils.inject must run before
		// setupClickListeners, which uses the injected views.
		setContentView(R.layout.activity_setting_rang);
		
		super.onCreate(savedInstanceState);
		
		ViewUtils.inject(this);
		
		setTitleText(R.string.title_active_safe_range);
		
		// 设置各个控件监听事件
		setupClickListeners();
		
		// 初始化地图
		initMap(savedInstanceState);

		// Both stay up until handleProtectUpdate or onDestroy dismisses them; tapping outside also
		// closes the dialog.
		showProgress(); // 显示进度条
		loadingDialog = new LoadingDialog(this, getResources().getString(R.string.title_got_protect_loading));
		loadingDialog.setCanceledOnTouchOutside(true);
		loadingDialog.show();
		
		// 初始化设备参数	
		devicePresenter = new DeviceMapDelegate();
		// The delegate is created after initMap, so map is already set for any callback that draws
		// on it.
		devicePresenter.removeProtect(this);
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		
		// The map view gets the same lifecycle calls as the activity in onPause, onResume,
		// onSaveInstanceState and here.
		mapView.onDestroy();
		handler.removeCallbacks(timeoutTask);
		
		if (devicePresenter != null) {
			devicePresenter.refresh();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}
	
	@Override
	public void run() {
		
		// Releases the location manager only when no fix has been stored.
		if (this.location == null) {
			releaseLocation(); // 释放定位连接
		}
	}
	
}
