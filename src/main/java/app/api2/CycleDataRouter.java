/*
 * Declares the hand-off points that response handlers use to pass a parsed reply, sometimes null,
 * to the caller's callback; each method pairs one payload shape with one callback type.
 */
package app.api2;

import com.valmetor.cap.bean.CycleLine;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

public interface CycleDataRouter{

    void routeObjectData(MoguData<Object> dataT, ObjectDataCallback callback);

    void routeLineData(MoguData<CycleLine> dataT, CycleLineDataCallback callback);

    void routeLine(MoguData<CycleLine> dataT, DataCallback callback);

    void routePage(MoguPageData<List<CycleLine>> dataT, DataCallback callback);

    void routeUpdate(MoguData<Object> dataT, DataCallback callback);

    void routeLineUpdate(MoguData<CycleLine> dataT, DataCallback callback);

    void routeObjectUpdate(MoguData<Object> dataT, DataCallback callback);
}
