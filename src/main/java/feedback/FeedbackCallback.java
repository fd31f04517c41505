package feedback;

/**
 * 意见反馈提交结果
 */
public interface FeedbackCallback {

	/** 提交成功 **/
	void onSubmitSuccess();
}
