/*
 * Runs the ride screen: an AMap map plus live ride figures, all driven by location fixes. The
 * fragment is the map's location source and asks for fixes every 8000 ms or 10 m from "lbs" while
 * idle, then from "gps" during a drive. While the start/stop button's tag is "1", each fix is
 * added to the track, widens the four bounding points, goes to the LocationTracker and redraws the
 * polyline and end flag. startDrive resets all per-drive state and starts the once-a-second
 * ElapsedTimeTask. stopDrive captures the panel, returns to "lbs" and cancels the handler tasks.
 * The DriveListener callbacks update the text fields and also write the static strings on
 * LocationController that the timer sends over Bluetooth.
 */
package com.valmetor.cap.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMap.CancelableCallback;
import com.amap.api.maps.AMap.OnMapScreenShotListener;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.LocationSource.OnLocationChangedListener;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.R;
import com.valmetor.cap.activity.LeaveGoldActivity;
import com.valmetor.cap.activity.RoadBookListActivity;
import com.valmetor.cap.activity.SearchActivity;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.Weather;
import com.valmetor.cap.receiver.ConnectivityReceiver;
import com.valmetor.cap.view.bluetooth.BluetoothDeviceList;
import com.valmetor.cap.view.bluetooth.SPTService;
import com.valmetor.cap.view.widget.BaseDialog;
import com.valmetor.cap.view.widget.ChoiceDialog;
import com.valmetor.cap.view.widget.ConfirmDialog;
import com.valmetor.cap.view.widget.LoadingDialog;
import app.location.DriveListener;
import app.location.LocationController;
import app.location.LocationTracker;
import util.StorageUtil;
import util.ToastUtils;
import util.BitmapUtils2;
import util.BlurUtils;
import util.CalorieCalculator;
import util.ImageUtils;
import util.Logger;
import util.NetworkUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DriveFragment extends BaseFragment implements DriveListener,
		View.OnClickListener, AMapLocationListener, OnMapScreenShotListener,
		LocationSource, Runnable {

	/**
	 * onClick's expand and collapse buttons make one of mapPanel and infoPanel visible and hide
	 * the other.
	 */
	@ViewInject(R.id.drive_panel)
	View mapPanel;

	@ViewInject(R.id.info_panel)
	View infoPanel;

	@ViewInject(R.id.drive_time)
	TextView timeText;

	@ViewInject(R.id.drive_calorie)
	TextView calorieText;

	@ViewInject(R.id.drive_speed)
	TextView currentSpeedText;

	@ViewInject(R.id.drive_distance)
	TextView distanceKmText;

	/**
	 * Holds altitude in whole metres, which showAltitude writes, not distance.
	 */
	@ViewInject(R.id.drive_altitude)
	TextView distanceMetersText;

	@ViewInject(R.id.drive_speed_avg)
	TextView averageSpeedText;

	@ViewInject(R.id.drive_temperature)
	TextView temperatureText;

	@ViewInject(R.id.drive_weatherIcon)
	ImageView weatherIcon;

	/**
	 * The tag is "1" while a drive runs and "0" after it stops. Before the first drive it has no
	 * tag, so every "1".equals test treats that state as not running.
	 */
	@ViewInject(R.id.drive_start)
	ImageView startStopButton;

	@ViewInject(R.id.drive_map_collapse)
	ImageButton collapseButton;

	@ViewInject(R.id.drive_map_expand)
	ImageView expandButton;

	@ViewInject(R.id.zoom_lager)
	Button zoomInButton;

	@ViewInject(R.id.zoom_smaller)
	Button zoomOutButton;

	@ViewInject(R.id.drive_locate)
	ImageView locateButton;

	@ViewInject(R.id.btn_path_book)
	ImageView roadBookButton;

	@ViewInject(R.id.btn_leave_gold)
	ImageView leaveGoldButton;

	@ViewInject(R.id.btn_search)
	ImageView searchButton;

	@ViewInject(R.id.star_weather_temp_large)
	TextView weatherTempLarge;

	@ViewInject(R.id.star_weather_temp_large_icon)
	ImageView weatherIconLarge;

	@ViewInject(R.id.mileage_value)
	TextView distanceKmValue;

	@ViewInject(R.id.distance_value)
	TextView distanceMetersValue;

	@ViewInject(R.id.time_long_value)
	TextView timeValue;

	@ViewInject(R.id.current_speed_value)
	TextView speedValue;

	@ViewInject(R.id.consum_cal)
	TextView calorieValue;

	@ViewInject(R.id.current_speed_km)
	TextView speedKmhValue;

	private UiSettings uiSettings;
	private AMap map;
	/**
	 * Created in activate and destroyed and set to null in deactivate, so it is null whenever the
	 * map has no active location source.
	 */
	private LocationManagerProxy locationManager;
	/**
	 * Set by activate and cleared by deactivate. onLocationChanged ignores every fix while this is
	 * null.
	 */
	private OnLocationChangedListener locationListener;

	/**
	 * Most recent fix. It stays null until the first one arrives, which triggers the one-time zoom
	 * to 15, and run() uses it to tell whether any fix came.
	 */
	AMapLocation lastLocation;
	private Marker startMarker;
	private Marker endMarker;
	/**
	 * Keeps every point ever added. Each redraw removes the old polyline and adds a new one from
	 * these options, so the drawn line grows with the drive.
	 */
	private PolylineOptions polylineOptions;
	private Polyline polyline;

	/** 地图缩放级别 */
	private float zoomLevel = 0.0F;

	/** 记录是否是第一次定位 */
	boolean firstFix = true;

	/**
	 * ElapsedTimeTask writes this on each tick and startDrive sets it to zero. It reaches the
	 * recorder in whole seconds.
	 */
	long elapsedMillis = 0;

	/**
	 * Latest fix as a LatLng. onStartStopClicked and DriveStartDismissListener test it for null to
	 * decide whether a drive can start yet.
	 */
	LatLng currentLatLng;

	/**
	 * Read from driveRecorder.getCurrentPage() on each tracked fix. A nonzero value starts the
	 * follow task and makes the stop button ask for confirmation.
	 */
	int driveId;

	/**
	 * Filled by StartAddressCallback. While it is empty, each tracked fix asks for reverse
	 * geocoding again.
	 */
	String startAddress;

	LocationTracker driveRecorder;

	LoadingDialog loadingDialog;

	private BaseDialog waitDialog;

	private ConfirmDialog confirmDialog;

	/** 所有点中最北的一个 */
	private LatLng northLatLng;

	/** 所有点中最南的一个 */
	private LatLng southLatLng;

	/** 所有点中最西的一个 */
	private LatLng westLatLng;

	/** 所有点中最东的一个 */
	private LatLng eastLatLng;

	/**
	 * Registered in onActivityCreated and unregistered in onDestroy.
	 */
	private ConnectivityReceiver connectivityReceiver;

	/**
	 * Capture of the drive panel taken in stopDrive, later merged with the map screenshot in
	 * onMapScreenShot.
	 */
	private Bitmap mapBitmap;

	/**
	 * Every tracked point of the current drive. It is passed to drawRoute, and the stop button
	 * checks it before fitting the bounds.
	 */
	List<LatLng> trackPoints = new ArrayList<LatLng>();

	/**
	 * Sliding window of unsent segment points. addStartEndMarkers seeds it with the start point,
	 * each tracked fix adds one, and updateTrackLine removes the oldest. So it holds one point
	 * between fixes and needs at least two when updateTrackLine runs.
	 */
	private List<LatLng> pendingPoints = new ArrayList<LatLng>();

	public static Fragment newInstance() {
		return new DriveFragment();
	}

	/**
	 * 添加一個地理位置Mark
	 */
	private Marker addLocationMarker(LatLng latLng, String title, int icon) {
		// The 0.5/0.5 anchor centres the flag bitmap on the point rather than placing its bottom
		// edge there.
		return map.addMarker(new MarkerOptions()
				.position(latLng)
				.title(title)
				.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
						.decodeResource(getResources(), icon)))
				.anchor(0.5F, 0.5F));
	}

	/**
	 * Static handler shared by ElapsedTimeTask's reposting and by cancelTimerTasks, which removes
	 * both the timer and the follow task from it.
	 */
	public static Handler handler = new Handler();

	/** 广播同步 */
	private BroadcastReceiver dataReceiver = new DataReceiver(this);

	/**
	 * Kept so that cancelTimerTasks can remove the ElapsedTimeTask's pending repost.
	 */
	Runnable timerTask;

	Runnable followTask;

	private void startFollowTask(AMapLocation location) {
		// The follow task is created and run at most once per drive. startDrive sets it back to
		// null so the next drive can create a new one.
		if (followTask == null) {
			followTask = new PositionUploadTask(this, location);
			followTask.run();
		}
	}

	/**
	 * 移动到指定的坐标
	 */
	private void animateCameraSmooth(CameraUpdate cameraUpdate,
			CancelableCallback callBack) {
		// Every animated camera move takes 1000 ms.
		map.animateCamera(cameraUpdate, 1000L, callBack);
	}

	/**
	 * 用新的轨迹点更新四个方向的边界点
	 */
	private void extendBounds(LatLng pointLatLng) {
		// A point beyond a current extreme replaces it, and the first point of a drive sets all
		// four. Example: after (30.1, 120.2) then (30.3, 120.0), north and west are the second
		// point and south and east stay the first.
		if (northLatLng == null) {
			northLatLng = pointLatLng;
		} else {
			if (pointLatLng.latitude > northLatLng.latitude) {
				northLatLng = pointLatLng;
			}
		}

		if (southLatLng == null) {
			southLatLng = pointLatLng;
		} else {
			if (pointLatLng.latitude < southLatLng.latitude) {
				southLatLng = pointLatLng;
			}
		}

		if (westLatLng == null) {
			westLatLng = pointLatLng;
		} else {
			if (pointLatLng.longitude < westLatLng.longitude) {
				westLatLng = pointLatLng;
			}
		}

		if (eastLatLng == null) {
			eastLatLng = pointLatLng;
		} else {
			if (pointLatLng.longitude > eastLatLng.longitude) {
				eastLatLng = pointLatLng;
			}
		}
	}

	/**
	 * 移动 maker 到特定坐标
	 */
	private void moveMarker(final Marker marker, final LatLng latLng) {
		marker.setPosition(latLng);
	}

	/**
	 * 注册网络变更监听器
	 */
	private void registerConnectivityReceiver() {
		connectivityReceiver = new ConnectivityReceiver(getActivity(),
				locationManager, this);
		getActivity().registerReceiver(connectivityReceiver,
				new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	private void initViews() {
		// Every button is routed to onClick.
		loadingDialog = new LoadingDialog(getActivity(), getResources()
				.getString(R.string.loading_dialog_text));
		loadingDialog.setCanceledOnTouchOutside(true);
		startStopButton.setOnClickListener(this);
		collapseButton.setOnClickListener(this);
		expandButton.setOnClickListener(this);
		zoomInButton.setOnClickListener(this);
		zoomOutButton.setOnClickListener(this);
		locateButton.setOnClickListener(this);
		roadBookButton.setOnClickListener(this);
		leaveGoldButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);

		// The argument is ignored, so this fills the weather views from the cached preference
		// values.
		onWeather(null);

	}

	private void onDriveSaved(MoguData<Object> responseBean) {
		Logger.log("====finishDrive======");
		ToastUtils.show(getActivity(),
				getResources().getString(R.string.drive_saved_succ));
	}

	/**
	 * 初始化Map
	 */
	private void initMap() {
		// The SDK cache directory is set before the map object is obtained.
		MapsInitializer.sdcardDir = StorageUtil.getSdcardDir(getActivity());
		// onResume calls this again, and the null check keeps the existing map and its overlays.
		if (map == null) {
			SupportMapFragment basicMapClassFragment = ((SupportMapFragment) getFragmentManager()
					.findFragmentById(R.id.basic_map_class_fragment));
			map = basicMapClassFragment.getMap();
			uiSettings = map.getUiSettings();
		}
	}

	/**
	 * 配置地图设置.
	 */
	private void configureMap() {
		// With this fragment as location source and the location layer enabled, the map calls
		// activate and deactivate, which start and stop the fix requests.
		map.setLocationSource(this);
		// 通过setMyLocationEnabled方法控制是否显示定位图层。
		map.getUiSettings().setMyLocationButtonEnabled(false);

		map.setMyLocationEnabled(true);
		map.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);

		uiSettings.setZoomControlsEnabled(false);
		uiSettings.setCompassEnabled(true);
	}

	private void onStartStopClicked() {
		// There are three cases. With location services off, a prompt offers the settings. With no
		// fix yet, a wait dialog is shown. Otherwise the drive starts at once.
		if (!NetworkUtils.isLocationEnabled(getActivity())) {
			String message = getResources().getString(
					R.string.gps_location_settings_dialog_message);
			String title = getResources().getString(
					R.string.gps_location_settings_dialog_title);
			String cancel = getResources().getString(R.string.cancel);
			String confim = getResources().getString(
					R.string.gps_location_settings_dialog_positve);
			confirmDialog = new ConfirmDialog(getActivity(), title, message,
					cancel, confim, new LocationSettingsCallback(this));
			confirmDialog.show();
		} else if (currentLatLng == null) { // 第一次启动
			// This dialog is dismissed by the next fix or by the user. DriveStartDismissListener
			// then starts the drive, but only if a fix exists by then.
			waitDialog = new BaseDialog(getActivity(), getResources()
					.getString(R.string.wait_dialog_message));
			waitDialog.setCanceledOnTouchOutside(false);
			waitDialog.setCancelable(true);
			waitDialog.setOnDismissListener(new DriveStartDismissListener(this));
			waitDialog.show();
		} else { // 已经连接上GPS定位，直接开始这次骑行
			startDrive();
		}
	}

	/**
	 * 开始骑行
	 */
	@SuppressWarnings("deprecation")
	final void startDrive() {
		Logger.log("====startDrive======");

		// The idle "lbs" request is removed first so that only the "gps" subscription delivers
		// fixes during the drive.
		locationManager.removeUpdates(this);
		locationManager.requestLocationUpdates("gps", 8000L, 10F, this);

		// Clears the previous drive's flags and polyline from the map.
		map.clear();

		// 初始化轨迹对象，加入到地图中，并设置颜色和宽度
		polylineOptions = new PolylineOptions();
		polylineOptions.color(Color.RED);
		polylineOptions.width(16F);

		// 清理绘制过的标识物
		trackPoints.clear();
		startMarker = null;
		endMarker = null;
		followTask = null;
		pendingPoints.clear();

		elapsedMillis = 0;
		driveId = 0;
		startAddress = null;
		mapBitmap = null;

		// onLocationChanged and onClick read this tag to know a drive is running.
		startStopButton.setTag("1");// 开始
		startStopButton.setBackgroundResource(R.drawable.drive_stop);
		calorieText.setText("0.0kCal");
		distanceKmText.setText("0.0km");
		currentSpeedText.setText("0.0km/h");
		averageSpeedText.setText("0.0km/h");

		calorieValue.setText("0.0");
		distanceKmValue.setText("0.0");
		speedValue.setText("0.0");
		speedKmhValue.setText("0.0");

		startTimer();

		// Places both flags at the current position and seeds pendingPoints with the start point.
		addStartEndMarkers();

		// The bounds are reset here, so the start point only counts once the first tracked fix
		// calls extendBounds.
		eastLatLng = null;
		southLatLng = null;
		westLatLng = null;
		northLatLng = null;

		if (driveRecorder != null) {
			driveRecorder.stopTracking();
		}
	}

	/**
	 * 添加起点和终点标识物
	 */
	private void addStartEndMarkers() {
		// After startDrive both flags are null and get placed here. If there is no fix yet,
		// nothing is placed and updateTrackLine creates them on the first tracked fix.
		if (startMarker == null && currentLatLng != null) {
			startMarker = addLocationMarker(currentLatLng,
					getResources().getString(R.string.marker_start_text),
					R.drawable.start_flag);
		}
		if (endMarker == null && currentLatLng != null) {
			endMarker = addLocationMarker(currentLatLng,
					getResources().getString(R.string.marker_end_text),
					R.drawable.end_flag);
		}

		// Closing the wait dialog here also fires DriveStartDismissListener.
		if (waitDialog != null && waitDialog.isShowing()) {
			waitDialog.dismiss();
		}

		if (currentLatLng != null) {
			pendingPoints.add(currentLatLng);
			// Draws a zero-length segment at the start so a polyline exists before the first
			// tracked fix.
			polyline = map.addPolyline(polylineOptions.add(currentLatLng,
					currentLatLng));
		}
	}

	/**
	 * Example: with pendingPoints [A, B], A and B are added to the options, the old polyline is
	 * replaced, the end flag moves to B and pendingPoints becomes [B].
	 */
	private void updateTrackLine() {

		// These cover a drive that started before any fix, when addStartEndMarkers placed nothing.
		if (startMarker == null) {
			startMarker = addLocationMarker(currentLatLng,
					getResources().getString(R.string.marker_start_text),
					R.drawable.start_flag);
		}
		if (endMarker == null) {
			endMarker = addLocationMarker(currentLatLng,
					getResources().getString(R.string.marker_end_text),
					R.drawable.end_flag);
		}

		LatLng latLng1 = pendingPoints.get(0);
		LatLng latLng2 = pendingPoints.get(1);
		if (polyline != null) {
			polyline.remove();
		}
		polyline = map.addPolyline(polylineOptions.add(latLng1, latLng2));
		moveMarker(endMarker, latLng2);
		pendingPoints.remove(0);
	}

	public void showAltitude(double altitude) {
		DecimalFormat decimalFormat = new DecimalFormat("#.##");
		// The int cast truncates, so 45.8 m is shown as "45m". The same value goes to
		// LocationController.altitude for the Bluetooth figures.
		distanceMetersText.setText(((int) altitude) + "m");
		distanceMetersValue.setText(((int) altitude) + "m");
		LocationController.altitude = ((int) altitude) + "";

	}

	/**
	 * 启动更新Timer
	 */
	private void startTimer() {
		timeText.setText("00:00:00");
		timeValue.setText("00:00:00");
		long start = System.currentTimeMillis();
		// The first tick runs at once, and the task then reposts itself each second.
		timerTask = new ElapsedTimeTask(this, start);
		timerTask.run();
	}

	/**
	 * 结束骑行
	 */
	@SuppressWarnings({ "deprecation" })
	final void stopDrive() {
		// The panel is captured before anything else changes, because onMapScreenShot merges this
		// bitmap with the map screenshot.
		mapBitmap = BitmapUtils2.capture(getView()
				.findViewById(R.id.drive_panel));
		locationManager.removeUpdates(this);
		// Goes back to the idle "lbs" request used before the drive.
		locationManager.requestLocationUpdates("lbs", 8000L, 10F, this);

		// The loading dialog stays up until onDriveEndLatLng dismisses it.
		loadingDialog.show();

		startStopButton.setTag("0");// 停止
		startStopButton.setBackgroundResource(R.drawable.drive_start);

		cancelTimerTasks();
	}

	/**
	 * 调整地图边界，使所有点都显示出来
	 */
	private void fitBoundsToTrack() {
		// Needs all four bounding points set. The caller only runs it when trackPoints is
		// non-empty, and every tracked point also passed through extendBounds. The 100 is the
		// padding in pixels around the bounds.
		LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
		boundsBuilder.include(northLatLng).include(southLatLng)
				.include(westLatLng).include(eastLatLng);
		map.moveCamera(CameraUpdateFactory.newLatLngBounds(
				boundsBuilder.build(), 100));
	}

	private void cancelTimerTasks() {
		handler.removeCallbacks(timerTask);
		handler.removeCallbacks(followTask);
	}

	@Override
	public void activate(OnLocationChangedListener listener) {
		// Enables GPS on the proxy and starts the idle "lbs" request, every 8000 ms or 10 m, with
		// this fragment as listener.
		locationListener = listener;
		locationManager = LocationManagerProxy.getInstance(getActivity());
		locationManager.setGpsEnable(true);
		locationManager.requestLocationUpdates("lbs", 8000, 10,
				DriveFragment.this);
	}

	@Override
	public void deactivate() {
		// Clearing the listener first makes any late fix be ignored by onLocationChanged.
		locationListener = null;
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			locationManager.destory();
		}
		locationManager = null;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		registerConnectivityReceiver();
		getActivity()
				.registerReceiver(dataReceiver, new IntentFilter("ble_send_data"));
		// Prompts at startup to open location settings when location services are off.
		if (!NetworkUtils.isLocationEnabled(getActivity())) {
			String message = getResources().getString(
					R.string.gps_location_settings_dialog_message);
			String title = getResources().getString(
					R.string.gps_location_settings_dialog_title);
			String cancel = getResources().getString(R.string.cancel);
			String confim = getResources().getString(
					R.string.gps_location_settings_dialog_positve);
			confirmDialog = new ConfirmDialog(getActivity(), title, message,
					cancel, confim, new GpsSettingsCallback(this));
			confirmDialog.show();
		}

		// Runs after onCreateView has injected the @ViewInject fields, so initViews can use them.
		initViews();
		initMap();
		configureMap();

		// The recorder reports back to this fragment through the DriveListener callbacks.
		driveRecorder = new LocationController(this, null, 0L);
	}

	@Override
	public void onCalorie(double v) {
		// Rounded to two places, shown, and stored in LocationController.calorie for the Bluetooth
		// figures.
		double calorie = CalorieCalculator.round(v, 2);
		calorieText.setText(calorie + "kCal");
		calorieValue.setText(calorie + "");
		LocationController.calorie = calorie + "";
	}

	@Override
	public void onDriveEndBmp(MoguData<Object> responseBean) {
		onDriveSaved(responseBean);
	}

	@Override
	public void onDriveEndLatLng(MoguData<Object> responseBean) {
		// Status 2021 shows a toast and skips the upload. Any other status asks for a map
		// screenshot, and onMapScreenShot sends it. The loading dialog closes in both cases.
		if (responseBean.getStatuscode() == 2021) {
			ToastUtils.show(getActivity(), "无效的骑行");
		} else {
			map.getMapScreenShot(this);
			timeText.setText("00:00:00");
			timeValue.setText("00:00:00");
		}
		loadingDialog.dismiss();
	}

	@Override
	public void onMaxVelocity(double distance) {
		// 米每秒
		distance = 3.6 * distance;
		double speed = CalorieCalculator.round(distance, 2);

	}

	@Override
	public void onDistance(double calorie) {
		// The value is treated as metres and turned into km, so 2500 becomes 2.5.
		double calories = CalorieCalculator.round(calorie / 1000, 2);
		distanceKmText.setText(calories + "km");
		distanceKmValue.setText(calories + "");
		LocationController.distance = calories + "";

		// A zero distance also resets the current and max speed strings sent over Bluetooth to
		// "0.00".
		if (calories <= 0) {
			LocationController.maxSpeed = "0.00";
			LocationController.currentSpeed = "0.00";
		}
	}

	@Override
	public void onAverageVelocity(double v) {
		// 10 m/s becomes 36.0 km/h. Below 100 it is shown and stored in
		// LocationController.maxSpeed. From 100 up the labels are left unchanged and "99" is
		// stored.
		double speed = CalorieCalculator.round(v * 3.6, 2);
		if (speed < 100) {
			averageSpeedText.setText(speed + "km/h");
			speedKmhValue.setText(speed + "");
			LocationController.maxSpeed = speed + "";
		} else {
			LocationController.maxSpeed = 99 + "";
		}

	}

	/**
	 * <p>
	 * 位置更新回调
	 * 
	 * <p>
	 * 骑行开始后同时记录轨迹点
	 */
	@Override
	public void onLocationChanged(AMapLocation location) {
		// Any fix closes the wait dialog, and that dismissal may start a drive.
		if (waitDialog != null && waitDialog.isShowing()) {
			waitDialog.dismiss();
		}
		if (locationListener != null && location != null) {
			//获取最新的位置
			GPSSetting setting = new GPSSetting();
			setting.setCurGPSLat(location.getLatitude());
			
			setting.setCurGPSLng(location.getLongitude());

			// Records the very first fix together with its full location object.
			if (this.firstFix) {
				this.driveRecorder.addPointWithLocation(new LatLng(
						location.getLatitude(), location.getLongitude()),
						location);
				this.firstFix = false;
			}

			// 海拔
			double altitude = location.getAltitude();
			this.showAltitude(altitude);
			// Speeds above 100 km/h are stored as "99.00". Otherwise m/s is turned into km/h and
			// rounded, so 5 m/s gives 18.0.
			if (location.getSpeed() * 3.6 > 100) {
				LocationController.currentSpeed = "99.00";
			} else {
				LocationController.currentSpeed = CalorieCalculator.round(
						Double.parseDouble((location.getSpeed() * 3.6F) + ""), 2)
						+ "";
			}
			currentSpeedText.setText(LocationController.currentSpeed
					+ "km/h");
			speedValue.setText(LocationController.currentSpeed + "");
			// Passing the fix to the map's listener moves the my-location marker.
			locationListener.onLocationChanged(location);
			//第一次定位才执行此操作
			if (lastLocation == null) {
				map.moveCamera(CameraUpdateFactory.zoomTo(15F));
			}
			lastLocation = location;

			LatLng latLng = new LatLng(location.getLatitude(),
					location.getLongitude());

			if (zoomLevel == 0.0F) {
				zoomLevel = 15F;
			} else {
				zoomLevel = map.getCameraPosition().zoom;
			}

			currentLatLng = latLng;

			// Everything below runs only while a drive is running.
			if ("1".equals((String) startStopButton.getTag())) {

				if (TextUtils.isEmpty(startAddress)) {
					driveRecorder.reverseGeocode(new LatLonPoint(lastLocation
							.getLatitude(), lastLocation.getLongitude()),
							new StartAddressCallback(this));
				}

				// Points are added to trackPoints and pendingPoints before updateTrackLine, which
				// needs the second pending point.
				trackPoints.add(latLng);

				pendingPoints.add(latLng);

				extendBounds(latLng);

				driveRecorder.addPoint(currentLatLng);
				// Elapsed time in whole seconds: 65400 ms becomes 65.
				driveRecorder.setInterval(elapsedMillis / 1000);
				driveRecorder.setRoutePoints(pendingPoints);
				driveRecorder.startTracking();

				updateTrackLine();

				// Follows the fix at the current zoom, with tilt 0 and bearing 30 degrees.
				CameraPosition position = new CameraPosition(latLng,
						zoomLevel, 0.0F, 30.0F);
				animateCameraSmooth(
						CameraUpdateFactory.newCameraPosition(position), null);

				// The follow task starts only once the recorder reports a nonzero id.
				driveId = driveRecorder.getCurrentPage();

				Logger.log("===onLocationChanged===driveId==" + driveId);

				if (driveId != 0) {
					startFollowTask(location);
				}
			}
		}
	}

	@Override
	public void onLocationChanged(Location location) {
	}

	@Override
	public void onMapScreenShot(Bitmap bitmap) {
		// A null screenshot sends nothing. Otherwise the map shot is merged with the panel capture
		// from stopDrive, saved to external storage, and sent as Base64 to drawRoute with the
		// track and the last fix.
		if (bitmap != null) {
			Bitmap merged = BitmapUtils2.merge(bitmap, mapBitmap);
			BitmapUtils2.save(merged, Environment
					.getExternalStorageDirectory() + "/test.jpg");
			driveRecorder.drawRoute(trackPoints, ImageUtils.toBase64(merged),
					lastLocation);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_main_drive, null);

		// Fills the @ViewInject fields from the inflated layout.
		ViewUtils.inject(this, view);

		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels the ticking tasks, stops tracking, closes any open dialog and unregisters both
		// receivers registered in onActivityCreated.
		cancelTimerTasks();
		if (driveRecorder != null) {
			driveRecorder.stopTracking();
		}
		if (waitDialog != null) {
			waitDialog.dismiss();
		}
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		if (confirmDialog != null) {
			confirmDialog.dismiss();
		}
		getActivity().unregisterReceiver(connectivityReceiver);
		getActivity().unregisterReceiver(dataReceiver);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.drive_map_expand:
			mapPanel.setVisibility(View.VISIBLE);
			infoPanel.setVisibility(View.GONE);
			break;
		case R.id.drive_map_collapse:
			infoPanel.setVisibility(View.VISIBLE);
			mapPanel.setVisibility(View.GONE);
			break;
		case R.id.zoom_lager:
			animateCameraSmooth(CameraUpdateFactory.zoomIn(), null);
			break;
		case R.id.zoom_smaller:
			animateCameraSmooth(CameraUpdateFactory.zoomOut(), null);
			break;
		case R.id.drive_start:
			// While running, a drive with an id fits the camera to the track and asks for
			// confirmation through DriveStopCallback. A drive without an id is dropped on the
			// spot: the timer is reset, the tag becomes "0", tasks are cancelled and a toast is
			// shown.
			if ("1".equals(startStopButton.getTag())) {
				if (trackPoints != null && driveId != 0) {
					if (trackPoints.size() > 0) {
						fitBoundsToTrack();
					}
					new ChoiceDialog(getActivity(), null, getResources()
							.getString(R.string.drive_stop_dialog_message),
							getResources().getString(
									R.string.drive_stop_dialog_title), getResources()
									.getString(R.string.cancel),
							getResources().getString(
									R.string.drive_stop_dialog_positve), new DriveStopCallback(this)).show();
				} else {
					timeText.setText("00:00:00");
					timeValue.setText("00:00:00");
					startStopButton.setTag("0");
					startStopButton.setBackgroundResource(R.drawable.drive_start);
					cancelTimerTasks();
					ToastUtils.show(
							getActivity(),
							getResources().getString(
									R.string.drive_stop_invalid_text));
				}
				// Sends the same header as ElapsedTimeTask with all seven figures zero. This
				// happens as soon as stop is tapped, before any dialog is answered.
				if(BluetoothDeviceList.connection!=null){
					SPTService.getInstance(MoGuApplication.getInstance(), BluetoothDeviceList.connection).send(
							"{1:1:0:232322:39238239329:T2,", "0|0|0|0|0|0|0|}");
				}
				
			} else {
				onStartStopClicked();
			}
			break;

		case R.id.btn_path_book:
			Intent roadbook = new Intent(getActivity(),
					RoadBookListActivity.class);
			startActivity(roadbook);
			break;

		case R.id.btn_leave_gold:
			Intent leaveGold = new Intent(getActivity(),
					LeaveGoldActivity.class);
			startActivity(leaveGold);
			break;

		case R.id.btn_search:
			Intent search = new Intent(getActivity(), SearchActivity.class);
			startActivity(search);
			break;

		default:
			break;
		}
	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();
		// initMap's null check means this only obtains the map if it is not yet set.
		initMap();
	}

	// 天气获取接口回调
	@Override
	public void onWeather(Weather weatherInfo) {

		// The argument is not read. The weather icon comes from the "fa" value and the temperature
		// from "fc", falling back to "fd" when "fc" is empty.
		String weather = MoGuApplication.getInstance().preferences.getString("fa");

		String type1 = MoGuApplication.getInstance().preferences.getString("fb");

		String temperature = MoGuApplication.getInstance().preferences.getString("fc");

		String temperature2 = MoGuApplication.getInstance().preferences.getString("fd");

		temperatureText.setText(temperature + "℃");
		weatherIcon.setImageResource(BlurUtils.getDrawableId("d" + weather));
		weatherTempLarge.setText(temperature + "℃");
		weatherIconLarge.setImageResource(BlurUtils.getDrawableId("d" + weather));

		// 骑行详情除开始停止按钮外的所有天气获取
		LocationController.temperature = temperature;

		// This overrides the text set just above with the chosen temperature.
		if (!TextUtils.isEmpty(temperature)) {
			temperatureText.setText(temperature + "℃");
			weatherTempLarge.setText(temperature + "℃");
			LocationController.temperature = temperature;
		} else {
			temperatureText.setText(temperature2 + "℃");
			weatherTempLarge.setText(temperature2 + "℃");
			LocationController.temperature = temperature2;
		}
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void run() {
		// If no fix has arrived yet, location updates are stopped and the proxy is released.
		if (lastLocation == null) {
			deactivate();
		}
	}
}
