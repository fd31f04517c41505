/*
 * Type token that keeps MoguData<Object> at runtime, so Gson can read the envelope.
 */
package app.forum;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.MoguData;

class MoguDataTypeToken extends TypeToken<MoguData<Object>> {
	final MoguDataCallback callback;

	MoguDataTypeToken(MoguDataCallback callback) {
		this.callback = callback;
	}
}
