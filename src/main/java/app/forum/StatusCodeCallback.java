/*
 * Reads an integer status code from a response and hands it to controller.api.deliverInteger. The
 * body is parsed twice: Gson acts only as a gate that skips empty bodies, then org.json reads the
 * top-level statuscode field. A failed request is logged without a call to the target.
 */
package app.forum;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.PostsData;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import util.Logger;

class StatusCodeCallback extends RequestCallBack<Object> {

	private final IntegerCallback target;
	final ForumApiImpl controller;

	StatusCodeCallback(ForumApiImpl controller, IntegerCallback t) {
		this.controller = controller;
		this.target = t;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		error.printStackTrace();
		Log.i("errot", msg);

	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());

		// Gson yields null for an empty body, and the null check below then skips delivery
		// entirely.
		PostsData<List<Object>> datas = new GsonBuilder().create().fromJson(
				info.result.toString(), new StatusCodeTypeToken(this).getType());
		if (datas != null) {
			// Stays null when the key is absent or the JSON cannot be read, so the target may
			// receive null.
			Integer subStatus = null;
			try {
				JSONObject obj = new JSONObject(info.result.toString());
				if (obj.has("statuscode")) {
					// getInt also accepts numeric strings, e.g. "200" gives 200; a value that is
					// not a number throws and leaves subStatus null.
					subStatus = obj.getInt("statuscode");
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			controller.api.deliverInteger(target, subStatus);
		}
	}
}
