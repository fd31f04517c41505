/*
 * Subclass that fixes the generic type MoguData<GPSDataTemp> so Gson can read GpsStartCallback's
 * reply with it.
 */
package app.location;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.MoguData;

class GpsStartTypeToken extends TypeToken<MoguData<GPSDataTemp>> {
    final GpsStartCallback parent;

    GpsStartTypeToken(GpsStartCallback gpsStartCallback) {
        this.parent = gpsStartCallback;
    }
}
