/*
 * Subclass of TypeToken fixing MoguData<DeviceProtect> so Gson can deserialize ProtectCallback2's
 * reply with its generic type intact.
 */
package app.device;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.DeviceProtect;
import com.valmetor.cap.bean.MoguData;

class ProtectTypeToken extends TypeToken<MoguData<DeviceProtect>> {
    final ProtectCallback2 owner;

    ProtectTypeToken(ProtectCallback2 protectCallback2) {
        this.owner = protectCallback2;
    }
}
