/*
 * Runs once after a reply row's menu button is laid out: it unregisters itself, then stores the
 * button's width in the adapter's itemWidth, overwriting any earlier row's value.
 */
package adapter;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

class ReplyWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final ForumReplyAdapter owner;
	private final ImageView view;

	ReplyWidthListener(final ForumReplyAdapter forumReplyAdapter,
			ImageView imageView) {
		owner = forumReplyAdapter;
		view = imageView;
	}

	@Override
	public void onGlobalLayout() {
		view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		view.getHeight();

		owner.itemWidth = view.getWidth();
	}

}
