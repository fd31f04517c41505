/*
 * Final step in publishing a friends dynamic: once the address of the current position is
 * resolved, this stores it URL-encoded in the activity's shared friendsDynamic and sends the
 * object through ForumRepository.
 */
package com.valmetor.cap.activity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.forum.ForumRepository;
import app.location.AddressListener;

class PublishDynamicAddressCallback implements AddressListener {

	final PublishDynamicSubmitTask owner;

	PublishDynamicAddressCallback(PublishDynamicSubmitTask owner) {
		this.owner = owner;
	}

	@Override
	public void onAddressResolved(String addr) {
		try {
			// If UTF-8 encoding fails, the address stays unset, but the dynamic is still sent
			// below.
			owner.activity.friendsDynamic.setAddress(URLEncoder.encode(addr, "utf-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		ForumRepository wrapper = new ForumRepository();
		wrapper.loadFriendsDynamic(owner.activity.friendsDynamic,
				owner.activity);
	}

}
