package com.valmetor.cap.view.bluetooth;

import android.view.View;
import android.widget.TextView;

/**
 * <p>View holder pattern for the list cells.</p>
 */
class MessageViewHolder  {
	/**
	 * Caches a row's two views so getView can skip findViewById on recycled rows.
	 */
	final MessageAdapter adapter;

	/* Message text and the message background */
	protected TextView text;
	protected View background;
	
	public MessageViewHolder(MessageAdapter adapter, View background, TextView text) {
		this.adapter = adapter;
		this.background = background;
		this.text = text;
	}
}
