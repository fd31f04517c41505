/*
 * Runs a cycling ride on an AMap map: the start button asks the location tracker to open a GPS
 * session, and a 200 reply with a coordinate resets the route, stats and timer through startDrive.
 * Track data arrives as a "|"-separated string of JSON coordinates, which processLocation and
 * onGpsTrackLoaded parse to draw the route, compute distance, speed and calories, and widen the
 * route bounds. Ending a ride takes a map screenshot, merges it with a capture of the stats panel,
 * saves it and uploads it with the session id. Whether a ride is open, its start time and its id
 * go to the "cap_Cycle" preferences in onDestroy, and onCreate reads them back to resume the ride.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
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
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.Coordinate;
import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.bean.Weather;
import com.valmetor.cap.receiver.ConnectivityReceiver;
import com.valmetor.cap.view.widget.BaseDialog;
import com.valmetor.cap.view.widget.ChoiceDialog;
import com.valmetor.cap.view.widget.LoadingDialog;

import app.location.DriveListener;
import app.location.DriveStatusListener;
import app.location.GpsEndListener;
import app.location.GpsPointListener;
import app.location.GpsStartListener;
import app.location.LocationController;
import app.location.LocationTracker;
import app.device.DeviceMapDelegate;
import app.device.MapView2;
import util.StorageUtil;
import util.ToastUtils;
import util.BitmapUtils2;
import util.BlurUtils;
import util.CalorieCalculator;
import util.ImageUtils;
import util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for clicks, drive events, GPS upload replies and map screenshots; the
 * Runnable it implements has an empty run().
 */
public class CapCycleActivity extends BaseActivity implements DriveStatusListener, DriveListener, GpsStartListener, GpsPointListener, GpsEndListener, View.OnClickListener, AMap.OnMapScreenShotListener, Runnable {

