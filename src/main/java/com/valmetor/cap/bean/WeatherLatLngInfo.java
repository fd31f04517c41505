package com.valmetor.cap.bean;

/**
 * 天气位置
 */
public class WeatherLatLngInfo {
}
