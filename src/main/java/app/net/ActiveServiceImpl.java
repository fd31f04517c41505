/*
 * Turns each activity request into a MoguControl call. The caller's callback is wrapped in a
 * request-callback that keeps this instance, so parsed results can reach the service handler
 * field.
 */
package app.net;

import app.api.MoguControl;
import com.valmetor.cap.bean.ActiveComment;
import com.valmetor.cap.bean.ActiveUser;

import java.io.UnsupportedEncodingException;

/**
 * 类：活动相关服务
 *
 */
public class ActiveServiceImpl implements ActiveService {

    /**
     * Every wrapper reaches this through owner.service; the constructor sets it once.
     */
    ActiveResultHandler service;

    public ActiveServiceImpl(ActiveResultHandler service) {
        this.service = service;
    }

    @Override
    public void loadActiveComments(int activeId, int page, ActiveCommentsCallback callback) {
        MoguControl.getInstance().queryActiveCommentPage(activeId, page, new ActiveCommentsRequestCallback(this, callback));
    }

    @Override
    public void loadActiveList(int activeType, int page, ActiveListCallback callback) {
        // The argument order differs from this method's: MoguControl takes page before activeType.
        MoguControl.getInstance().queryActivePage(page, activeType, new ActiveListRequestCallback(this, callback));
    }

    @Override
    public void sendComment(ActiveComment comment, ActiveCommentCallback callback) {
        // If the comment cannot be encoded, the trace is printed and the callback is never called.
        try {
            MoguControl.getInstance().addActiveComment(comment, new ActiveCommentRequestCallback(this, callback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadActiveUser(ActiveUser user, ActiveUserCallback callback) {
        MoguControl.getInstance().addActiveUser(user, new ActiveUserRequestCallback(this, callback));
    }
}