    @ViewInject(2131362509)
    TextView weatherLabel;
    @ViewInject(R.id.elapsed_time_label)
    TextView elapsedLabel;
    @ViewInject(R.id.calorie_num)
    TextView calorieValue;
    @ViewInject(R.id.current_speed_num)
    TextView currentSpeedValue;
    @ViewInject(R.id.average_speed_num)
    TextView averageSpeedValue;
    @ViewInject(R.id.weather_icon)
    ImageView weatherIconLarge;
    @ViewInject(R.id.expand)
    ImageView expandButton;
    @ViewInject(R.id.layout_support)
    View overlay;
    @ViewInject(R.id.weather_label)
    TextView weatherTempLabel;
    @ViewInject(R.id.degree_c)
    TextView weatherUnit;
    @ViewInject(R.id.hint)
    TextView weatherHint;
    @ViewInject(R.id.current_speed)
    TextView weatherSubtitle;
    Gson gson;
    GsonBuilder gsonBuilder;
    private ConnectivityReceiver connectivityReceiver;
    BaseDialog confirmDialog;
    /**
     * Each point parsed by processLocation is added here; onClick calls fitBounds only when this
     * list is non-empty.
     */
    private List<LatLng> routePoints = new ArrayList<LatLng>();
    /**
     * Gets the same parsed points plus the point added by drawStartEnd, and is handed to the
     * tracker through setRoutePoints.
     */
    private List<LatLng> drawnPoints = new ArrayList<LatLng>();
    private MapView mapView;
    private AMap aMap;
    private UiSettings uiSettings;
    private Marker startMarker;
    private Marker endMarker;
    private PolylineOptions polylineOptions;
    private Polyline polyline;
    private MapView2 routeMapView;
    private LatLng currentLatLng;
    private Bitmap snapshotBitmap;
    LoadingDialog loadingDialog;
    /**
     * Saved and restored under the "DevicesId" key together with gpsData's id.
     */
    private int deviceId;
    /**
     * The four extreme route points, kept by updateBounds, nulled by startDrive and read by
     * fitBounds.
     */
    private LatLng northLatLng;
    private LatLng southLatLng;
    private LatLng westLatLng;
    private LatLng eastLatLng;
    /**
     * Holds the session id and the latest cal, km and speed values that processLocation writes for
     * later uploads.
     */
    GPSDataTemp gpsData = new GPSDataTemp();
    LocationTracker locationTracker;
    boolean isDriving;
    /**
     * Zero means no start time is known; startTimer replaces zero with the current time.
     */
    long startTimeMillis = 0;
    SharedPreferences prefs = null;
    @ViewInject(R.id.expanded_panel)
    View expandedPanel;
    @ViewInject(R.id.collapsed_panel)
    View collapsedPanel;
    @ViewInject(R.id.elapsed_time)
    TextView timeText;
    @ViewInject(R.id.weather_icon_small)
    ImageView weatherIconSmall;
    @ViewInject(R.id.weather_temp_small)
    TextView weatherTemp;
    @ViewInject(R.id.weather_temp_large)
    TextView weatherTempLarge;
    @ViewInject(R.id.calorie_label)
    TextView calorieText;
    @ViewInject(R.id.distance_num)
    TextView distanceValue;
    @ViewInject(R.id.current_speed_label)
    TextView currentSpeedText;
    @ViewInject(R.id.average_speed_label)
    TextView averageSpeedText;
    @ViewInject(R.id.collapse)
    ImageButton collapseButton;
    @ViewInject(R.id.zoom_in)
    Button zoomInButton;
    @ViewInject(R.id.zoom_out)
    Button zoomOutButton;
    @ViewInject(2131362529)
    TextView distanceText;
    @ViewInject(R.id.action_start)
    ImageView startButton;
    @ViewInject(R.id.action_club)
    ImageView clubButton;
    @ViewInject(R.id.action_roadbook)
    ImageView roadBookButton;
    @ViewInject(R.id.action_treasure)
    ImageView treasureButton;
    @ViewInject(R.id.action_search)
    ImageView searchButton;
    /**
     * Set to -1 when idle or saved, and to 200 after a successful reply or a restored ride.
     */
    int statusCode = -1;
    /**
     * startDrive sets this to 15 just before posting timerTask.
     */
    int countdown = 0;
    /**
     * timerTask and timerRunnable are both cancelled through this handler in cancelTimers, so both
     * must be posted on it.
     */
    Handler timerHandler = new CapCycleTimerHandler(this);
    Runnable timerTask = new CapCycleTimerTask(this);
    private float offset = 0.0f;
    private Runnable elapsedRunnable;

