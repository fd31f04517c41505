package app.user;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

import record.RecordCallback;
import util.Logger;

/**
 * Parses a page of ride records for a RecordCallback.
 */
class RecordsRequestCallback extends RequestCallBack<Object> {
	private final RecordCallback callback;

	RecordsRequestCallback(RecordCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());
		MoguPageData<List<GPSDataTemp>> data = new GsonBuilder().create().fromJson(
				info.result.toString(), new RecordsTypeToken(this).getType());
		callback.onRecordsLoaded(data);
	}

	/**
	 * An envelope with no data lets the screen end its progress and refresh.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {
		Logger.log("cycling/queryCycling.json failed: " + msg);
		callback.onRecordsLoaded(new MoguPageData<List<GPSDataTemp>>());
	}

}
