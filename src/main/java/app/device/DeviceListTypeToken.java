/*
 * Subclassing TypeToken with a fixed generic argument lets Gson read the full
 * MoguData<ArrayList<Device>> type at runtime, which a plain class literal would erase.
 */
package app.device;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.Device;
import com.valmetor.cap.bean.MoguData;

import java.util.ArrayList;

class DeviceListTypeToken extends TypeToken<MoguData<ArrayList<Device>>> {
    final DeviceListCallback2 owner;

    DeviceListTypeToken(DeviceListCallback2 deviceListCallback2) {
        this.owner = deviceListCallback2;
    }
}
