package app.user;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.DeviceUserDomain;
import com.valmetor.cap.bean.MoguData;

/**
 * Subclassing keeps MoguData<DeviceUserDomain> for Gson at runtime.
 */
class BindPhoneTypeToken extends TypeToken<MoguData<DeviceUserDomain>> {
	final RequestCallBack<Object> owner;

	BindPhoneTypeToken(RequestCallBack<Object> owner) {
		this.owner = owner;
	}
}
