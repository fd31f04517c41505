/*
 * Entry point for paged order queries. submit forwards to a RideOrderSenderImpl that calls back
 * into this manager. The manager then passes each parsed page unchanged to the caller's
 * RideResultCallback.
 */
package app.ride.sync;

import com.valmetor.cap.bean.CyclingOrder;
import com.valmetor.cap.bean.MoguData;

import java.util.List;

public class RideOrderManager  implements RideOrderCallback, RideOrderPoster {
	private RideOrderSender sender;

	public RideOrderManager() {
		sender = new RideOrderSenderImpl(this);
	}

	@Override
	public void submit(int page, CyclingOrder trackRecord, RideResultCallback evenListener) {
		sender.send(page, trackRecord, evenListener);
	}



	@Override
	public void onOrdersLoaded(MoguData<List<CyclingOrder>> data, RideResultCallback resultCallback) {
		resultCallback.onResult(data);
	}
}
