package com.valmetor.cap.view.widget;

import android.graphics.Bitmap;

/**
 * 结束骑行选择框的回调
 */
public interface CaptureCallback {
	/** 结束但不保存 **/
	void onCancel();

	/** 结束并保存，传回对话框收到的截图 **/
	void onCapture(Bitmap bitmap);
}
