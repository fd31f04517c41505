/*
 * Submits a request for one page of cycling orders along with a result callback.
 */
package app.ride.sync;

import com.valmetor.cap.bean.CyclingOrder;

public interface RideOrderPoster {
	void submit(int page, CyclingOrder trackRecord, RideResultCallback evenListener);
}
