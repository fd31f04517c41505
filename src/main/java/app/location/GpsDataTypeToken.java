/*
 * Subclassing TypeToken keeps the generic type MoguData<GPSDataTemp> for Gson, so the nested
 * payload is parsed as GPSDataTemp.
 */
package app.location;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.MoguData;

class GpsDataTypeToken extends TypeToken<MoguData<GPSDataTemp>> {
    final GpsDataCallback owner;

    GpsDataTypeToken(GpsDataCallback owner) {
        this.owner = owner;
    }
}
