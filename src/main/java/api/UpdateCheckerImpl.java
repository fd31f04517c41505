package api;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.bean.MoguData;

import app.api.MoguControl;
import feedback.FeedbackCallback;
import util.Logger;
import util.ToastUtils;

/**
 * 意见反馈提交（feedback/publish.json）
 */
public class UpdateCheckerImpl {

	/**
	 * 成功时回调 onSubmitSuccess，否则提示服务器返回的信息
	 */
	public void submitFeedback(String content, final FeedbackCallback callback) {
		MoguControl.getInstance().publishFeedback(content, new RequestCallBack<Object>() {

			@Override
			public void onSuccess(ResponseInfo<Object> responseInfo) {
				Logger.debug(responseInfo.result.toString());
				MoguData<?> data = new GsonBuilder().create().fromJson(
						responseInfo.result.toString(), MoguData.class);
				if (data.getStatuscode() == 200) {
					callback.onSubmitSuccess();
				} else {
					ToastUtils.show(MoGuApplication.getInstance(), data.getMessage());
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				Logger.error(msg);
				ToastUtils.show(MoGuApplication.getInstance(), msg);
			}
		});
	}
}
