/*
 * Turns a drive's point list and elapsed time into running totals and sends them to the server
 * through MoguControl. The caller supplies inputs with setLatLngs and setDriveTime; getDistance,
 * getMaxVelocity, getAverageVelocity and getCalorie update the totals and report them to the
 * DriveEventListener. getAverageVelocity reads the distance that getDistance left, and getCalorie
 * reads both, so calling them in that order uses the newest values. The commit methods send the
 * totals in km and km/h along with the weather range from preferences, and reset clears the totals
 * for the next drive.
 */
package app.location;

import android.location.LocationListener;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.bean.Coordinate;
import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.bean.Weather;

import app.api.MoguControl;
import util.CalorieCalculator;
import util.Logger;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Records one drive at a time. Distance, speed and calories are accumulated from the two points at
 * indices 0 and 1 of latLngs and sent through MoguControl. Server replies arrive on callbacks that
 * write back into the package-private fields.
 */
public class DriveRecorder implements DriveTracker {


    private LatLng ownLatLng;

    /**
     * reset unregisters locationListener from locationManager when both are set.
     */
    LocationManager locationManager;
    LocationListener locationListener;

    /**
     * reset cancels the timer and its task when they are set.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Held by reference from setLatLngs, so later changes the caller makes to that same list are
     * seen by getDistance and getMaxVelocity.
     */
    private List<LatLng> latLngs;

    private LatLng startLatLng;
    private LatLng endLatLng;
    private String cachedAddress = null;
    /**
     * Elapsed time from the caller; getAverageVelocity divides metres by it, and the commits treat
     * the result as metres per second.
     */
    private long driveTime;

    private AMapLocation lastLocation;
    /**
     * While this is null, getWeather starts a request unless weatherRequested is already set.
     */
    Weather weather;
    /**
     * Blocks a second weather request; it is cleared when sending throws, by WeatherCallback on
     * failure, and by reset.
     */
    boolean weatherRequested = false;

    /**
     * Milliseconds of the last calorie step; the initial 0 makes the first getCalorie call
     * recalculate.
     */
    private long lastCalorieTime = 0;
    private double calorie = 0d;
    /**
     * Filled in by DriveIdCallback from the server's order id; it is 0 until then and again after
     * reset.
     */
    int driveId;
    double distance = 0d;
    /**
     * Largest step speed seen so far, in the units getMaxVelocity computes, before the 3.6 factor
     * that the commits apply.
     */
    double maxVelocity = 0d;
    double averageVelocity = 0d;
    /**
     * Stays -1 until a position commit reply carries status 200; reset restores -1.
     */
    int commitStatus = -1;

    DriveEventListener listener;

    public DriveRecorder(AMapLocation mAMapLocation, DriveEventListener listener, long driveTime) {
        setLastLocation(mAMapLocation);
        this.listener = listener;
        this.driveTime = driveTime;
    }


    /**
     * Each recalculation adds one CalorieCalculator increment, computed from the current average
     * velocity and total distance, then rounds the running total to two decimals and reports it.
     * Calls inside the window return the stored total: calls at t, t+4 s and t+11 s recalculate
     * only at the first and third.
     */
    @Override
    public double getCalorie() {

        double wattDelta = 0;

        UserInfo user = new UserInfo();
        // recalculated at most once every 10 seconds
        if (System.currentTimeMillis() - lastCalorieTime > 10000L) {
            lastCalorieTime = System.currentTimeMillis();

            // The duration argument is the fixed 10000 ms, not the measured gap, so a step 25 s
            // after the last one adds the same window as a step after 11 s.
            wattDelta = CalorieCalculator.calculate(averageVelocity, 10000L,
                    distance,
                    user.getSex(), user.getAge(), user.getWeight());

            calorie = calorie + wattDelta;
            calorie = CalorieCalculator.round(calorie, 2);

            // onCalorie fires only on a recalculation.
            listener.onCalorie(calorie);

        }

        Logger.log(wattDelta + "==Calorie==" + calorie);

        return calorie;
    }


    /**
     * Starts a drive on the server with the given address and the location's coordinates; a null
     * location returns 0 and sends nothing. DriveIdCallback writes the new id into driveId when
     * the reply arrives, while the return reads the field as it stands at that moment.
     */
    @Override
    public int requestDriveId(AMapLocation mAMapLocation, String address) {

        if (mAMapLocation == null) {
            return 0;
        }
        try {

            Logger.log("====getDriveId======" + mAMapLocation.getAddress());

            Coordinate cdn = new Coordinate(mAMapLocation.getLatitude(),
                    mAMapLocation.getLongitude());

            MoguControl control = MoguControl.getInstance();

            control.startCycling(address, cdn,
                    new DriveIdCallback(this));

        } catch (Exception e) {
            // Exceptions are only printed, and the current driveId is still returned.
            e.printStackTrace();
        }
        return driveId;
    }


