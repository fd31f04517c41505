/*
 * Receives a single DeviceProtect result from a protect request.
 */
package app.device;

import com.valmetor.cap.bean.DeviceProtect;

public interface ProtectCallback {
    void handleProtect(DeviceProtect protect);
}
