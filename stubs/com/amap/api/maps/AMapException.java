package com.amap.api.maps;

/**
 * Stand-in for AMap's AMapException: an error of the map library, with its message.
 */
public class AMapException extends Exception {

	public AMapException(String errorMessage) {
		super(errorMessage);
	}

	public String getErrorMessage() {
		return getMessage();
	}
}
