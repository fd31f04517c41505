/*
 * Applies a loaded forum page to ForumListFragment2. It first stops the refresh indicator, then
 * ignores a null response, clears the list when the owner's page is 1, appends any returned forums
 * and refreshes the adapter.
 */
package com.valmetor.cap.fragment;

import forum.ForumPageListener;

import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

class ForumPageCallback implements ForumPageListener {
	final ForumListFragment2 owner;

	ForumPageCallback(ForumListFragment2 forumListFragment2) {
		this.owner = forumListFragment2;
	}

	@Override
	public void onForumsPageLoaded(MoguPageData<List<Forum>> data){
			this.owner. listView. onRefreshComplete();
			if(data == null){
				return;
			}
			if(this.owner.page==1){
				this.owner.forums.clear();
			}
			if (data != null) {
				if (data.getData() != null) {
					this.owner.forums.addAll(data.getData());
				}
				this.owner.forumAdapter.setItems(this.owner.forums);
				this.owner.forumAdapter.refresh();
			}
	}
}
