/*
 * Gives Gson the type MoguPageData<List<CycleLine>> for FetchLinesPageCallback, read from the
 * TypeToken superclass argument; owner is not involved.
 */
package app.api2;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.CycleLine;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

class LinesPageTypeToken extends TypeToken<MoguPageData<List<CycleLine>>> {
    final FetchLinesPageCallback owner;

    LinesPageTypeToken(FetchLinesPageCallback owner) {
        this.owner = owner;
    }
}
