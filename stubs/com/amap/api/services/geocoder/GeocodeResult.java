package com.amap.api.services.geocoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's GeocodeResult: the points found for an address. The stand-in GeocodeSearch
 * does no forward search, so none is ever made.
 */
public class GeocodeResult {

	private final List<GeocodeAddress> geocodeAddressList = new ArrayList<GeocodeAddress>();

	public List<GeocodeAddress> getGeocodeAddressList() {
		return geocodeAddressList;
	}
}
