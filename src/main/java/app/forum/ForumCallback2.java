/*
 * Parses a single-forum response into MoguData<Forum> and passes it with the caller's
 * ForumCallback to controller.api.deliverForum. On failure the stack trace and message are logged
 * and the target gets no call.
 */
package app.forum;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.MoguData;

import util.Logger;

class ForumCallback2 extends RequestCallBack<Object> {
	final ForumApiImpl controller;
	private final ForumCallback target;

	ForumCallback2(ForumApiImpl controller, ForumCallback target) {
		this.controller = controller;
		this.target = target;
	}


	@Override
	public void onFailure(HttpException error, String msg) {
		error.printStackTrace();
		Log.i("errot", msg);
	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());
		// ForumTypeToken supplies the full parameterized type, so the nested payload is built as a
		// Forum rather than as a generic map.
		MoguData<Forum> data = new GsonBuilder().create().fromJson(
				info.result.toString(), new ForumTypeToken(this).getType());
		controller.api.deliverForum(data, target);
	}

}
