/*
 * Supplies MoguData<Object> to Gson through its TypeToken superclass argument; owner does not
 * affect it.
 */
package app.api2;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.MoguData;

class DeleteLineTypeToken extends TypeToken<MoguData<Object>> {
    final DeleteLineCallback owner;

    DeleteLineTypeToken(DeleteLineCallback owner) {
        this.owner = owner;
    }
}
