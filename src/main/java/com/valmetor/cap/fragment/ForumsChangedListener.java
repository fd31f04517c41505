package com.valmetor.cap.fragment;

import com.valmetor.cap.receiver.OnForumsChangedListener;

class ForumsChangedListener implements OnForumsChangedListener {
	final ForumListFragment2 owner;

	ForumsChangedListener(ForumListFragment2 forumListFragment2) {
		this.owner = forumListFragment2;
	}

	@Override
	public void onFinish(){
			this.owner.forumApi.loadForums(this.owner.page, new ForumPageCallback(this.owner));
		
	}
}
