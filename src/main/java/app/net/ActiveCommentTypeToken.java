/*
 * Gives Gson the MoguData<Object> type for the comment-post response; the data part stays untyped.
 */
package app.net;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.MoguData;

/**
 * 类：活动留言请求结果类型
 *
 */
class ActiveCommentTypeToken extends TypeToken<MoguData<Object>> {

    final ActiveCommentRequestCallback owner;

    ActiveCommentTypeToken(ActiveCommentRequestCallback requestCallback) {
        owner = requestCallback;
    }

}
