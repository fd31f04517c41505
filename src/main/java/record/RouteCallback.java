package record;

import com.valmetor.cap.bean.AmapLbs;
import com.valmetor.cap.bean.MoguData;

/**
 * Receives one ride's track from cycling/queryGps.json.
 */
public interface RouteCallback {

	void onRouteLoaded(MoguData<AmapLbs> data);

}
