package forum;

import com.valmetor.cap.bean.ForumInform;
import com.valmetor.cap.bean.MoguData;

/**
 * Receives the answer to a report, and itself as the callback that asked; data is null when the
 * request failed.
 */
public interface InformCallback {

	void onInformResult(MoguData<ForumInform> data, InformCallback callback);

}
