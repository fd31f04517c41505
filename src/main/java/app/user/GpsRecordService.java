package app.user;

import app.api.MoguControl;

import com.valmetor.cap.bean.AmapLbs;
import com.valmetor.cap.bean.User;

import java.io.UnsupportedEncodingException;

import club.UserListCallback;
import message.MessageView;
import record.RecordCallback;
import record.RouteCallback;
import service.DeleteCallback;

/**
 * Posts each request through MoguControl; the request callbacks in this package parse the
 * replies and hand them on.
 */
public class GpsRecordService implements MessagePresenter {

	@Override
	public void loadMessages(MessageView view) {
		MoguControl.getInstance().queryMessagePage(new MessagesRequestCallback(view));
	}

	@Override
	public void loadUser(int userId, int viewerId, AttentionResultCallback callback) {
		MoguControl.getInstance().queryPersonalInfo(userId, viewerId, new UserInfoRequestCallback(callback));
	}

	@Override
	public void addAttention(int userId, UserInfoLoadCallback callback) {
		MoguControl.getInstance().addFans(userId, new AttentionAddRequestCallback(callback));
	}

	@Override
	public void cancelAttention(int userId, AttentionCallback callback) {
		MoguControl.getInstance().cancelFans(userId, new AttentionCancelRequestCallback(callback));
	}

	@Override
	public void requestRecords(int page, int userId, int type, RecordCallback callback) {
		MoguControl.getInstance().queryCyclingPage(page, userId, type, new RecordsRequestCallback(callback));
	}

	@Override
	public void load(AmapLbs query, RouteCallback callback) {
		MoguControl.getInstance().queryGps(query, new RouteRequestCallback(callback));
	}

	@Override
	public void sendCode(String phone, int type, BindPhoneCallback callback) {
		MoguControl.getInstance().sendSms(phone, type, new SendCodeRequestCallback(callback));
	}

	@Override
	public void bindPhone(String phone, String code, int type, String deviceId, BindPhoneCallback callback) {
		MoguControl.getInstance().checkSmsCode(phone, code, type, deviceId, new BindPhoneRequestCallback(callback));
	}

	public void deleteRecord(Integer id, Integer userId, DeleteCallback callback) {
		MoguControl.getInstance().deleteCycle(id, userId, new DeleteRecordRequestCallback(callback));
	}

	/**
	 * The users who follow userId, one page at a time (FansController/queryBeFansPage.json).
	 */
	public void loadFans(int userId, int page, UserListCallback callback) {
		MoguControl.getInstance().queryBeFansPage(userId, page, new UserListRequestCallback(callback));
	}

	/**
	 * The users whom userId follows, one page at a time (FansController/queryToFansPage.json).
	 */
	public void loadFollowing(int userId, int page, UserListCallback callback) {
		MoguControl.getInstance().queryFollowingPage(userId, page, new UserListRequestCallback(callback));
	}

	/**
	 * The saved profile comes back through the callback's onUserInfoLoaded.
	 */
	public void updateUserInfo(User user, AttentionResultCallback callback) {
		try {
			MoguControl.getInstance().updateUser(user, new UserInfoRequestCallback(callback));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

}
