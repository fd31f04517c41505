package app.user;

import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.User;

/**
 * Receives a user's profile from user/personalInfo.json (GpsRecordService.loadUser) and the
 * saved profile from user/update.json (GpsRecordService.updateUserInfo). A failed request
 * delivers null.
 */
public interface AttentionResultCallback {

	void onUserInfoLoaded(MoguData<User> data);

}