    /**
     * Decodes the drawable resource into a bitmap; the 0.5/0.5 anchor centres the icon over the
     * point instead of hanging it from its bottom edge.
     */
    private Marker addMarker(LatLng latLng, String name, int icon) {
        return aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title(name)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                        .decodeResource(getResources(), icon)))
                .anchor(0.5f, 0.5f));
    }

    Runnable timerRunnable;

    /**
     * Resets everything belonging to the previous ride before the new one starts: markers, lines,
     * points, bounds, stats text and the timer.
     */
    private void startDrive(long startTimeMillis) {
        Logger.log("====startDrive======");
        // Clearing the map also removes the old markers and polyline, which is why their fields
        // are nulled below so drawStartEnd creates new ones.
        aMap.clear();
        polylineOptions = new PolylineOptions();
        polylineOptions.color(Color.RED);
        polylineOptions.width(16);
        routePoints.clear();
        startMarker = null;
        endMarker = null;
        elapsedRunnable = null;

        drawnPoints.clear();
        elapsedMillis = 0;
        snapshotBitmap = null;

        // Tag "1" is the in-ride flag that onClick and processLocation check; stopDrive puts it
        // back to "0".
        startButton.setTag("1");
        startButton.setBackgroundResource(R.drawable.action_stop);

        calorieText.setText("0.0kCal");
        distanceText.setText("0.0km");
        currentSpeedText.setText("0.0km/h");
        averageSpeedText.setText("0.0km/h");
        calorieValue.setText("0.0");
        distanceValue.setText("0.0");
        currentSpeedValue.setText("0.0");
        averageSpeedValue.setText("0.0");

        // The timer starts before drawStartEnd, so the displayed time begins when the map is
        // reset.
        startTimer(startTimeMillis);

        drawStartEnd();

        southLatLng = null;
        westLatLng = null;
        eastLatLng = null;
        northLatLng = null;

        // The countdown is set before timerTask is posted, so the task's first run sees 15.
        countdown = 15;
        timerHandler.post(timerTask);
        showProgress();
    }


    private void initMap(Bundle savedInstanceState) {
        // The SDK storage directory has to be set before the MapView is created.
        MapsInitializer.sdcardDir = StorageUtil.getSdcardDir(this);

        mapView = (MapView) findViewById(R.id.map_canvas);

        // MapView needs its onCreate call with the saved state before getMap returns a usable map.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        uiSettings = aMap.getUiSettings();
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setCompassEnabled(false);
    }

    /**
     * Every animated camera move in this class lasts 1000 ms.
     */
    private void animateCamera(CameraUpdate cameraUpdate, final AMap.CancelableCallback callback) {
        aMap.animateCamera(cameraUpdate, 1000, callback);
    }

    /**
     * The first point fills all four fields. For example, after (30.1, 120.2) and then (30.3,
     * 120.0), north and west hold the second point and south and east hold the first.
     */
    private void updateBounds(LatLng location) {
        if (northLatLng == null) {
            northLatLng = location;
        } else {
            if (location.latitude > northLatLng.latitude) {
                northLatLng = location;
            }
        }

        if (southLatLng == null) {
            southLatLng = location;
        } else {
            if (location.latitude < southLatLng.latitude) {
                southLatLng = location;
            }
        }

        if (westLatLng == null) {
            westLatLng = location;
        } else {
            if (location.longitude < westLatLng.longitude) {
                westLatLng = location;
            }
        }

        if (eastLatLng == null) {
            eastLatLng = location;
        } else {
            if (location.longitude > eastLatLng.longitude) {
                eastLatLng = location;
            }
        }
    }

    /**
     * Both time labels are reset first, then the updater runs once straight away to draw the first
     * tick.
     */
    private void startTimer(long startTimeMillis) {
        timeText.setText("00:00:00");
        elapsedLabel.setText("00:00:00");

        if (startTimeMillis == 0) {
            this.startTimeMillis = System.currentTimeMillis();
        } else {
            this.startTimeMillis = startTimeMillis;
        }
        timerRunnable = new CapCycleElapsedUpdater(this, startTimeMillis);
        timerRunnable.run();
    }


    /**
     * Must run after initViews, which creates loadingDialog, and after initMap, because startDrive
     * uses aMap. Passing the saved start time lets the elapsed time continue from the original
     * start rather than from zero.
     */
    private void restoreState() {
        prefs = getSharedPreferences("cap_Cycle", MODE_PRIVATE);
        isDriving = prefs.getBoolean("isOpenDrive", false);
        if (isDriving) {
            gpsData.setId(prefs.getInt("DevicesId", 0));
            deviceId = prefs.getInt("DevicesId", 0);
            startTimeMillis = prefs.getLong("startTime", 0);
            statusCode = 200;
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            startDrive(startTimeMillis);
        }
    }


    /**
     * The reply data is not read; every drive callback ends with this log line and the finish
     * toast.
     */
    private void finishDrive(MoguData<Object> data) {
        Logger.log("====finishDrive======");
        ToastUtils.show(this, getResources().getString(R.string.show_finish));
    }

    /**
     * Listens for connectivity-change broadcasts.
     */
    private void registerNetworkReceiver() {
        IntentFilter intentFilter = new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION);

        registerReceiver(connectivityReceiver, intentFilter);
    }

    /**
     * Views are injected before initViews touches them, and initMap creates aMap and uiSettings
     * before initMapSettings and restoreState use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.cap_cycle_fragment);
        super.onCreate(savedInstanceState);
        ViewUtils.inject(this);
        registerNetworkReceiver();
        initViews();
        initMap(savedInstanceState);
        initMapSettings();
        restoreState();
    }

    /**
     * onWeather(null) first fills the weather views from the stored values, then hideOverlays
     * hides them all.
     */
    private void initViews() {
        locationTracker = new LocationController(this, null, 0L);
        routeMapView = new DeviceMapDelegate();
        loadingDialog = new LoadingDialog(this, "正在打开设备");
        overlay.setVisibility(View.INVISIBLE);
        loadingDialog.setCancelable(true);
        startButton.setOnClickListener(this);
        collapseButton.setOnClickListener(this);
        expandButton.setOnClickListener(this);
        zoomInButton.setOnClickListener(this);
        zoomOutButton.setOnClickListener(this);
        clubButton.setOnClickListener(this);
        roadBookButton.setOnClickListener(this);
        treasureButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        onWeather(null);
        gsonBuilder = new GsonBuilder();
        gson = gsonBuilder.create();
        hideOverlays();
    }

    /**
     * Runs after initMap, so the compass ends up enabled even though initMap disabled it.
     */
    private void initMapSettings() {
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(true);
    }

    /**
     * Nothing is drawn while currentLatLng is null. Otherwise both markers sit on the same point,
     * and the polyline starts with that point added twice as a zero-length segment.
     */
    private void drawStartEnd() {
        if (startMarker == null && currentLatLng != null) {
            startMarker = addMarker(currentLatLng, getResources().getString(R.string.start), R.drawable.location_start);
        }
        if (endMarker == null && currentLatLng != null) {
            endMarker = addMarker(currentLatLng, getResources().getString(R.string.end), R.drawable.location_end);
        }
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        if (currentLatLng != null) {
            drawnPoints.add(currentLatLng);
            polyline = aMap.addPolyline(polylineOptions.add(currentLatLng, currentLatLng));
        }
    }

    /**
     * The start button ends a ride when its tag is "1" and starts one otherwise; the other buttons
     * switch panels, zoom or open other screens.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_start:
                // tag "1" means a ride is in progress
                if ("1".equals(startButton.getTag())) {
                    // Ending needs a device id; without one the UI and timers are reset and a
                    // toast is shown instead.
                    if (gpsData != null && gpsData.getDeviceId() != null) {
                        // fitBounds needs all four bounds, and they are set only once a point has
                        // been processed.
                        if (routePoints.size() > 0) {
                            fitBounds();
                        }
                        new ChoiceDialog(this, null, getResources().getString(R.string.msg_finish),
                                getResources().getString(R.string.btn_no),
                                getResources().getString(R.string.btn_cancel),
                                getResources().getString(R.string.btn_yes),
                                new CapCycleCaptureCallback(this)).show();
                    } else {
                        timeText.setText("00:00:00");
                        elapsedLabel.setText("00:00:00");
                        startButton.setTag("0");
                        startButton.setBackgroundResource(R.drawable.action_start);
                        cancelTimers();
                        ToastUtils.show(this, getResources().getString(R.string.no_mac));
                    }
                } else {
                    // Starting builds a separate request object of type 2 with the device and user
                    // ids; the reply arrives in onGpsPointUploaded. Integer.parseInt throws
                    // NumberFormatException if the setting id is not numeric.
                    loadingDialog.show();
                    GPSDataTemp gpsData = new GPSDataTemp();
                    gpsData.setType(2);
                    gpsData.setDeviceId(Integer.parseInt(new GPSSetting().getId()));
                    gpsData.setUserId(new UserInfo().getId());
                    locationTracker.uploadGpsDomain(gpsData, (GpsPointListener) this);
                }
                break;
            case R.id.collapse:
                collapsedPanel.setVisibility(View.VISIBLE);
                expandedPanel.setVisibility(View.GONE);
                break;
            case R.id.expand:
                expandedPanel.setVisibility(View.VISIBLE);
                collapsedPanel.setVisibility(View.GONE);
                break;
            case R.id.zoom_out:
                animateCamera(CameraUpdateFactory.zoomOut(), null);
                break;
            case R.id.zoom_in:
                animateCamera(CameraUpdateFactory.zoomIn(), null);
                break;
            case R.id.action_roadbook://路书
                startActivity(new Intent(this, RoadBookListActivity.class));
                break;
            case R.id.action_treasure://金币
                startActivity(new Intent(this, LeaveGoldActivity.class));
                break;
            case R.id.action_search://搜索
                startActivity(new Intent(this, SearchActivity.class));
                break;
        }
    }

    @Override
    public void showProgress() {
        super.showProgress();
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }


    /**
     * Called from onDestroy. When a ride is open it stores its state, otherwise it writes
     * false/0/0; each put is committed on its own.
     */
    public void saveState() {
        statusCode = -1;
        if (isDriving) {
            prefs.edit().putBoolean("isOpenDrive", true).commit();
            prefs.edit().putLong("startTime", startTimeMillis).commit();
            prefs.edit().putInt("DevicesId", deviceId).commit();
        } else {
            prefs.edit().putBoolean("isOpenDrive", false).commit();
            prefs.edit().putLong("startTime", 0).commit();
            prefs.edit().putInt("DevicesId", 0).commit();
        }
    }

    /**
     * Removes both the elapsed-time updater and the countdown task from the shared handler.
     */
    private void cancelTimers() {
        timerHandler.removeCallbacks(timerRunnable);
        timerHandler.removeCallbacks(timerTask);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The MapView has to be told about destroy, just as it is for pause and resume.
        mapView.onDestroy();
        if (locationTracker != null) {
            locationTracker.stopTracking();
        }
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        // Runs last, after the tracker has stopped, and keeps isDriving as it was before destroy.
        saveState();
    }

    @Override
    public void run() {
    }

    long elapsedMillis;

    /**
     * All four values are passed through CalorieCalculator.round with 2, and both speeds are
     * capped at 99, so 123.4 shows as 99. The maxSpeed argument fills the average-speed views and
     * minSpeed fills the current-speed views.
     */
    public void updateStats(double calories, double distance, double maxSpeed, double minSpeed) {
        double calorie = CalorieCalculator.round(calories, 2);
        double distance_m = CalorieCalculator.round(distance, 2);
        double max = CalorieCalculator.round(maxSpeed, 2);
        double min = CalorieCalculator.round(minSpeed, 2);
        if (min > 99) {
            min = 99;
        }
        if (max > 99) {
            max = 99;
        }
        calorieText.setText(new StringBuilder(calorie + "").append("kCal").toString());
        calorieValue.setText(new StringBuilder(calorie + "").toString());
        distanceValue.setText(new StringBuilder(distance_m + "").toString());
        distanceText.setText(new StringBuilder(distance_m + "").append("km").toString());
        averageSpeedText.setText(new StringBuilder(max + "").append("km/h").toString());
        averageSpeedValue.setText(new StringBuilder(max + "").toString());
        currentSpeedText.setText(new StringBuilder(min + "").append("km/h").toString());
        currentSpeedValue.setText(new StringBuilder(min + "").toString());
    }

    /**
     * Status 2021 only shows an "invalid ride" toast. Any other status requests a map screenshot,
     * which continues in onMapScreenShot.
     */
    @Override
    public void onGpsStartUploaded(MoguData<GPSDataTemp> data) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (data.getStatuscode() == 2021) {
            ToastUtils.show(this, "无效的骑行");
        } else {
            aMap.getMapScreenShot(this);
            timeText.setText("00:00:00");
            elapsedLabel.setText("00:00:00");
            ToastUtils.show(this, data.getMessage());
        }
    }

    @Override
    public void onDriveStartLatLng(MoguData<Object> data) {
        finishDrive(data);
    }

    @Override
    public void onDriveEndLatLng(MoguData<Object> data) {
        finishDrive(data);
    }

    @Override
    public void onDriveEndBmp(MoguData<Object> data) {
        finishDrive(data);
    }

    /**
     * Ignored unless a ride is in progress. The last entry of the "|"-separated string is the
     * current point; split takes a regex, so the pipe is escaped.
     */
    public void processLocation(GPSDataTemp customResult) {
        if (!"1".equals(startButton.getTag())) {
            return;
        }


        final String[] temp = customResult.getGpsData().split("\\|");
        Coordinate c = gson.fromJson(temp[temp.length - 1], Coordinate.class);
        final LatLng point = new LatLng(c.getX(), c.getY());
        currentLatLng = point;
        // The same point goes to both point lists and to the tracker, which gets the elapsed
        // seconds as its interval before tracking restarts.
        routePoints.add(point);
        drawnPoints.add(point);
        locationTracker.addPoint(currentLatLng);
        locationTracker.setInterval(elapsedMillis / 1000);
        locationTracker.setRoutePoints(drawnPoints);
        locationTracker.startTracking();
        List<LatLng> gpsList = new ArrayList<>();
        if (!TextUtils.isEmpty(customResult.getGpsData())) {
            for (int i = 0; i < temp.length; i++) {
                Coordinate coordinate = gson.fromJson(temp[i], Coordinate.class);
                gpsList.add(new LatLng(coordinate.getX(), coordinate.getY()));
            }
            double distance = 0;
            // Total distance sums the straight-line metres between neighbouring points. For
            // example, points 100 m and then 150 m apart give 250 m.
            for (int i = 0; i < gpsList.size() - 1; i++) {
                distance += AMapUtils.calculateLineDistance(gpsList.get(i), gpsList.get(i + 1));
            }
            // Reads the second-to-last entry, so the string must hold at least two coordinates;
            // onGpsTrackLoaded calls this only when it has at least two.
            float distance2 = AMapUtils.calculateLineDistance(gpsList.get(gpsList.size() - 2), gpsList.get(gpsList.size() - 1));
            // speed over the last segment, sampled every 15 seconds
            double speed = (distance2 / 15.0F * 3.6);
            // Speeds are in km/h (m/s × 3.6). Example: 250 m after 60 s gives an average of 250 /
            // 60 × 3.6 = 15 km/h, and a last segment of 50 m gives 50 / 15 × 3.6 = 12 km/h.
            double calorie = CalorieCalculator.calculate(10, elapsedMillis, distance, 0, 10, 30);
            updateStats(calorie, distance / 1000, (double) ((distance / (elapsedMillis / 1000)) * 3.6), speed);
            // Reverse-geocodes the newest point as the end address and widens the route bounds
            // with it.
            locationTracker.reverseGeocode(new LatLonPoint(gpsList.get(gpsList.size() - 1).latitude, gpsList.get(gpsList.size() - 1).longitude), new CapCycleEndAddressListener(this));
            updateBounds(gpsList.get(gpsList.size() - 1));
            // setMaxSpeed gets the last-segment speed and setMinSpeed gets the average, in the
            // same way updateStats received them.
            gpsData.setDeviceId(Integer.parseInt(new GPSSetting().getId()));
            gpsData.setCal(calorie);
            gpsData.setKm(distance / 1000);
            gpsData.setMaxSpeed(speed);
            gpsData.setMinSpeed((double) ((distance / (elapsedMillis / 1000)) * 3.6));
        }
    }

    /**
     * The argument is not read. Temperature and icon come from the stored "fc"/"fa" pair, or from
     * "fd"/"fb" when "fc" is empty, and the icon drawable is looked up by "d" plus the id.
     */
    @Override
    public void onWeather(Weather weather) {
        String weatherId = MoGuApplication.getInstance().preferences.getString("fa");
        String weatherId2 = MoGuApplication.getInstance().preferences.getString("fb");
        String weatherTemp = MoGuApplication.getInstance().preferences.getString("fc");
        String weatherTemp2 = MoGuApplication.getInstance().preferences.getString("fd");
        if (!TextUtils.isEmpty(weatherTemp)) {
            this.weatherTemp.setText(weatherTemp + "℃");
            weatherIconSmall.setImageResource(BlurUtils.getDrawableId("d" + weatherId));
            weatherTempLarge.setText(weatherTemp + "℃");
            weatherIconLarge.setImageResource(BlurUtils.getDrawableId("d" + weatherId));
            // Copies the shown temperature into LocationController's static field, just as the
            // stat callbacks below copy their values.
            LocationController.temperature = weatherTemp;
        } else {
            this.weatherTemp.setText(weatherTemp2 + "℃");
            weatherIconSmall.setImageResource(BlurUtils.getDrawableId("d" + weatherId2));
            weatherTempLarge.setText(weatherTemp2 + "℃");
            weatherIconLarge.setImageResource(BlurUtils.getDrawableId("d" + weatherId2));
            LocationController.temperature = weatherTemp2;
        }

    }

    /**
     * Hides every weather view; initViews calls it right after filling them.
     */
    public void hideOverlays() {
        weatherTemp.setVisibility(View.GONE);
        weatherIconSmall.setVisibility(View.GONE);
        weatherTempLarge.setVisibility(View.GONE);
        weatherIconLarge.setVisibility(View.GONE);
        weatherTempLabel.setVisibility(View.GONE);
        weatherUnit.setVisibility(View.GONE);
        weatherHint.setVisibility(View.GONE);
        weatherLabel.setVisibility(View.GONE);
        weatherSubtitle.setVisibility(View.GONE);
    }

    /**
     * The argument is in metres despite its name and is divided by 1000, so 1500 shows as 1.5 km.
     * A distance of zero or less also resets the stored average and current speed strings to
     * "0.00".
     */
    @Override
    public void onDistance(double calorie) {
        double calorie_km = CalorieCalculator.round(calorie / 1000, 2);
        distanceText.setText(new StringBuilder(calorie_km + "").append("km").toString());
        distanceValue.setText(new StringBuilder(calorie_km + "").toString());
        LocationController.distance = new StringBuilder(calorie_km + "").toString();
        if (calorie_km <= 0) {
            LocationController.averageSpeed = "0.00";
            LocationController.currentSpeed = "0.00";
        }
    }

    /**
     * The argument is shown as kilocalories despite its name.
     */
    @Override
    public void onCalorie(double aver_speed) {
        double calorie_km = CalorieCalculator.round(aver_speed, 2);
        calorieText.setText(new StringBuilder(calorie_km + "").append("kCal").toString());
        calorieValue.setText(new StringBuilder(calorie_km + "").toString());
        LocationController.calorie = new StringBuilder(calorie_km + "").toString();
    }

    /**
     * Converts m/s to km/h, so 5 m/s shows as 18.0; any value of 100 or more is shown as 99.
     */
    @Override
    public void onAverageVelocity(double max_speed) {
        double calorie_km = CalorieCalculator.round(max_speed * 3.6, 2);
        if (calorie_km < 100) {
            averageSpeedText.setText(new StringBuilder(calorie_km + "").append("km/h").toString());
            averageSpeedValue.setText(new StringBuilder(calorie_km + "").toString());
            LocationController.averageSpeed = new StringBuilder(calorie_km + "").toString();
        } else {
            averageSpeedText.setText("99km/h");
            averageSpeedValue.setText("99");
            LocationController.averageSpeed = "99";
        }
    }

    /**
     * Ignored until more than 20 whole seconds have elapsed. Only the labelled current-speed text
     * and the stored string change, not the numeric view.
     */
    @Override
    public void onMaxVelocity(double speed) {
        if (elapsedMillis / 1000 > 20) {
            double calorie_km = CalorieCalculator.round(speed * 3.6, 2);
            currentSpeedText.setText(new StringBuilder(calorie_km + "").append("km/h").toString());
            LocationController.currentSpeed = new StringBuilder(calorie_km + "").toString();
        }
    }

    /**
     * Only status 200 is handled; any other status just closes the loading dialog.
     */
    @Override
    public void onGpsPointUploaded(MoguData<GPSDataTemp> customResult) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (customResult.getStatuscode() == 200) {
            statusCode = customResult.getStatuscode();
            GPSDataTemp data = customResult.getData();
            if (data != null && data.getCoordinate() != null && !TextUtils.isEmpty(data.getCoordinate().getX() + "") && !TextUtils.isEmpty(data.getCoordinate().getY() + "")) {

                // startDrive clears the map, so the start marker, camera move and geocode must
                // come after it. CameraPosition sets zoom 15, tilt 0 and bearing 30 on the first
                // coordinate.
                startDrive(0);
                isDriving = true;
                gpsData.setId(data.getId());
                deviceId = data.getId();
                addMarker(new LatLng(data.getCoordinate().getX(), data.getCoordinate().getY()), getResources().getString(R.string.start), R.drawable.location_start);
                this.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(data.getCoordinate().getX(), data.getCoordinate().getY()), 15, 0, 30)), null);
                locationTracker.reverseGeocode(new LatLonPoint(data.getCoordinate().getX(), data.getCoordinate().getY()), new CapCycleStartAddressListener(this));
            } else {
                ToastUtils.show(this, "开启设备失败，请重试");
            }
        }
    }

    /**
     * Rebuilds the route from the server track. A failed request (null) or any status other than 200
     * shows a "no data" toast.
     */
    @Override
    public void onGpsTrackLoaded(MoguData<GPSDataTemp> customResult) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (customResult != null && customResult.getStatuscode() == 200) {
            statusCode = customResult.getStatuscode();
            // Clears the map before the stored track is redrawn from its points.
            aMap.clear();
            List<LatLonPoint> points = new ArrayList<>();
            if (customResult.getData() != null && !TextUtils.isEmpty(customResult.getData().getGpsData())) {
                String[] items = customResult.getData().getGpsData().split("\\|");
                for (int i = 0; i < items.length; i++) {
                    Coordinate coordinate = gson.fromJson(items[i], Coordinate.class);
                    points.add(new LatLonPoint(coordinate.getX(), coordinate.getY()));
                }
                // The last point of the track is reverse-geocoded as the end address.
                locationTracker.reverseGeocode(new LatLonPoint(points.get(points.size() - 1).getLatitude(), points.get(points.size() - 1).getLongitude()),
                        new CapCycleEndAddressListener(this));
                // At least two points are required because processLocation indexes the
                // second-to-last point.
                if (points.size() >= 2) {
                    processLocation(customResult.getData());
                }
                // Draws the whole parsed track on the cleared map, even when it has only one
                // point.
                routeMapView.drawPoints(aMap, points);
            }
        } else {
            ToastUtils.show(this, "暂无数据");
        }
    }


    /**
     * Builds bounds from the four extreme points, with 100 px padding, and moves the camera
     * without animation.
     */
    private void fitBounds() {
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        boundsBuilder.include(northLatLng);
        boundsBuilder.include(southLatLng);
        boundsBuilder.include(westLatLng);
        boundsBuilder.include(eastLatLng);
        CameraUpdate update = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 100);
        aMap.moveCamera(update);
    }


    /**
     * MapView must receive the activity's pause and resume calls.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

    }

    /**
     * The expanded stats panel is captured before the state is reset, so onMapScreenShot can merge
     * it with the map. The zeroed fields mean a later saveState writes a closed ride.
     */
    final void stopDrive() {
        snapshotBitmap = BitmapUtils2.capture(findViewById(R.id.expanded_panel));
        isDriving = false;
        startTimeMillis = 0;
        deviceId = 0;
        statusCode = -1;
        progressBar.setVisibility(View.GONE);
        startButton.setTag("0");
        startButton.setBackgroundResource(R.drawable.action_start);
        cancelTimers();
    }

    /**
     * A null screenshot does nothing. Otherwise the map image is merged with the panel capture,
     * saved to external storage, and sent as Base64 with the session id through queryRecords.
     */
    @Override
    public void onMapScreenShot(Bitmap bitmap) {
        if (bitmap != null) {
            Bitmap bitmap2 = BitmapUtils2.merge(bitmap, snapshotBitmap);
            BitmapUtils2.save(bitmap2,
                    Environment.getExternalStorageDirectory() + "/test.jpg");
            locationTracker.queryRecords(gpsData.getId(), ImageUtils.toBase64(bitmap2), this);
        }
    }


    /**
     * An end-upload reply is treated like a loaded track, so the map and stats are rebuilt from
     * the returned data.
     */
    @Override
    public void onGpsEndUploaded(MoguData<GPSDataTemp> customResult) {
        onGpsTrackLoaded(customResult);
    }
}
