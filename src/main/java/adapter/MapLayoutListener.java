/*
 * Measures a track map ImageView once after layout and stores its width in the adapter's
 * imageSize, which ShareMenuClickListener uses to place the popup.
 */
package adapter;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

class MapLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final TrackListAdapter adapter;
	private final ImageView imageView;

	MapLayoutListener(TrackListAdapter adapter1, ImageView imageView1) {
		adapter = adapter1;
		imageView = imageView1;
	}

	@Override
	public void onGlobalLayout() {
		// Removed first, so the measurement runs only on the first layout pass.
		imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		int height = imageView.getHeight();
		adapter.imageSize = imageView.getWidth();
	}
}
