/*
 * Receives the parsed reply, or null after some failures, from five of the seven route methods.
 */
package app.api2;

import com.valmetor.cap.bean.MoguData;

public interface DataCallback {
    <T> void onData(MoguData<T> dataT);
}
