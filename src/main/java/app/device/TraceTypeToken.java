/*
 * Fixes the MoguData<DeviceTrace> type for Gson through a TypeToken subclass; owner keeps the
 * TraceCallback.
 */
package app.device;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.DeviceTrace;
import com.valmetor.cap.bean.MoguData;

class TraceTypeToken extends TypeToken<MoguData<DeviceTrace>> {
    final TraceCallback owner;

    TraceTypeToken(TraceCallback traceCallback) {
        this.owner = traceCallback;
    }
}
