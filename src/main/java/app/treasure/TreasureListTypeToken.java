/*
 * Subclassing TypeToken keeps MoguData<List<Treasure>> at runtime, so Gson builds real Treasure
 * objects inside the list.
 */
package app.treasure;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.Treasure;

import java.util.List;

class TreasureListTypeToken extends TypeToken<MoguData<List<Treasure>>> {
    final TreasureListCallback owner;

    TreasureListTypeToken(TreasureListCallback owner) {
        this.owner = owner;
    }
}
