/*
 * Popup praise-button handler, used when getIsNoPraise() equals 1. It sets the same reply target
 * as the other popup handlers and calls cancelPraise, then closes the popup.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.valmetor.cap.activity.FriendCircleActivity;
import com.valmetor.cap.bean.FriendsDynamic;
import com.valmetor.cap.bean.UserInfo;

class PraiseSubmitClickListener implements View.OnClickListener {
  final PraisePopupClickListener parent;
  private final FriendsDynamic dynamic;
  private final LinearLayout layout;

  PraiseSubmitClickListener(PraisePopupClickListener parent, FriendsDynamic dynamic, LinearLayout layout) {
    this.parent = parent;
    this.dynamic = dynamic;
    this.layout = layout;
  }

  /**
   * cancelPraise takes no argument. In this call sequence, only the preceding setReplyTarget
   * passes the dynamic's id to the activity.
   */
  @Override
  public void onClick(View view) {
    ((FriendCircleActivity) parent.owner.context).setReplyTarget(Integer.valueOf(0), dynamic.getId(), layout.getId(), new UserInfo().getNickname(), "", true);
    ((FriendCircleActivity) parent.owner.context).cancelPraise();
    parent.owner.popup.dismiss();
  }
}
