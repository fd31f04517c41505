package com.amap.api.maps.offlinemap;

/**
 * Stand-in for AMap's OfflineMapCity: a city's offline map, with its size in bytes, its download
 * state (OfflineMapManager's status codes; 6 = not downloaded) and how much of it is done
 * (percent).
 */
public class OfflineMapCity {

	private String city;
	private long size;
	private int completeCode;
	private int state = OfflineMapManager.NOT_DOWNLOADED;
	private String url = "";

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public void setCompleteCode(int completeCode) {
		this.completeCode = completeCode;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
