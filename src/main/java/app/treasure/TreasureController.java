/*
 * Entry point for treasure requests. It owns a TreasureRequester that has this controller as its
 * listener. Each parsed reply comes back through handleTreasure or handleTreasureList and is
 * passed to the ResultHandler supplied with the request.
 */
package app.treasure;

import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.Treasure;

import java.util.List;

public class TreasureController implements TreasureListener, IndexedTreasureListener {
    /**
     * The requester only stores this reference; replies arrive later through the listener methods.
     */
    private TreasureService service = new TreasureRequester(this);


    @Override
    public void submitIndexedTreasure(int index, Treasure treasure, ResultHandler callback) {
        service.submitTreasureAt(index, treasure, callback);
    }

    @Override
    public void handleTreasure(MoguData<Object> data, ResultHandler callback) {
        callback.handleResult(data);
    }

    /**
     * Asks for page index of the treasure near the point; the list arrives in handleResult.
     */
    public void queryGold(int index, double latitude, double longitude, int treasureType, ResultHandler callback) {
        // Only latitude, longitude and type are set; other Treasure fields keep their defaults.
        Treasure treasure = new Treasure();
        treasure.setLatitude(latitude);
        treasure.setLongitude(longitude);
        treasure.setTreasureType(treasureType);
        submitIndexedTreasure(index, treasure, callback);
    }

    public void submitTreasure(Treasure treasure, ResultHandler callback) {
        service.submitTreasure(treasure, callback);
    }


    @Override
    public void handleTreasureList(MoguData<List<Treasure>> data, ResultHandler callback) {
        callback.handleResult(data);
    }

}
