package com.valmetor.cap.activity;

/**
 * 标题栏按钮监听
 */
public interface ActivityCallback {
	/** 点击标题栏左侧图标 **/
	void onLeftClick();

	/** 点击标题栏右侧按钮 **/
	void onRightClick();
}
