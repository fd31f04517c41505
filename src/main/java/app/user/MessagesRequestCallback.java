package app.user;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.MoguPageData;
import com.valmetor.cap.bean.PushMessage;

import java.util.List;

import message.MessageView;
import util.Logger;

/**
 * Parses the message page and hands its list to a MessageView.
 */
class MessagesRequestCallback extends RequestCallBack<Object> {
	private final MessageView callback;

	MessagesRequestCallback(MessageView callback) {
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());
		MoguPageData<List<PushMessage>> data = new GsonBuilder().create().fromJson(
				info.result.toString(), new MessagesTypeToken(this).getType());
		callback.onMessagesLoaded(data.getData());
	}

	/**
	 * null lets the screen end its progress and refresh.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {
		Logger.log("message/queryMessage.json failed: " + msg);
		callback.onMessagesLoaded(null);
	}

}
