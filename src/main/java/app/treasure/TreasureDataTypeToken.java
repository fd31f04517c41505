/*
 * Captures MoguData<Object> for Gson, leaving the payload as Gson's default maps, lists or
 * primitives.
 */
package app.treasure;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.MoguData;

class TreasureDataTypeToken extends TypeToken<MoguData<Object>> {
    final TreasureDataCallback owner;

    TreasureDataTypeToken(TreasureDataCallback owner) {
        this.owner = owner;
    }
}
