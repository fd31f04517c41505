/*
 * Receives trace results, either a wrapped DeviceTrace response or a page of AmapLbs points.
 */
package app.device;

import com.valmetor.cap.bean.AmapLbs;
import com.valmetor.cap.bean.DeviceTrace;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.MoguPageData;

public interface TraceDataListener {
    void handleTrace(MoguData<DeviceTrace> data);

    void handleLbsPage(MoguPageData<AmapLbs> page);
}
