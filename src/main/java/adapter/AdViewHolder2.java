/*
 * Holds the banner ImageView, found once per inflated page and kept as that view's tag.
 */
package adapter;

import android.widget.ImageView;

class AdViewHolder2 {
  ImageView image;
}
