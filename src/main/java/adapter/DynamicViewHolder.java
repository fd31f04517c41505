/*
 * Caches the three TextViews of a friends dynamic row, stored in the row's tag by
 * FriendsDynamicAdapter.
 */
package adapter;

import android.widget.TextView;

class DynamicViewHolder {
	TextView nameView;
	TextView timeView;
	TextView contentView;
}
