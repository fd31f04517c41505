/*
 * Subclass that fixes the generic type MoguData<AmapLbs> so Gson can read DriveIdCallback's reply
 * with it.
 */
package app.location;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.AmapLbs;
import com.valmetor.cap.bean.MoguData;

class DriveIdTypeToken extends TypeToken<MoguData<AmapLbs>> {
    final DriveIdCallback parent;

    DriveIdTypeToken(DriveIdCallback driveIdCallback) {
        this.parent = driveIdCallback;
    }
}
