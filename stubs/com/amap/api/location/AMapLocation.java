package com.amap.api.location;

import android.location.Location;
import android.os.Bundle;

/**
 * Stand-in for AMap's AMapLocation: a fix from Android's LocationManager. The address parts come
 * from the fix's extras, under the keys "address", "province", "city", "district" and "adcode"
 * (null where absent), so a test can put them on the Location it feeds in.
 */
public class AMapLocation extends Location {

	public AMapLocation(Location location) {
		super(location);
	}

	public String getAddress() {
		return extra("address");
	}

	public String getProvince() {
		return extra("province");
	}

	public String getCity() {
		return extra("city");
	}

	public String getDistrict() {
		return extra("district");
	}

	public String getAdCode() {
		return extra("adcode");
	}

	private String extra(String key) {
		Bundle extras = getExtras();
		return extras == null ? null : extras.getString(key);
	}
}