    /**
     * Sends the current totals and the given points as a progress update. A null location returns
     * -1 without a request, and an empty list sends nothing. The return is commitStatus as it
     * stands, set to 200 by the reply to this commit or an earlier one.
     */
    @Override
    public int commitDrivePosition(AMapLocation mAMapLocation, List<LatLng> latLngs) {

        Logger.log("====commitDrivePosition======" + commitStatus);

        if (mAMapLocation == null) {
            return -1;
        }
        try {
            String ad = mAMapLocation.getAddress();
            ArrayList<Coordinate> carL = new ArrayList<>();

            int len = latLngs.size();
            if (len > 0) {
                for (int i = 0; i < len; i++) {

                    Coordinate cood = new Coordinate(latLngs.get(i).latitude, latLngs.get(i).longitude);
                    carL.add(cood);
                }


                // fc and fd are the current and highest temperatures that WeatherCallback stores.
                String fcc = String.valueOf(MoGuApplication.getInstance().preferences.get("fc"));
                String fdd = String.valueOf(MoGuApplication.getInstance().preferences.get("fd"));

                // With fc 18 and fd 25 this gives "18℃～25℃".
                String t = fcc + "℃" + "～" + fdd + "℃";

                // A zero total is sent as plain 0; any other value is converted and rounded to two
                // decimals.
                double cad = calorie, disd = distance, vMax = maxVelocity, vAver = averageVelocity;

                if (cad != 0) {
                    cad = CalorieCalculator.round(calorie, 2);
                }
                if (disd != 0) {
                    // Metres to kilometres: 1234.567 becomes 1.23.
                    disd = CalorieCalculator.round(distance / 1000.0, 2);
                }

                // m/s to km/h
                if (vMax != 0) {
                    // For example, 5.0 m/s becomes 18.0.
                    vMax = CalorieCalculator.round(maxVelocity * 3.6, 2);
                }

                if (vAver != 0) {
                    vAver = CalorieCalculator.round(averageVelocity * 3.6, 2);
                }


                MoguControl control = MoguControl.getInstance();

                // Sends the driveId held now, which is 0 until DriveIdCallback has stored one.
                control.runCycling(driveId, ad, carL, cad, disd, t,
                        vMax, vAver,
                        new DrivePositionCallback(this));

            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return commitStatus;
    }


    /**
     * Returns the stored weather when it is set. Otherwise a null location returns null, and with
     * a location a request is started only if none is outstanding; the still-null field is then
     * returned, and the reply goes to WeatherCallback.
     */
    @Override
    public Weather getWeather(LatLng latLng, AMapLocation mAMapLocation) {
        if (weather == null) {
            if (mAMapLocation != null) {
                try {

                    Logger.log("==city===========" + mAMapLocation.getCity());

                    if (!weatherRequested) {
                        // Set before sending so that a call made while the request is outstanding
                        // does not send another.
                        weatherRequested = true;

                        MoguControl control = MoguControl.getInstance();

                        control.getWeather(latLng, new WeatherCallback(this));
                    }

                } catch (Exception e) {
                    // Cleared so that a later call can retry.
                    weatherRequested = false;
                    e.printStackTrace();
                }
            } else {
                return null;
            }
        }

        return weather;
    }

    /**
     * Sends the finish request for the given id and address; UploadCallback receives the reply
     * together with driveFinishListener. Exceptions are only printed.
     */
    @Override
    public void finishDrive(int driveId, String address, DriveFinishListener driveFinishListener) {
        try {

            MoguControl control = MoguControl.getInstance();
            control.updateDeviceCommand(driveId, address, new UploadCallback(this, driveFinishListener));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void setDriveTime(long driveTime) {
        Logger.log("==DirveTime==" + driveTime);
        this.driveTime = driveTime;

    }


    public void setLastLocation(AMapLocation mAMapLocation) {
        lastLocation = mAMapLocation;

    }

    @Override
    public void setOwnLatLng(LatLng ownLatLng) {
        this.ownLatLng = ownLatLng;

    }

    /**
     * Starts an asynchronous reverse geocode of the point, in AMap coordinates with radius 10;
     * ReverseGeocodeListener receives the result together with addressListener.
     */
    @Override
    public void reverseGeocode(LatLonPoint latLonPoint, AddressListener addressListener) {

        GeocodeSearch geocoderSearch = new GeocodeSearch(MoGuApplication.getInstance());

        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 10, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(regeocodeQuery);
        geocoderSearch.setOnGeocodeSearchListener(new ReverseGeocodeListener(this, addressListener));

    }

    /**
     * Sends gpsDataTemp through endDeviceCycling; GpsStartCallback passes the parsed reply and
     * gpsStartListener on to listener.uploadGpsStart.
     */
    @Override
    public void uploadGpsStart(GPSDataTemp gpsDataTemp, GpsStartListener gpsStartListener) {
        try {
            MoguControl control = MoguControl.getInstance();

            control.endDeviceCycling(gpsDataTemp, new GpsStartCallback(this, gpsStartListener));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends gpsDataTemp through startDeviceCycling; the reply and gpsPointListener go to
     * GpsDataCallback.
     */
    @Override
    public void uploadGpsPoint(GPSDataTemp gpsDataTemp, GpsPointListener gpsPointListener) {
        try {
            MoguControl control = MoguControl.getInstance();

            control.startDeviceCycling(gpsDataTemp, new GpsDataCallback(this, gpsPointListener));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends gpsDataTemp through getCycleGpsData; GpsEndCallback passes the reply, or null on
     * failure, with gpsEndListener to listener.uploadGpsEnd.
     */
    @Override
    public void uploadGpsEnd(GPSDataTemp gpsDataTemp, GpsEndListener gpsEndListener) {
        try {
            MoguControl control = MoguControl.getInstance();

            control.getCycleGpsData(gpsDataTemp, new GpsEndCallback(this, gpsEndListener));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Commits the image at bmpPath for the given id; GpsPointCallback hands the parsed reply
     * straight to driveStatusListener.
     */
    @Override
    public void sendDriveStatus(Integer driveId, String bmpPath, DriveStatusListener driveStatusListener) {
        try {
            MoguControl control = MoguControl.getInstance();

            control.commitCyclingImage(driveId, bmpPath, new GpsPointCallback(this, driveStatusListener));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setLatLngs(List<LatLng> latLngs) {

        this.latLngs = latLngs;

    }

    /**
     * Sends the end of the drive with the location's address, the converted totals, the drive time
     * and the given address; the reply reaches listener.onDriveEndBmp through DriveEndBmpCallback.
     * A null location sends nothing. Unlike commitDrivePosition, a null or empty point list still
     * sends, with an empty coordinate list.
     */
    @Override
    public void commitDriveEndBmp(List<LatLng> latLngs, String address, AMapLocation amapLocation) {
        Logger.log("====commitDriveEndBmp======");
        if (amapLocation != null) {
            try {

                String ad = amapLocation.getAddress();
                ArrayList<Coordinate> carL = new ArrayList<>();

                if (latLngs != null) {
                    int len = latLngs.size();
                    if (len > 0) {

                        for (int i = 0; i < len; i++) {
                            Coordinate cood = new Coordinate(latLngs.get(i).latitude, latLngs.get(i).longitude);
                            carL.add(cood);
                        }
                    }
                }

                String fcc = String.valueOf(MoGuApplication.getInstance().preferences.get("fc"));
                String fdd = String.valueOf(MoGuApplication.getInstance().preferences.get("fd"));

                String t = fcc + "℃" + "～" + fdd + "℃";

                double cad = calorie, disd = distance, vMax = maxVelocity, vAver = averageVelocity;

                if (cad != 0) {
                    cad = CalorieCalculator.round(calorie, 2);
                }
                if (disd != 0) {
                    disd = CalorieCalculator.round(distance / 1000.0, 2);
                }

                if (vMax != 0) {
                    vMax = CalorieCalculator.round(maxVelocity * 3.6, 2);
                }

                if (vAver != 0) {
                    vAver = CalorieCalculator.round(averageVelocity * 3.6, 2);
                }


                MoguControl control = MoguControl.getInstance();

                control.endCycling(carL, driveId, ad, cad, disd, t, vMax, vAver,
                        getDriveTime(), address,
                        new DriveEndBmpCallback(this));


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Works like commitDriveEndBmp, except that remark takes the place of the location's address
     * and the reply reaches listener.onDriveEndLatLng through DriveEndLatLngCallback.
     */
    @Override
    public void commitDriveEndLatLng(List<LatLng> latLngs, String address, AMapLocation amapLocation, String remark) {
        Logger.log("====commitDriveEndLatLng======");
        if (amapLocation != null) {
            try {
                ArrayList<Coordinate> carL = new ArrayList<>();

                if (latLngs != null) {
                    int len = latLngs.size();
                    if (len > 0) {

                        for (int i = 0; i < len; i++) {
                            Coordinate cood = new Coordinate(latLngs.get(i).latitude, latLngs.get(i).longitude);
                            carL.add(cood);
                        }
                    }
                }

                String fcc = String.valueOf(MoGuApplication.getInstance().preferences.get("fc"));
                String fdd = String.valueOf(MoGuApplication.getInstance().preferences.get("fd"));

                String t = fcc + "℃" + "～" + fdd + "℃";

                double cad = calorie, disd = distance, vMax = maxVelocity, vAver = averageVelocity;

                if (cad != 0) {
                    cad = CalorieCalculator.round(calorie, 2);
                }
                if (disd != 0) {
                    disd = CalorieCalculator.round(distance / 1000.0, 2);
                }

                // The limit tests the raw value before the 3.6 factor, so 100 or more is sent as
                // 0, as zero is: 120 sends 0, while 12.5 sends 45.0.
                if (vMax != 0 && vMax < 100) {
                    vMax = CalorieCalculator.round(maxVelocity * 3.6, 2);
                } else {
                    vMax = 0;
                }

                if (vAver != 0 && vAver < 100) {
                    vAver = CalorieCalculator.round(averageVelocity * 3.6, 2);
                } else {
                    vAver = 0;
                }


                MoguControl control = MoguControl.getInstance();

                control.endCycling(carL, driveId, remark, cad, disd, t, vMax, vAver,
                        getDriveTime(), address,
                        new DriveEndLatLngCallback(this));


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Each call adds the straight-line metres between points 0 and 1, so two calls with the same
     * list count that segment twice: points 50 m apart add 100. With fewer than two points the
     * total is unchanged but still reported.
     */
    @Override
    public double getDistance() {

        Logger.log("===getDriveDistance=ownLatLng=====" + ownLatLng);
        if (latLngs != null && latLngs.size() > 1) {

            distance = distance + AMapUtils.calculateLineDistance(latLngs.get(0), latLngs.get(1));

        }

        listener.onDistance(distance);

        Logger.log("==DriveDistance==" + distance);

        return distance;
    }

    @Override
    public double getMaxVelocity() {
        double dis = 0d, vel = 0d;
        if (latLngs != null && latLngs.size() > 1) {

            // speed between the two latest points
            dis = AMapUtils.calculateLineDistance(latLngs.get(0), latLngs.get(1));
            // Divides by the fixed 8.0: points 40 m apart give 5.0.
            vel = dis / 8.0;
        }

        // Reports the current step's speed, not the maximum.
        listener.onMaxVelocity(vel);

        if (vel > maxVelocity) {
            maxVelocity = vel;
        }

        Logger.log(dis + "==maxVel==" + maxVelocity);

        return maxVelocity;
    }

    /**
     * Recomputed only when both the drive time and the distance are positive; otherwise the
     * previous value is kept and reported again. 1200 m over a drive time of 300 gives 4.0.
     */
    @Override
    public double getAverageVelocity() {

        if (getDriveTime() > 0 && distance > 0) {
            averageVelocity = distance / getDriveTime();

        }
        listener.onAverageVelocity(averageVelocity);
        Logger.log("dis: " + distance + "time: " + getDriveTime()
                + "==getAverageSecondsVelocity==" + averageVelocity);
        return averageVelocity;
    }

    @Override
    public int getDriveId() {
        return driveId;
    }


    /**
     * Clears the totals, flags and drive id. driveTime, latLngs, weather, ownLatLng and
     * lastLocation are left as they are, so the caller must set the new drive's time and points
     * again.
     */
    @Override
    public void reset() {
        this.startLatLng = null;
        this.endLatLng = null;
        if (this.timer != null) {
            if (this.timerTask != null) {
                this.timerTask.cancel();
            }
            this.timer.cancel();
        }
        this.cachedAddress = null;
        this.weatherRequested = false;
        this.commitStatus = -1;

        this.lastCalorieTime = 0;
        this.calorie = 0d;
        this.driveId = 0;
        this.distance = 0d;
        this.averageVelocity = 0d;
        this.maxVelocity = 0d;


        if (this.locationManager != null && locationListener != null) {
            this.locationManager.removeUpdates(locationListener);
        }
    }

    public long getDriveTime() {
        return driveTime;
    }
}
