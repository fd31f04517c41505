/*
 * Keeps the full generic MoguData<List<ActiveComment>> type so Gson parses the list as
 * ActiveComment objects rather than maps.
 */
package app.net;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.ActiveComment;
import com.valmetor.cap.bean.MoguData;

import java.util.List;

/**
 * 类：活动留言请求结果类型
 *
 */
class ActiveCommentsTypeToken extends TypeToken<MoguData<List<ActiveComment>>> {

    final ActiveCommentsRequestCallback owner;

    ActiveCommentsTypeToken(ActiveCommentsRequestCallback requestCallback) {
        owner = requestCallback;
    }

}
