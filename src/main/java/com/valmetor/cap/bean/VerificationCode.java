/*
 * Serializable holder pairing a phone number with an integer send type. There are no checks, so
 * either value may be null.
 */
package com.valmetor.cap.bean;

import java.io.Serializable;

public class VerificationCode implements Serializable 
{
	private static final long serialVersionUID = 1L;
	
	private String phone;
	private Integer sendType;
	
	public String getPhone() 
	{
		return phone;
	}

	public Integer getSendType() 
	{
		return sendType;
	}

	public void setPhone(String phone) 
	{
		this.phone = phone;
	}

	public void setSendType(Integer sendType) 
	{
		this.sendType = sendType;
	}
}
