/*
 * Front end for cycle-line requests: each request method hands its arguments to a
 * CycleLineRequestsImpl, and that object's response handlers call back into this instance's route
 * methods, which pass the parsed reply straight to the caller's callback. The requests object is
 * created in the constructor with this instance as its router, so every reply comes back through
 * the same dispatcher. The route methods add no logic, so a null payload from a failed request
 * reaches the callback unchanged.
 */
package app.api2;

import com.valmetor.cap.bean.CycleLine;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

public class CycleLineDispatcher implements CycleDataRouter, CycleLineOperations {
    private CycleLineRequests requests;

    /**
     * Handing this to the requests object closes the loop: every handler it creates routes its
     * reply back here.
     */
    public CycleLineDispatcher() {
        requests = new CycleLineRequestsImpl(this);
    }

    /**
     * fetchObject, fetchLineData, saveLine and moveLine are not declared by CycleLineOperations,
     * so callers need the CycleLineDispatcher type to reach them.
     */
    public void fetchObject(final int lineId, ObjectDataCallback callback) {

        requests.fetchObject(lineId, callback);
    }

    @Override
    public void fetchPage(final int page, final DataCallback callback) {
        requests.fetchPage(page, callback);
    }

    @Override
    public void fetchLinesPage(final int page, CycleLine cycleLine, final DataCallback callback) {
        requests.fetchLinesPage(page, cycleLine, callback);
    }
    @Override
    public void fetchLine(CycleLine cycleLine, final DataCallback callback) {
        requests.fetchLine(cycleLine, callback);
    }

    /**
     * Route methods are called from the response handlers and invoke the callback directly, with
     * no copying or checks.
     */
    @Override
    public void routeObjectData(MoguData<Object> dataT, ObjectDataCallback callback) {
        callback.onData(dataT);
    }

    @Override
    public void routeLineData(MoguData<CycleLine> dataT, CycleLineDataCallback callback) {
        callback.onData(dataT);
    }

    @Override
    public void routeLine(MoguData<CycleLine> dataT, DataCallback callback) {
        callback.onData(dataT);
    }

    @Override
    public void routePage(MoguPageData<List<CycleLine>> dataT, DataCallback callback) {
        callback.onData(dataT);
    }

    public void fetchLineData(Integer lineId, CycleLineDataCallback callback) {
        requests.fetchLineData(lineId, callback);
    }

    /**
     * removeLine forwards to requests.deleteLine, whose handler replies through routeObjectUpdate
     * and passes null there when the request fails.
     */
    @Override
    public void removeLine(CycleLine cycleLine, final DataCallback callback) {
        requests.deleteLine(cycleLine, callback);
    }

    @Override
    public void routeUpdate(MoguData<Object> dataT, DataCallback callback) {
        callback.onData(dataT);
    }

    public void saveLine(CycleLine cycleLine, DataCallback callback) {
        requests.saveLine(cycleLine, callback);
    }
    @Override
    public void routeLineUpdate(MoguData<CycleLine> dataT, DataCallback callback) {
        callback.onData(dataT);
    }

    public void moveLine(CycleLine cycleLine, DataCallback callback) {
        requests.moveLine(cycleLine, callback);
    }

    @Override
    public void routeObjectUpdate(MoguData<Object> dataT, DataCallback callback) {
        callback.onData(dataT);
    }

}
