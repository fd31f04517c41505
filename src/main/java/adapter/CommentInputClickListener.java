/*
 * Handles the comment button in the shared praise popup. It opens the activity's comment box for
 * this dynamic with a fixed prompt and sets the reply target: comment id 0, the comments layout's
 * id (the row position), the current user's nickname, an empty reply nickname and true. It then
 * closes the popup.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.valmetor.cap.activity.FriendCircleActivity;
import com.valmetor.cap.bean.FriendsDynamic;
import com.valmetor.cap.bean.UserInfo;

class CommentInputClickListener implements View.OnClickListener {
  final PraisePopupClickListener parent;
  private final FriendsDynamic dynamic;
  private final LinearLayout layout;

  CommentInputClickListener(PraisePopupClickListener parent, FriendsDynamic dynamic, LinearLayout layout) {
    this.parent = parent;
    this.dynamic = dynamic;
    this.layout = layout;
  }

  /**
   * Both casts need the adapter's context to be a FriendCircleActivity.
   */
  @Override
  public void onClick(View v) {
    ((FriendCircleActivity) parent.owner.context).showCommentBox(dynamic, "请输入回复消息");
    ((FriendCircleActivity) parent.owner.context).setReplyTarget(Integer.valueOf(0), dynamic.getId(), layout.getId(), new UserInfo().getNickname(), "", true);
    parent.owner.popup.dismiss();
  }
}
