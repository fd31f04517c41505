package app.user;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.MoguData;

import service.DeleteCallback;
import util.Logger;

/**
 * Parses the delete reply for a DeleteCallback.
 */
class DeleteRecordRequestCallback extends RequestCallBack<Object> {
	private final DeleteCallback callback;

	DeleteRecordRequestCallback(DeleteCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());
		MoguData<GPSDataTemp> data = new GsonBuilder().create().fromJson(
				info.result.toString(), new DeleteRecordTypeToken(this).getType());
		callback.onDeleted(data);
	}

	/**
	 * Not passed on, so the record stays in the list.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {
		Logger.log("cycling/delCycle.json failed: " + msg);
	}

}
