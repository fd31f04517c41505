/*
 * Receives the parsed reply that routeLineData forwards.
 */
package app.api2;

import com.valmetor.cap.bean.MoguData;

public interface CycleLineDataCallback{

    <T> void onData(MoguData<T> dataT);
}
