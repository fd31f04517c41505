package com.valmetor.cap.activity;

import app.api2.CycleLineDispatcher;

class RoadBookInfoDeleteListener implements ConfirmDialogListener {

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
