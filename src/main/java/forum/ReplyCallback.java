package forum;

import com.valmetor.cap.bean.ForumComment;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

/**
 * Receives one page of the sub-comments under a reply.
 */
public interface ReplyCallback {

	void onCommentsLoaded(MoguPageData<List<ForumComment>> data);

}
