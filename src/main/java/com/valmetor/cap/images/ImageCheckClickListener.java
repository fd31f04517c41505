package com.valmetor.cap.images;

import android.os.Message;
import android.view.View;

import com.valmetor.cap.R;

/**
 * Toggles one grid item's selection, capping stored paths plus this grid's selections at nine.
 */
class ImageCheckClickListener implements View.OnClickListener {
	final ImageGridAdapter adapter;
	private final int position;
	private final ImageItem item;
	private final GridViewHolder holder;

	ImageCheckClickListener(ImageGridAdapter adapter, int position,ImageItem item, GridViewHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.item = item;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		// The key is the thumbnail URL, so items that share a thumbUrl share one selectedMap
		// entry.
		String key = adapter.items.get(position).thumbUrl;
		// Example: 6 stored paths and 2 selected items make 8, so one more toggle is allowed.
		if (CarShopImageStore.paths.size()  + this.adapter.selectedCount < 9) {
			item.selected = !item.selected;
			if (item.selected) {
				holder.checkIcon.setImageResource(R.drawable.carshop_icon_select);
				holder.selectMask.setBackgroundResource(R.drawable.circljla_red_border1);
				this.adapter.selectedCount++;
				if (this.adapter.countListener != null) {
					this.adapter.countListener.onSelectCountChanged(this.adapter.selectedCount);
				}

				this.adapter.selectedMap.put(key, key);
			} else if (!item.selected) {
				holder.checkIcon.setImageResource(-1);
				holder.selectMask.setBackgroundColor(0);
				this.adapter.selectedCount--;
				if (this.adapter.countListener != null) {
					this.adapter.countListener.onSelectCountChanged(this.adapter.selectedCount);
				}

				this.adapter.selectedMap.remove(key);
			}
		} else {
			if (CarShopImageStore.paths.size() + this.adapter.selectedCount >= 9) {
				// At the cap, an already selected item can still be deselected.
				if (item.selected) {
					item.selected = !item.selected;
					holder.checkIcon.setImageResource(-1);
					holder.selectMask.setBackgroundColor(0);
					this.adapter.selectedCount--;
					if (this.adapter.countListener != null) {
						this.adapter.countListener.onSelectCountChanged(this.adapter.selectedCount);
					}
					this.adapter.selectedMap.remove(key);
				} else {
					// At the cap, a new selection is refused and the adapter's handler gets
					// message 0.
					Message.obtain(this.adapter.handler, 0).sendToTarget();
				}
			}
		}
	}
}
