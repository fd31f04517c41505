/*
 * Popup praise-button handler, used when getIsNoPraise() is not 1. It sets the reply target for
 * the dynamic with comment id 0, an empty reply nickname and true, then calls requestPraise with
 * the dynamic's id. Finally it closes the shared popup.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.valmetor.cap.activity.FriendCircleActivity;
import com.valmetor.cap.bean.FriendsDynamic;
import com.valmetor.cap.bean.UserInfo;

class PraiseCancelClickListener implements View.OnClickListener {
  final PraisePopupClickListener parent;
  private final FriendsDynamic dynamic;
  private final LinearLayout layout;

  PraiseCancelClickListener(PraisePopupClickListener parent, FriendsDynamic dynamic, LinearLayout layout) {
    this.parent = parent;
    this.dynamic = dynamic;
    this.layout = layout;
  }

  /**
   * The context is cast to FriendCircleActivity for both calls.
   */
  @Override
  public void onClick(View v) {
    ((FriendCircleActivity) parent.owner.context).setReplyTarget(Integer.valueOf(0), dynamic.getId(), layout.getId(), new UserInfo().getNickname(), "", true);
    ((FriendCircleActivity) parent.owner.context).requestPraise(dynamic.getId());
    parent.owner.popup.dismiss();
  }
}
