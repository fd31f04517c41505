package com.valmetor.cap.activity;

/**
 * Actions of a MoGuBaseActivity's title bar, plus reloading the content.
 */
public interface ActivityHelper extends BaseActionCallback {
	void reload();
}
