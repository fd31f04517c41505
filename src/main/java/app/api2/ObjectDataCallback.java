/*
 * Receives the parsed reply that routeObjectData forwards.
 */
package app.api2;

import com.valmetor.cap.bean.MoguData;

public interface ObjectDataCallback{
    <T> void onData(MoguData<T> dataT);
}
