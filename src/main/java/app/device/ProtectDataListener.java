/*
 * Receives protect results in several forms: one item, a wrapped response, an update, and
 * completion.
 */
package app.device;

import com.valmetor.cap.bean.DeviceProtect;
import com.valmetor.cap.bean.MoguData;

public interface ProtectDataListener {
    void handleProtectItem(DeviceProtect protects);

    void handleProtectData(MoguData<DeviceProtect> data);

    void handleProtectUpdate(DeviceProtect protect);

    void onComplete();
}
