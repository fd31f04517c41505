package com.amap.api.maps.offlinemap;

import java.util.ArrayList;

/**
 * Stand-in for AMap's OfflineMapProvince: a province's offline map (the sum of its cities' sizes in
 * bytes, its download state and percent done) and its cities.
 */
public class OfflineMapProvince {

	private String provinceName;
	private long size;
	private int completeCode;
	private int state = OfflineMapManager.NOT_DOWNLOADED;
	private String url = "";
	private ArrayList<OfflineMapCity> cityList = new ArrayList<OfflineMapCity>();

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public long getSize() {
		return size;
	}

	public int getcompleteCode() {
		return completeCode;
	}

	public int getState() {
		return state;
	}

	public String getUrl() {
		return url;
	}

	public ArrayList<OfflineMapCity> getCityList() {
		return cityList;
	}

	void addCity(OfflineMapCity city) {
		cityList.add(city);
		size += city.getSize();
	}

	void setProgress(int state, int completeCode) {
		this.state = state;
		this.completeCode = completeCode;
	}
}
