/*
 * Pairs a WeatherLatLngInfo (field c) with a WeatherTemperatureInfo (field f). The accessors
 * expose them under descriptive names while the fields keep their short names.
 */
package com.valmetor.cap.bean;

public class WeatherData
{
	private WeatherLatLngInfo c;
	private WeatherTemperatureInfo f;
	
	public WeatherLatLngInfo getWeatherLatLngInfo()
	{
		return c;
	}
	public WeatherTemperatureInfo getWeatherTemperatureInfo()
	{
		return f;
	}
	public void setWeatherLatLngInfo(WeatherLatLngInfo latLngInfo) 
	{
		this.c = latLngInfo;
	}
	public void setWeatherTemperatureInfo(WeatherTemperatureInfo temperatureInfo) 
	{
		this.f = temperatureInfo;
	}
	
}
