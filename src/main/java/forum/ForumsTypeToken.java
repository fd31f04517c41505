package forum;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

/**
 * Subclassing keeps MoguPageData<List<Forum>> for Gson at runtime.
 */
class ForumsTypeToken extends TypeToken<MoguPageData<List<Forum>>> {
	final ForumsRequestCallback owner;

	ForumsTypeToken(ForumsRequestCallback owner) {
		this.owner = owner;
	}
}
