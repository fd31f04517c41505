/*
 * Receives the forum result that ForumRepository.deliverForum passes on.
 */
package app.forum;

import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.MoguData;

public interface ForumCallback {
    void deliver(MoguData<Forum> mResult);
}
