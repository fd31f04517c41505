/*
 * Handles a tap on one comment line. It opens the comment box, prompting with the reply prefix
 * plus the commenter's nickname, and points the reply at that comment's id, the dynamic and the
 * comments layout id. It passes false where the popup handlers pass true, and there is no popup to
 * dismiss.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.valmetor.cap.activity.FriendCircleActivity;
import com.valmetor.cap.bean.FriendsDynamic;
import com.valmetor.cap.bean.UserInfo;

class CommentReplyClickListener implements View.OnClickListener {
  final FriendCircleAdapter owner;
  private final FriendsDynamic dynamic;
  private final String nickname;
  private final Integer commentId;
  private final LinearLayout replyLayout;

  CommentReplyClickListener(FriendCircleAdapter owner, FriendsDynamic dynamic, String nickname, Integer commentId, LinearLayout replyLayout) {
    this.owner = owner;
    this.dynamic = dynamic;
    this.nickname = nickname;
    this.commentId = commentId;
    this.replyLayout = replyLayout;
  }

  /**
   * owner.replyNickname is read when the click happens. It therefore holds the value the adapter
   * wrote during its most recent bind of a comment that has a reply user.
   */
  @Override
  public void onClick(View v) {
    ((FriendCircleActivity) owner.context).showCommentBox(dynamic, "回复" + nickname);
    ((FriendCircleActivity) owner.context).setReplyTarget(commentId, dynamic.getId(), replyLayout.getId(), new UserInfo().getNickname(), owner.replyNickname, false);
  }
}
