/*
 * A one-shot layout listener. After the first global layout it unregisters itself and copies the
 * popup button's width into the adapter's width field, which PraisePopupClickListener uses to
 * offset the popup.
 */
package adapter;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

class ViewWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final FriendCircleAdapter owner;
  private final ImageView target;

  ViewWidthListener(FriendCircleAdapter owner, ImageView target) {
    this.owner = owner;
    this.target = target;
  }

	@Override
	public void onGlobalLayout() {
		// Removing itself first means later layout passes do not write width again.
		target.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		target.getHeight();
		owner.width = target.getWidth();
 
	}
}
