/*
 * Carries a set of values tied to a device: an imei string, a parameter string, number codes for
 * the encryption method, terminal type and version, and an identifier. All fields are wrappers or
 * String that start as null and pass unchanged through their getters and setters. The class
 * attaches no meaning to the number codes.
 */
package com.valmetor.cap.bean;

import java.io.Serializable;

public class DeviceSign implements Serializable {
	/**
	 * A fixed version id, so an older serialized form stays readable only while field changes
	 * remain compatible.
	 */
	private static final long serialVersionUID = 320096491213455225L;
	private String imei;
	private String param;	
	private Integer encryptionMethods;
	private Integer terminalType;	
	private Integer version;
	private String identifier;
	public Integer getEncryptionMethods() {
		return encryptionMethods;
	}
	public String getIdentifier() {
		return identifier;
	}
	public String getImei() {
		return imei;
	}
	public String getParam() {
		return param;
	}
	public Integer getTerminalType() {
		return terminalType;
	}
	public Integer getVersion() {
		return version;
	}
	public void setEncryptionMethods(Integer encryptionMethods) {
		this.encryptionMethods = encryptionMethods;
	}
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
	public void setImei(String imei) {
		this.imei = imei;
	}
	public void setParam(String param) {
		this.param = param;
	}
	public void setTerminalType(Integer terminalType) {
		this.terminalType = terminalType;
	}
	public void setVersion(Integer version) {
		this.version = version;
	}
	
}
