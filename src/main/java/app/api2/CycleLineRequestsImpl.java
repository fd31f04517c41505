package app.api2;

import app.api.MoguControl;
import com.valmetor.cap.bean.CycleLine;

import java.io.UnsupportedEncodingException;

/**
 * Each method starts one request through the MoguControl singleton. It hands the reply to a
 * callback class that parses it and calls the router.
 */
public class CycleLineRequestsImpl implements CycleLineRequests {
    /**
     * Every reply callback reads this field, so it must be set before any request starts.
     */
    CycleDataRouter router;

    /**
     * CycleLineDispatcher passes itself here, so replies route back through it.
     */
    public CycleLineRequestsImpl(CycleDataRouter router) {
        this.router = router;
    }

    @Override
    public void fetchPage(final int page, final DataCallback callback) {

        try {
            // If building the request throws UnsupportedEncodingException, the trace is printed
            // and the caller's callback never runs.
            MoguControl.getInstance().queryCycleLinePage(page, new FetchPageCallback(this, callback)
            );
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fetchLinesPage(final int page, CycleLine region, final DataCallback callback) {
        try {
            MoguControl.getInstance().queryNearCycleLinePage(page, region, new FetchLinesPageCallback(this, callback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fetchLine(CycleLine cycleLine, final DataCallback callback) {

        try {
            MoguControl.getInstance().queryCycleLine(cycleLine, new FetchLineCallback(this, callback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fetchObject(final Integer lineId, ObjectDataCallback callback) {
        try {
            MoguControl.getInstance().addCycleLinePraise(lineId, new FetchObjectCallback(this, callback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fetchLineData(Integer lineId, CycleLineDataCallback callback) {
        try {
            MoguControl.getInstance().deleteCycleLine(lineId, new FetchLineDataCallback(this, callback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveLine(CycleLine cycleLine, DataCallback callback) {
        try {
            MoguControl.getInstance().insertCycleLine(cycleLine, new SaveLineCallback(this, callback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void moveLine(CycleLine cycleLine, DataCallback callback) {
        try {
            MoguControl.getInstance().getCycleLineById(cycleLine, new MoveLineCallback(this, callback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteLine(CycleLine cycleLine, DataCallback callback) {
        try {
            MoguControl.getInstance().updateCycleLine(cycleLine, new DeleteLineCallback(this, callback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
