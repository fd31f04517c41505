/*
 * Subclass that fixes the generic type MoguData<Object> so Gson can read DriveEndBmpCallback's
 * reply with it.
 */
package app.location;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.MoguData;

class DriveEndBmpTypeToken extends TypeToken<MoguData<Object>> {
    final DriveEndBmpCallback parent;

    DriveEndBmpTypeToken(DriveEndBmpCallback driveEndBmpCallback) {
        this.parent = driveEndBmpCallback;
    }
}
