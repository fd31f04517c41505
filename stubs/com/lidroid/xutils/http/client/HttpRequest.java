package com.lidroid.xutils.http.client;

/**
 * Stand-in for xUtils' HttpRequest: only its nested HttpMethod, the verbs HttpUtils.send takes.
 */
public class HttpRequest {

	public enum HttpMethod {
		GET, POST
	}
}
