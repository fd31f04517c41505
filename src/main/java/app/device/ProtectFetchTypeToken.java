package app.device;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.DeviceProtect;
import com.valmetor.cap.bean.MoguData;

/**
 * This subclass lets Gson see MoguData<DeviceProtect> despite type erasure.
 */
class ProtectFetchTypeToken extends TypeToken<MoguData<DeviceProtect>> {
    final ProtectFetchCallback owner;

    ProtectFetchTypeToken(ProtectFetchCallback protectFetchCallback) {
        this.owner = protectFetchCallback;
    }
}
