package app.user;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.DeviceUserDomain;
import com.valmetor.cap.bean.MoguData;

/**
 * Subclassing keeps MoguData<DeviceUserDomain> for Gson at runtime.
 */
class BindPhoneTypeToken extends TypeToken<MoguData<DeviceUserDomain>> {
	final BindPhoneRequestCallback owner;

	BindPhoneTypeToken(BindPhoneRequestCallback owner) {
		this.owner = owner;
	}
}
