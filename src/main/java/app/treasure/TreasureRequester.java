/*
 * Sends treasure requests through the MoguControl singleton, wrapping each ResultHandler in a
 * callback that parses the reply and returns it through listener.
 */
package app.treasure;

import app.api.MoguControl;
import com.valmetor.cap.bean.Treasure;

public class TreasureRequester implements TreasureService {
    TreasureListener listener;

    public TreasureRequester(TreasureListener listener) {
        this.listener = listener;
    }

    @Override
    public void submitTreasureAt(int index, Treasure treasure, ResultHandler callback) {
        // Page index and treasure go to the nearby-page query; the list reply returns through
        // handleTreasureList.
        MoguControl.getInstance().queryNearbyTreasurePage(index, treasure,
                new TreasureListCallback(this, callback));
    }

    @Override
    public void submitTreasure(Treasure treasure, ResultHandler callback) {
        MoguControl.getInstance().createTreasure(treasure, new TreasureDataCallback(this, callback));
    }
}
