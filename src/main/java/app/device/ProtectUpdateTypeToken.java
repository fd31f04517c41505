/*
 * Carries the MoguData<DeviceProtect> generic type to Gson for ProtectUpdateCallback; owner
 * records which callback built it.
 */
package app.device;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.DeviceProtect;
import com.valmetor.cap.bean.MoguData;

class ProtectUpdateTypeToken extends TypeToken<MoguData<DeviceProtect>> {
    final ProtectUpdateCallback owner;

    ProtectUpdateTypeToken(ProtectUpdateCallback protectUpdateCallback) {
        this.owner = protectUpdateCallback;
    }
}
