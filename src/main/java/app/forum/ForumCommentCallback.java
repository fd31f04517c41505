/*
 * Receives the forum comment result that ForumRepository.deliverForumComment passes on.
 */
package app.forum;

import com.valmetor.cap.bean.ForumComment;
import com.valmetor.cap.bean.MoguData;

public interface ForumCommentCallback {
    void deliver(MoguData<ForumComment> mResult);
}
