/*
 * Subclass that fixes the generic type MoguData<Object> so Gson can read DriveEndLatLngCallback's
 * reply with it.
 */
package app.location;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.MoguData;

class DriveEndLatLngTypeToken extends TypeToken<MoguData<Object>> {
    final DriveEndLatLngCallback parent;

    DriveEndLatLngTypeToken(DriveEndLatLngCallback driveEndLatLngCallback) {
        this.parent = driveEndLatLngCallback;
    }
}
