/*
 * The path that parsed activity responses take. The generic deliver methods accept any MoguData
 * payload, and ActiveRepository passes each one to the caller's callback.
 */
package app.net;

import com.valmetor.cap.bean.MoguData;

public interface ActiveResultHandler {

    <T> void deliverComments(MoguData<T> rsp, ActiveCommentsCallback callback);

    <T> void deliverComment(MoguData<T> rsp, ActiveCommentCallback callback);

    <T> void deliverActiveList(MoguData<T> rsp, ActiveListCallback callback);

    <T> void deliverActiveUser(MoguData<T> rsp, ActiveUserCallback callback);
}
