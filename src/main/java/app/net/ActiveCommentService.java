/*
 * The caller-facing activity operations that ActiveRepository offers; each returns at once and
 * reports through its callback.
 */
package app.net;

import com.valmetor.cap.bean.ActiveComment;

/**
 * 接口: 活动评论服务接口
 *
 */
public interface ActiveCommentService {

    void loadActiveComments(int activeId, int page, ActiveCommentsCallback callback);

    void loadActiveList(int activeType, int page, ActiveListCallback callback);

    void sendComment(ActiveComment comment, ActiveCommentCallback callback);
}
