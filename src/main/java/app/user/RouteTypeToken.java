package app.user;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.AmapLbs;
import com.valmetor.cap.bean.MoguData;

/**
 * Subclassing keeps MoguData<AmapLbs> for Gson at runtime.
 */
class RouteTypeToken extends TypeToken<MoguData<AmapLbs>> {
	final RouteRequestCallback owner;

	RouteTypeToken(RouteRequestCallback owner) {
		this.owner = owner;
	}
}
