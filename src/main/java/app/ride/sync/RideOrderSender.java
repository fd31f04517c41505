/*
 * Sends one page query for cycling orders and reports through the given callback.
 */
package app.ride.sync;

import com.valmetor.cap.bean.CyclingOrder;

public interface RideOrderSender {
	void send(int page, CyclingOrder trackRecord, RideResultCallback evenListener);
}
