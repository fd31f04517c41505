/*
 * Holds the ImageView of one ad page and is stored as that page view's tag.
 */
package adapter;

import android.widget.ImageView;

class AdViewHolder {
    ImageView image;
}
