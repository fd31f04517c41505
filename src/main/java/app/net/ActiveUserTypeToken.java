/*
 * Supplies Gson the MoguData<Object> type for the add-user response, leaving the payload untyped.
 */
package app.net;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.MoguData;

/**
 * TypeToken: 活动参与者
 *
 */
class ActiveUserTypeToken extends TypeToken<MoguData<Object>> {

    final ActiveUserRequestCallback owner;

    ActiveUserTypeToken(ActiveUserRequestCallback requestCallback) {
        owner = requestCallback;
    }

}
