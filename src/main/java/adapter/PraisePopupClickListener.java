/*
 * Toggles the shared popup for one dynamic. A tap while the popup shows closes it; otherwise the
 * popup is placed near the tapped button and its praise and comment buttons are rebound to this
 * row's dynamic and comments layout. getIsNoPraise() equal to 1 picks the xindianzan icon with
 * PraiseSubmitClickListener; any other value picks baocuo with PraiseCancelClickListener.
 */
package adapter;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.valmetor.cap.R;
import com.valmetor.cap.bean.FriendsDynamic;

class PraisePopupClickListener implements View.OnClickListener {
  final FriendCircleAdapter owner;
  private final FriendsDynamic dynamic;
  private final LinearLayout layout;

  PraisePopupClickListener(FriendCircleAdapter owner, FriendsDynamic dynamic, LinearLayout layout) {
    this.owner = owner;
    this.dynamic = dynamic;
    this.layout = layout;
  }

  @Override
  public void onClick(View view) {
    if (owner.popup.isShowing()) {
      owner.popup.dismiss();
    } else {
      int[] arrayOfInt = new int[2];
      view.getLocationOnScreen(arrayOfInt);
      // x is the button's screen x minus three button widths, and y is 30 px above it; for
      // example, x 900 with width 40 gives 780.
      owner.popup.showAtLocation(view, 0, arrayOfInt[0] - owner.width * 3, arrayOfInt[1] - 30);
      owner.popup.showAsDropDown(view);
      Log.i("dynamic.getIsNoPraise()", dynamic.getIsNoPraise()+"");
      if (dynamic.getIsNoPraise() == 1) {
        owner.praiseButton.setImageResource(R.drawable.xindianzan);
        owner.praiseButton.setOnClickListener(new PraiseSubmitClickListener(this, dynamic, layout));
      }else{
    	  owner.praiseButton.setImageResource(R.drawable.baocuo);
    	  owner.praiseButton.setOnClickListener(new PraiseCancelClickListener(this, dynamic, layout));
      }
      // Rebinding on every open keeps the shared buttons tied to the row last tapped.
      owner.commentButton.setOnClickListener(new CommentInputClickListener(this, dynamic, layout));
    }
  }
}
