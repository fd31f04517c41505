/*
 * Subclass that fixes the generic type MoguData<GPSDataTemp> so Gson can read GpsEndCallback's
 * reply with it.
 */
package app.location;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.MoguData;

class GpsEndTypeToken extends TypeToken<MoguData<GPSDataTemp>> {
    final GpsEndCallback parent;

    GpsEndTypeToken(GpsEndCallback gpsEndCallback) {
        this.parent = gpsEndCallback;
    }
}
