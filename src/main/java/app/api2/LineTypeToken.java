/*
 * Same type as LineDataTypeToken, MoguData<CycleLine>, used by FetchLineCallback; owner does not
 * affect getType.
 */
package app.api2;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.CycleLine;
import com.valmetor.cap.bean.MoguData;

class LineTypeToken extends TypeToken<MoguData<CycleLine>> {
    final FetchLineCallback owner;

    LineTypeToken(FetchLineCallback owner) {
        this.owner = owner;
    }
}
