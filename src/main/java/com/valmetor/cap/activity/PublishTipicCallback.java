/*
 * Result receiver for a send made by PublishTipicSubmitTask: whatever the delivered result holds,
 * it shows a success toast and closes the activity.
 */
package com.valmetor.cap.activity;

import app.forum.GenericCallback;
import util.ToastUtils;

import com.valmetor.cap.bean.MoguData;

class PublishTipicCallback implements GenericCallback {

	final PublishTipicSubmitTask owner;

	PublishTipicCallback(PublishTipicSubmitTask owner) {
		this.owner = owner;
	}

	@Override
	public void deliver(MoguData<Object> res) {
		ToastUtils.show(owner.activity, "发表成功");
		owner.activity.finish();
	}

}
