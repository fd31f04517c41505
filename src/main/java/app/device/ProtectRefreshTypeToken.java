/*
 * Gives Gson the generic MoguData<DeviceProtect> type for the refresh reply; owner stores the
 * callback that created the token.
 */
package app.device;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.DeviceProtect;
import com.valmetor.cap.bean.MoguData;

class ProtectRefreshTypeToken extends TypeToken<MoguData<DeviceProtect>> {
    final ProtectRefreshCallback owner;

    ProtectRefreshTypeToken(ProtectRefreshCallback protectRefreshCallback) {
        this.owner = protectRefreshCallback;
    }
}
