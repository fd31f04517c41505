package com.valmetor.cap.bean;

import java.io.Serializable;

/**
 * 天气
 */
public class Weather implements Serializable {

	private static final long serialVersionUID = 1L;
}
