package app.user;

import com.valmetor.cap.bean.AmapLbs;

import message.MessageView;
import record.RecordCallback;
import record.RouteCallback;

/**
 * Requests behind the message, profile, ride record and phone binding screens. Each reply is
 * parsed into its MoguData envelope and handed to the given callback.
 */
public interface MessagePresenter {

	void loadMessages(MessageView view);

	/**
	 * viewerId is the user looking at the profile; the reply's attention flag is relative to it.
	 */
	void loadUser(int userId, int viewerId, AttentionResultCallback callback);

	void addAttention(int userId, UserInfoLoadCallback callback);

	void cancelAttention(int userId, AttentionCallback callback);

	/**
	 * type 1 lists the phone rides, type 2 the device rides.
	 */
	void requestRecords(int page, int userId, int type, RecordCallback callback);

	void load(AmapLbs query, RouteCallback callback);

	void sendCode(String phone, int type, BindPhoneCallback callback);

	void bindPhone(String phone, String code, int type, String deviceId, BindPhoneCallback callback);

}
