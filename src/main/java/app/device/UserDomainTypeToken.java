/*
 * Supplies Gson with the generic MoguData<DeviceUserDomain> type for UserDomainCallback; owner
 * holds the callback that created it.
 */
package app.device;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.DeviceUserDomain;
import com.valmetor.cap.bean.MoguData;

class UserDomainTypeToken extends TypeToken<MoguData<DeviceUserDomain>> {
    final UserDomainCallback owner;

    UserDomainTypeToken(UserDomainCallback userDomainCallback) {
        this.owner = userDomainCallback;
    }
}
