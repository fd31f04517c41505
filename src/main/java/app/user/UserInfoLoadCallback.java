package app.user;

import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.User;

/**
 * Receives the reply of FansController/inserFans.json (GpsRecordService.addAttention).
 */
public interface UserInfoLoadCallback {

	void onAttentionAdded(MoguData<User> data);

}
