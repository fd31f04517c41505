/*
 * Captures MoguData<Object> as a runtime type for Gson when parsing the follow-clear reply; owner
 * keeps the creating callback.
 */
package app.device;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.MoguData;

class FollowClearTypeToken extends TypeToken<MoguData<Object>> {
    final FollowClearCallback owner;

    FollowClearTypeToken(FollowClearCallback followClearCallback) {
        this.owner = followClearCallback;
    }
}
