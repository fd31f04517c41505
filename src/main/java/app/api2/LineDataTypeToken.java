/*
 * Supplies MoguData<CycleLine> to Gson for FetchLineDataCallback; the type comes from the
 * superclass argument, not from owner.
 */
package app.api2;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.CycleLine;
import com.valmetor.cap.bean.MoguData;

class LineDataTypeToken extends TypeToken<MoguData<CycleLine>> {
    final FetchLineDataCallback owner;

    LineDataTypeToken(FetchLineDataCallback owner) {
        this.owner = owner;
    }
}
