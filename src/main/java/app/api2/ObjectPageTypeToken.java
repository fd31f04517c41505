/*
 * Captures MoguPageData<List<CycleLine>> for FetchObjectCallback's parse; getType reads the
 * superclass argument, so owner plays no part.
 */
package app.api2;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.CycleLine;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

class ObjectPageTypeToken extends TypeToken<MoguPageData<List<CycleLine>>> {
    final FetchObjectCallback owner;

    ObjectPageTypeToken(final FetchObjectCallback owner) {
        this.owner = owner;
    }
}
