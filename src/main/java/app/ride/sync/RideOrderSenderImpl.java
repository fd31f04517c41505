package app.ride.sync;

import com.valmetor.cap.bean.CyclingOrder;

import app.api.MoguControl;

/**
 * Sends each page query through MoguControl and routes the parsed response to the callback given
 * at construction.
 */
public class RideOrderSenderImpl implements RideOrderSender {
	RideOrderCallback callback;

	public RideOrderSenderImpl(RideOrderCallback orderCanllBack) {
		callback = orderCanllBack;
	}

	@Override
	public void send(int page, CyclingOrder trackRecord, RideResultCallback evenListener) {
		// A new callback per request keeps each response paired with its own listener.
		SendOrderCallback oc = new SendOrderCallback(this, evenListener);

		MoguControl httpControl = MoguControl.getInstance();
		httpControl.getCyclingOrderPage(trackRecord, page, oc);

	}

}
