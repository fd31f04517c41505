/*
 * Receives a page of friends' dynamics, which may be null after a failed feed request.
 */
package app.forum;

import com.valmetor.cap.bean.FriendsDynamic;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

public interface FriendsDynamicPageCallback {
    void deliver(MoguPageData<List<FriendsDynamic>> mResult);
}
