/*
 * Captures the generic page-of-dynamics type, so Gson builds FriendsDynamic elements rather than
 * untyped maps.
 */
package app.forum;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.FriendsDynamic;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

class FriendsDynamicTypeToken extends TypeToken<MoguPageData<List<FriendsDynamic>>> {

    final FriendsDynamicFeedCallback owner;

    FriendsDynamicTypeToken(FriendsDynamicFeedCallback requestCallback) {
        owner = requestCallback;
    }
}
