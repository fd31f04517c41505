package com.valmetor.cap.view.bluetooth;

/**
 * Contains all information for an individual message.
 */
public class ChatMessage {
	String text;

	/**
	 * Selects the row background in MessageAdapter: true uses message_sent, false uses
	 * message_recieved.
	 */
	boolean sent;

	public ChatMessage(String text, boolean sent) {
		this.text = text;
		this.sent = sent;
	}

}
