/*
 * Receives a parsed order page together with the result callback it should be handed to.
 */
package app.ride.sync;

import com.valmetor.cap.bean.CyclingOrder;
import com.valmetor.cap.bean.MoguData;

import java.util.List;

public interface RideOrderCallback {
	void onOrdersLoaded(MoguData<List<CyclingOrder>> data, RideResultCallback resultCallback);

}
