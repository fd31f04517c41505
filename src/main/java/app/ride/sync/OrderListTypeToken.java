/*
 * Captures the generic type MoguData<List<CyclingOrder>> so Gson can deserialize an order page
 * together with its element type.
 */
package app.ride.sync;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.CyclingOrder;
import com.valmetor.cap.bean.MoguData;

import java.util.List;

class OrderListTypeToken extends TypeToken<MoguData<List<CyclingOrder>>> {
}
