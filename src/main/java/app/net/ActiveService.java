/*
 * The activity requests ActiveServiceImpl performs: the three from ActiveCommentService plus
 * loadActiveUser, which that interface does not include.
 */
package app.net;

import com.valmetor.cap.bean.ActiveComment;
import com.valmetor.cap.bean.ActiveUser;

/**
 *  接口：活动类，包括活动列表，活动留言
 *
 */
public interface ActiveService {

    void loadActiveComments(int activeId, int page, ActiveCommentsCallback callback);

    void loadActiveList(int activeType, int page, ActiveListCallback callback);

    void sendComment(ActiveComment comment, ActiveCommentCallback callback);

    void loadActiveUser(ActiveUser user, ActiveUserCallback callback);
}
