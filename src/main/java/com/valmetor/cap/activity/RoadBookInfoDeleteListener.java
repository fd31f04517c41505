package com.valmetor.cap.activity;

import app.api2.CycleLineDispatcher;

import com.valmetor.cap.view.widget.DialogClickListener;

class RoadBookInfoDeleteListener implements DialogClickListener {

	final RoadBookInfoActivity activity;

	RoadBookInfoDeleteListener(RoadBookInfoActivity activity) {
		this.activity = activity;
	}

	/**
	 * On confirm, sends the current cycleLine id to fetchLineData, with RoadBookDeleteCallback
	 * handling the reply.
	 */
	@Override
	public void onConfirm() {
		CycleLineDispatcher dispatcher = new CycleLineDispatcher();
		dispatcher.fetchLineData(activity.cycleLine.getId(), new RoadBookDeleteCallback(this));
	}

	@Override
	public void onCancel() {

	}

}
