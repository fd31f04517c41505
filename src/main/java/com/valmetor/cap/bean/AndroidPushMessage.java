/*
 * Target type for the JSON push payload that the push receiver decodes with Gson. Its field names,
 * boby included, are the JSON keys that Gson matches.
 */
package com.valmetor.cap.bean;

import java.io.Serializable;

public class AndroidPushMessage implements Serializable {

	private static final long serialVersionUID = 1L;
    /**
     * Fields with no access modifier are package-private, so other classes in this package can
     * read and write them directly.
     */
    Integer type;
    String boby;
    private Integer traceId;
    Integer warntype;
    
	public String getBoby() {
		return boby;
	}
	public Integer getTraceId() {
		return traceId;
	}
	public Integer getType() {
		return type;
	}
	public Integer getWarntype() {
		return warntype;
	}
	public void setBoby(String boby) {
		this.boby = boby;
	}
	public void setTraceId(Integer traceId) {
		this.traceId = traceId;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public void setWarntype(Integer warntype) {
		this.warntype = warntype;
	}
    
	
	
}
