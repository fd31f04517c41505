/*
 * Keeps the generic MoguPageData<List<Active>> type so Gson builds an Active object for each list
 * entry.
 */
package app.net;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.Active;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

/**
 *  TypeToken：活动列表请求结果类型
 *
 */
class ActiveListTypeToken extends TypeToken<MoguPageData<List<Active>>> {

    final ActiveListRequestCallback owner;

    ActiveListTypeToken(ActiveListRequestCallback requestCallback) {
        owner = requestCallback;
    }

}
