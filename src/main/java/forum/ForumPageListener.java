package forum;

import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

/**
 * Receives one page of posts; null when the request failed.
 */
public interface ForumPageListener {

	void onForumsPageLoaded(MoguPageData<List<Forum>> data);

}
