package com.valmetor.cap.activity;

import app.forum.ForumRepository;
import app.location.AddressListener;

class PublishDynamicAddressCallback implements AddressListener {

	final PublishDynamicSubmitTask owner;

	PublishDynamicAddressCallback(PublishDynamicSubmitTask owner) {
		this.owner = owner;
	}

	/**
	 * Runs after the lookup: the resolved address is added, then the already filled dynamic is
	 * sent.
	 */
	@Override
	public void onAddressResolved(String addr) {
		owner.activity.friendsDynamic.setAddress(addr);
		ForumRepository wrapper = new ForumRepository();
		wrapper.loadFriendsDynamic(owner.activity.friendsDynamic,
				owner.activity);
	}

}
