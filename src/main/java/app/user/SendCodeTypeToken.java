package app.user;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.DeviceUserDomain;
import com.valmetor.cap.bean.MoguData;

/**
 * Subclassing keeps MoguData<DeviceUserDomain> for Gson at runtime.
 */
class SendCodeTypeToken extends TypeToken<MoguData<DeviceUserDomain>> {
	final SendCodeRequestCallback owner;

	SendCodeTypeToken(SendCodeRequestCallback owner) {
		this.owner = owner;
	}
}
