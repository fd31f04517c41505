/*
 * Subclass that fixes the generic type MoguData<AmapLbs> so Gson can read DrivePositionCallback's
 * reply with it.
 */
package app.location;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.AmapLbs;
import com.valmetor.cap.bean.MoguData;

class DrivePositionTypeToken extends TypeToken<MoguData<AmapLbs>> {
    final DrivePositionCallback parent;

    DrivePositionTypeToken(DrivePositionCallback drivePositionCallback) {
        this.parent = drivePositionCallback;
    }
}
