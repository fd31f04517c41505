/*
 * Subclassing TypeToken keeps the generic type MoguPageData<AmapLbs> so Gson fills real AmapLbs
 * items.
 */
package app.device;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.AmapLbs;
import com.valmetor.cap.bean.MoguPageData;

class DevicePageTypeToken extends TypeToken<MoguPageData<AmapLbs>> {
    final DevicePageCallback owner;

    DevicePageTypeToken(DevicePageCallback owner) {
        this.owner = owner;
    }
}
