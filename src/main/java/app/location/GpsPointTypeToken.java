/*
 * Subclass that fixes the generic type MoguData<GPSDataTemp> so Gson can read GpsPointCallback's
 * reply with it.
 */
package app.location;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.MoguData;

class GpsPointTypeToken extends TypeToken<MoguData<GPSDataTemp>> {
    final GpsPointCallback parent;

    GpsPointTypeToken(GpsPointCallback gpsPointCallback) {
        this.parent = gpsPointCallback;
    }
}
