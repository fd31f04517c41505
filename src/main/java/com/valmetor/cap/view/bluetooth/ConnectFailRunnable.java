/*
 * ConnectResultHandler.disconnect posts this to the UI thread after a failed connect. It dismisses
 * ConnectListener's loading dialog, shows a toast, clears isRunning and lastUrl, and refreshes the
 * action button.
 */
package com.valmetor.cap.view.bluetooth;

import com.valmetor.cap.activity.MainViewpagerActivity;

import util.ToastUtils;

class ConnectFailRunnable implements Runnable {

	final ConnectResultHandler handler;

	
	ConnectFailRunnable(ConnectResultHandler connectResultHandler) {
		this.handler = connectResultHandler;
	}

	@Override
	public void run() {
		handler.outer.list.progressDialog3.dismiss();
		ToastUtils.show(handler.outer.list, "连接失败");
		MainViewpagerActivity.isRunning = false;
		handler.outer.list.updateActionButton();
		MainViewpagerActivity.lastUrl = "";
	}
}
