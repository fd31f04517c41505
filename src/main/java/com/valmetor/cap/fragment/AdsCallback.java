/*
 * Fills the forum screen's banner with loaded ads. The owner's pager adapter is replaced and
 * redrawn only when the response holds at least one ad, so null or empty responses keep the
 * current banner.
 */
package com.valmetor.cap.fragment;

import forum.AdsResponseListener;

import com.valmetor.cap.bean.Ad;
import com.valmetor.cap.bean.MoguData;

import java.util.List;

class AdsCallback implements AdsResponseListener {
	final ForumListFragment2 owner;

	AdsCallback(ForumListFragment2 forumListFragment2) {
		this.owner = forumListFragment2;
	}

	@Override
	public void onAdsLoaded(MoguData<List<Ad>> data){
		if ((data != null) && (data.getData() != null) && (data.getData().size() > 0)) {
			this.owner.adPagerAdapter.setAds(data.getData());
			this.owner.adPagerAdapter.notifyDataSetChanged();
		}
	}
}
