/*
 * Starts each cycle-line request on the MoguControl singleton and attaches a handler object built
 * from this instance and the caller's callback. The handlers read the router field when a reply
 * arrives, so the router set in the constructor decides where every parsed reply goes. Each method
 * maps to one fixed MoguControl call; for example fetchObject issues addCycleLinePraise and
 * deleteLine issues updateCycleLine.
 */
package app.api2;

import app.api.MoguControl;
import com.valmetor.cap.bean.CycleLine;

import java.io.UnsupportedEncodingException;

public class CycleLineRequestsImpl implements CycleLineRequests {
    /**
     * Package-visible so handlers reach it as owner.router; it is read when the reply arrives, not
     * captured when the request starts.
     */
    CycleDataRouter router;

    public CycleLineRequestsImpl(CycleDataRouter router) {
        this.router = router;
    }

    @Override
    public void fetchPage(final int page, final DataCallback callback) {

        MoguControl.getInstance().queryCycleLinePage(page, new FetchPageCallback(this, callback)
        );
    }

    @Override
    public void fetchLinesPage(final int page, CycleLine region, final DataCallback callback) {
        MoguControl.getInstance().queryNearCycleLinePage(page, region, new FetchLinesPageCallback(this, callback));
    }

    @Override
    public void fetchLine(CycleLine cycleLine, final DataCallback callback) {

        // createCycleLine can throw UnsupportedEncodingException; when it does, the stack trace is
        // printed and no handler runs, so the callback is never called.
        try {
            MoguControl.getInstance().createCycleLine(cycleLine, new FetchLineCallback(this, callback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fetchObject(final Integer lineId, ObjectDataCallback callback) {
        MoguControl.getInstance().addCycleLinePraise(lineId, new FetchObjectCallback(this, callback));
    }

    @Override
    public void fetchLineData(Integer lineId, CycleLineDataCallback callback) {
        MoguControl.getInstance().deleteCycleLine(lineId, new FetchLineDataCallback(this, callback));
    }

    @Override
    public void saveLine(CycleLine cycleLine, DataCallback callback) {
        MoguControl.getInstance().insertCycleLine(cycleLine, new SaveLineCallback(this, callback));
    }

    @Override
    public void moveLine(CycleLine cycleLine, DataCallback callback) {
        MoguControl.getInstance().getCycleLineById(cycleLine, new MoveLineCallback(this, callback));
    }

    @Override
    public void deleteLine(CycleLine cycleLine, DataCallback callback) {
        MoguControl.getInstance().updateCycleLine(cycleLine, new DeleteLineCallback(this, callback));
    }
}
