package com.valmetor.cap.bean;

/**
 * 与服务器往来的数据外壳：请求时 data 为参数，应答时 statuscode 为状态码（200 成功），message 为提示，
 * data 为结果。
 */
public class MoguData<T> {

	private int statuscode;
	private String message;
	private T data;

	public int getStatuscode() {
		return statuscode;
	}

	public String getMessage() {
		return message;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}
}
