/*
 * Listener for a drive's statistics, weather and end-of-drive replies; its seven methods match
 * those of the same names in DriveEventListener.
 */
package app.location;

import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.Weather;

public interface DriveListener {

    void onAverageVelocity(double avgVelocity);

    void onDriveEndLatLng(MoguData<Object> moguData);

    void onWeather(Weather weather);

    void onCalorie(double cal);

    void onDriveEndBmp(MoguData<Object> moguData);

    void onDistance(double distance);

    void onMaxVelocity(double maxVelocity);

}
