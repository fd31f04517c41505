package forum;

import com.valmetor.cap.bean.ForumComment;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

/**
 * Receives one page of a thread's replies; null when the request failed.
 */
public interface ReplyCallback2 {

	void showReplies(MoguPageData<List<ForumComment>> data);

}
