/*
 * Sends a treasure query for a given page index; results reach the ResultHandler.
 */
package app.treasure;

import com.valmetor.cap.bean.Treasure;

public interface IndexedTreasureListener {
    void submitIndexedTreasure(int index, Treasure treasure, ResultHandler callback);
}
