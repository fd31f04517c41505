package com.lidroid.xutils.http;

/**
 * Stand-in for xUtils' ResponseInfo: the result of a request; for HttpUtils.send, result is the
 * response body as text.
 */
public final class ResponseInfo<T> {

	public final T result;

	public ResponseInfo(T result) {
		this.result = result;
	}
}
