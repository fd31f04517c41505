/*
 * Sends a treasure page query by index, or a single treasure submission.
 */
package app.treasure;

import com.valmetor.cap.bean.Treasure;

public interface TreasureService {
    void submitTreasureAt(int index, Treasure treasure, ResultHandler callback);

    void submitTreasure(Treasure treasure, ResultHandler callback);
}
