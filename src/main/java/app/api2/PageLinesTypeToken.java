/*
 * Captures MoguPageData<List<CycleLine>> for FetchPageCallback, the same type as
 * LinesPageTypeToken; owner does not affect getType.
 */
package app.api2;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.CycleLine;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

class PageLinesTypeToken extends TypeToken<MoguPageData<List<CycleLine>>> {
    final FetchPageCallback owner;

    PageLinesTypeToken(FetchPageCallback owner) {
        this.owner = owner;
    }
}
