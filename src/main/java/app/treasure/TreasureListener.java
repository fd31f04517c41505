/*
 * Receives parsed treasure replies, single or list, together with the handler they are meant for.
 */
package app.treasure;

import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.Treasure;

import java.util.List;

public interface TreasureListener {
    void handleTreasure(MoguData<Object> data, ResultHandler callback);

    void handleTreasureList(MoguData<List<Treasure>> data, ResultHandler callback);
}
