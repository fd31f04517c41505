/*
 * Records the menu icon's laid-out width into DriveRecordAdapter.iconWidth, where
 * MenuToggleClickListener uses it to place the popup.
 */
package adapter;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

class ImageWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
		
		final DriveRecordAdapter adapter; 
		private final ImageView imageView;
			
		ImageWidthListener(DriveRecordAdapter adapter, ImageView imageView) {
				this.adapter = adapter;
				this.imageView = imageView;
		}

		@Override
		public void onGlobalLayout() {
			// Removed first so the listener fires only once per registration.
			imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			
			int mH = imageView.getHeight();
			adapter.iconWidth = imageView.getWidth();
		}
	}
