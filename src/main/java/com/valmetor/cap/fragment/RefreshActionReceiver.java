/*
 * Broadcast receiver for ActiveListFragment. On the refact action it empties the owner's actives
 * list and redraws it at once, resets pageIndex to 1 and calls loadActiveList(1, 1, owner) to
 * reload from the start. Any other action is ignored.
 */
package com.valmetor.cap.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RefreshActionReceiver extends BroadcastReceiver{
			final ActiveListFragment owner;
			  
			RefreshActionReceiver(ActiveListFragment activeListFragment) {
				this.owner = activeListFragment;
			}

			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent.getAction().equals("com.valmetor.cap.action.refact")) {
					this.owner.actives.clear();
					this.owner.adapter.setItems(this.owner.actives);
					this.owner.adapter.refresh();
					this.owner.pageIndex = 1;
					this.owner.loader.loadActiveList(1, 1, this.owner);
				}
			}
		}
