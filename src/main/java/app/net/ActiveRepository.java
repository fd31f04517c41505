/*
 * Acts as the activity module's entry point and also as its own result handler. It builds an
 * ActiveServiceImpl bound to itself and forwards each request there. Once a response is parsed, it
 * comes back through the deliver methods, which call the matching method on the caller's callback.
 */
package app.net;

import com.valmetor.cap.bean.ActiveComment;
import com.valmetor.cap.bean.ActiveUser;
import com.valmetor.cap.bean.MoguData;

/**
 * 类：活动秀吧
 *
 */
public class ActiveRepository implements ActiveResultHandler, ActiveCommentService {

    private ActiveService service = new ActiveServiceImpl(this);

    public void loadActiveComments(int activeId, int page, ActiveCommentsCallback callback) {
        service.loadActiveComments(activeId, page, callback);
    }

    public void loadActiveList(int activeType, int page, ActiveListCallback callback) {
        service.loadActiveList(activeType, page, callback);
    }

    public void sendComment(ActiveComment comment, ActiveCommentCallback callback) {
        service.sendComment(comment, callback);
    }

    /**
     * The service turns this into an add-user request for the given user.
     */
    public void loadActiveUser(ActiveUser user, ActiveUserCallback callback) {
        service.loadActiveUser(user, callback);
    }

    /**
     * Receives a typed ActiveComment list; the type parameter lets one method accept MoguData of
     * any payload.
     */
    @Override
    public <T> void deliverComments(MoguData<T> rsp, ActiveCommentsCallback callback) {
        callback.deliver(rsp);
    }

    @Override
    public <T> void deliverComment(MoguData<T> rsp, ActiveCommentCallback callback) {
        callback.onSuccess(rsp);
    }

    @Override
    public <T> void deliverActiveList(final MoguData<T> rsp, final ActiveListCallback callback) {
        callback.onDataLoaded(rsp);
    }

    @Override
    public <T> void deliverActiveUser(MoguData<T> rsp, ActiveUserCallback callback) {
        callback.onSuccess(rsp);
    }

}
