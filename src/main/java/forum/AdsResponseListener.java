package forum;

import com.valmetor.cap.bean.Ad;
import com.valmetor.cap.bean.MoguData;

import java.util.List;

/**
 * Receives the ads of one seat; null when the request failed.
 */
public interface AdsResponseListener {

	void onAdsLoaded(MoguData<List<Ad>> data);

}
