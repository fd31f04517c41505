/*
 * A one-shot layout listener: on the first global layout it unregisters itself and copies the menu
 * button's width into the adapter's itemWidth, discarding the height it reads.
 */
package adapter;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

class MainPostWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final ForumReplyAdapter owner;
	private final ImageView view;

	MainPostWidthListener(ForumReplyAdapter forumReplyAdapter, ImageView button) {
		owner = forumReplyAdapter;
		view = button;
	}

	@Override
	public void onGlobalLayout() {
		view.getViewTreeObserver()
				.removeGlobalOnLayoutListener(this);
		view.getHeight();
		owner.itemWidth = view.getWidth();
	}

}
