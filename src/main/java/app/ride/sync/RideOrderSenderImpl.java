package app.ride.sync;

import com.valmetor.cap.bean.CyclingOrder;

import java.io.UnsupportedEncodingException;

import net.HttpControl;

/**
 * Sends each page query through HttpControl and routes the parsed response to the callback given
 * at construction.
 */
public class RideOrderSenderImpl implements RideOrderSender {
	RideOrderCallback callback;

	public RideOrderSenderImpl(RideOrderCallback orderCanllBack) {
		callback = orderCanllBack;
	}

	@Override
	public void send(int page, CyclingOrder trackRecord, RideResultCallback evenListener) {
		try {

			// A new callback per request keeps each response paired with its own listener.
			SendOrderCallback oc = new SendOrderCallback(this, evenListener);

			HttpControl httpControl = HttpControl.getInstance();
			httpControl.queryCyclingOrderPage(trackRecord, page, oc);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

	}

}
