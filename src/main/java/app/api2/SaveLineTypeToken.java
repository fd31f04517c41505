/*
 * Supplies MoguData<Object> to Gson for SaveLineCallback; owner does not affect getType.
 */
package app.api2;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.MoguData;

class SaveLineTypeToken extends TypeToken<MoguData<Object>> {
    final SaveLineCallback owner;

    SaveLineTypeToken(SaveLineCallback owner) {
        this.owner = owner;
    }
}
