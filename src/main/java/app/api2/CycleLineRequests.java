/*
 * Operations the dispatcher delegates to; each starts one MoguControl call whose handler parses
 * the reply and routes it, with the callback passed in, through a CycleDataRouter.
 */
package app.api2;

import com.valmetor.cap.bean.CycleLine;

public interface CycleLineRequests {

    void fetchPage(int page, DataCallback callback);

    void fetchLinesPage(int page, CycleLine cycleLine, DataCallback callback);

    void fetchLine(CycleLine cycleLine, DataCallback callback);

    void fetchObject(Integer lineId, ObjectDataCallback callback);

    void fetchLineData(Integer lineId, CycleLineDataCallback callback);

    void saveLine(CycleLine cycleLine, DataCallback callback);

    void moveLine(CycleLine cycleLine, DataCallback callback);

    void deleteLine(CycleLine cycleLine, DataCallback callback);
}
