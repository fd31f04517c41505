/*
 * Checked wrapper around a lower-level exception; RfcommConnection uses it to report reflection
 * failures.
 */
package com.valmetor.cap.view.bluetooth;

public class ConnectionException extends Exception {
	private static final long serialVersionUID = 1L;

	public ConnectionException(Exception cause) {
		super(cause);
	}
}
