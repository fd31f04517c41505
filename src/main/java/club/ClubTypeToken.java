/*
 * Subclass that fixes the generic type MoguData<Club> for Gson and stores the handler passed in.
 */
package club;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.MoguData;

class ClubTypeToken extends TypeToken<MoguData<Club>> {
    final ClubDetailUpdateHandler parent;

    ClubTypeToken(ClubDetailUpdateHandler mservice) {
        super();
        this.parent = mservice;
    }
}
