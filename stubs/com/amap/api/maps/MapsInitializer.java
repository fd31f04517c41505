package com.amap.api.maps;

/**
 * Stand-in for AMap's MapsInitializer: the directory where the map would keep its data. The
 * stand-in keeps none there.
 */
public final class MapsInitializer {

	public static String sdcardDir;
}
