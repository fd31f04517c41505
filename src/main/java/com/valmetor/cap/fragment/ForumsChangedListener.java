/*
 * On a forum-refresh broadcast, resets the owner's page to 1 and reloads it, so ForumPageCallback
 * replaces the list instead of appending to it.
 */
package com.valmetor.cap.fragment;

import com.valmetor.cap.receiver.OnFinishListener;

class ForumsChangedListener implements OnFinishListener {
	final ForumListFragment2 owner;

	ForumsChangedListener(ForumListFragment2 forumListFragment2) {
		this.owner = forumListFragment2;
	}

	@Override
	public void onFinish(){
			this.owner.page = 1;
			this.owner.forumApi.loadForums(this.owner.page, new ForumPageCallback(this.owner));
		
	}
}
