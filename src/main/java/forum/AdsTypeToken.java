package forum;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.Ad;
import com.valmetor.cap.bean.MoguData;

import java.util.List;

/**
 * Subclassing keeps MoguData<List<Ad>> for Gson at runtime.
 */
class AdsTypeToken extends TypeToken<MoguData<List<Ad>>> {
	final AdsRequestCallback owner;

	AdsTypeToken(AdsRequestCallback owner) {
		this.owner = owner;
	}
}
