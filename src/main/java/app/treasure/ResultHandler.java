/*
 * Receives any wrapped response; the generic method accepts MoguData of any payload type.
 */
package app.treasure;

import com.valmetor.cap.bean.MoguData;

public interface ResultHandler {
    <T> void handleResult(MoguData<T> result);
}
