/*
 * Receives the untyped response wrapper for publishing a dynamic.
 */
package app.forum;

import com.valmetor.cap.bean.MoguData;

public interface GenericCallback {
    void deliver(MoguData<Object> mResult);
}
