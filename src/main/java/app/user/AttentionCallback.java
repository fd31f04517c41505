package app.user;

import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.User;

/**
 * Receives the reply of FansController/cancelFans.json (GpsRecordService.cancelAttention).
 */
public interface AttentionCallback {

	void onAttentionCancelled(MoguData<User> data);

}
