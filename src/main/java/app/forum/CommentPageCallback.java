/*
 * Receives a page of comments from the forum result handler.
 */
package app.forum;

import com.valmetor.cap.bean.Comment;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

public interface CommentPageCallback {
    void deliver(MoguPageData<List<Comment>> mResult);
}
