/*
 * Receives one parsed page of cycling orders for the caller.
 */
package app.ride.sync;

import com.valmetor.cap.bean.CyclingOrder;
import com.valmetor.cap.bean.MoguData;

import java.util.List;

public interface RideResultCallback {
	void onResult(MoguData<List<CyclingOrder>> result);
}
