/*
 * Type token preserving MoguPageData<List<FriendsDynamic>> at runtime, so Gson builds each page
 * entry as a FriendsDynamic.
 */
package app.forum;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.FriendsDynamic;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

class FriendsDynamicTypeToken2 extends
		TypeToken<MoguPageData<List<FriendsDynamic>>> {
	final FriendsDynamicCallback callback;

	FriendsDynamicTypeToken2(FriendsDynamicCallback callback) {
		this.callback = callback;
	}
}
