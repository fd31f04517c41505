package forum;

import com.google.gson.reflect.TypeToken;
import com.valmetor.cap.bean.ForumComment;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

/**
 * Subclassing keeps MoguPageData<List<ForumComment>> for Gson at runtime; replies and
 * sub-comments share it.
 */
class CommentsTypeToken extends TypeToken<MoguPageData<List<ForumComment>>> {
}
