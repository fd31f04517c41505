/*
 * Supplies MoguData<CycleLine> to Gson for MoveLineCallback; getType reads the superclass
 * argument, so owner has no effect.
 */
package app.api2;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.CycleLine;
import com.valmetor.cap.bean.MoguData;

class MoveLineTypeToken extends TypeToken<MoguData<CycleLine>> {
    final MoveLineCallback owner;

    MoveLineTypeToken(MoveLineCallback owner) {
        this.owner = owner;
    }
}
