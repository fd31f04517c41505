/*
 * Serializable wrapper for a list of Weather entries. The list reference is stored and returned as
 * given.
 */
package com.valmetor.cap.bean;

import java.io.Serializable;
import java.util.List;

public class WeatherTemperatureInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<Weather> f1;

	public List<Weather> getF1() 
	{
		return f1;
	}

	public void setF1(List<Weather> f1) 
	{
		this.f1 = f1;
	}
}
