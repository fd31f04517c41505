package com.lidroid.xutils.exception;

/**
 * Stand-in for xUtils' HttpException: why a request failed, an I/O error or an HTTP status of 300
 * or more.
 */
public class HttpException extends Exception {

	public HttpException(String detailMessage) {
		super(detailMessage);
	}

	public HttpException(Throwable cause) {
		super(cause);
	}
}
