package com.amap.api.maps.offlinemap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapException;

import java.util.ArrayList;

/**
 * Stand-in for AMap's OfflineMapManager: a fixed list of a few provinces with their cities (the
 * single-city municipalities among them) and a pretend download. downloadByProvinceName and
 * downloadByCityName return true and then report to the listener on the main looper: status 1
 * (waiting, 0%), status 0 (downloading) at 20, 40, 60, 80 and 100% every 100 ms, then status 4
 * (done, 100%), setting the same state and percentage on the province or city they keep. A name
 * not in the list throws AMapException. Nothing is fetched or stored.
 */
public class OfflineMapManager {

	static final int LOADING = 0;
	static final int WAITING = 1;
	static final int SUCCESS = 4;
	static final int NOT_DOWNLOADED = 6;

	private static final String[][] PROVINCES = {
			{ "湖北省", "武汉市", "宜昌市", "襄阳市" },
			{ "北京市" },
			{ "湖南省", "长沙市", "株洲市", "岳阳市" },
			{ "广东省", "广州市", "深圳市", "珠海市" },
			{ "四川省", "成都市", "绵阳市" },
			{ "天津市" },
			{ "上海市" },
			{ "重庆市" } };

	public interface OfflineMapDownloadListener {
		void onDownload(int status, int completeCode, String name);
	}

	private final OfflineMapDownloadListener listener;
	private final ArrayList<OfflineMapProvince> provinces = new ArrayList<OfflineMapProvince>();
	private final Handler handler = new Handler(Looper.getMainLooper());

	public OfflineMapManager(Context context, OfflineMapDownloadListener listener) {
		this.listener = listener;
		int index = 0;
		for (String[] names : PROVINCES) {
			OfflineMapProvince province = new OfflineMapProvince();
			province.setProvinceName(names[0]);
			for (int i = names.length == 1 ? 0 : 1; i < names.length; i++) {
				OfflineMapCity city = new OfflineMapCity();
				city.setCity(names[i]);
				city.setSize((12 + 5 * index++) * 1024L * 1024L);
				province.addCity(city);
			}
			provinces.add(province);
		}
	}

	public ArrayList<OfflineMapProvince> getOfflineMapProvinceList() {
		return new ArrayList<OfflineMapProvince>(provinces);
	}

	public boolean downloadByProvinceName(String name) throws AMapException {
		for (OfflineMapProvince province : provinces) {
			if (province.getProvinceName().equals(name)) {
				download(name, province, province.getCityList());
				return true;
			}
		}
		throw new AMapException("无此离线地图：" + name);
	}

	public boolean downloadByCityName(String name) throws AMapException {
		for (OfflineMapProvince province : provinces) {
			for (OfflineMapCity city : province.getCityList()) {
				if (city.getCity().equals(name)) {
					ArrayList<OfflineMapCity> cities = new ArrayList<OfflineMapCity>();
					cities.add(city);
					download(name, null, cities);
					return true;
				}
			}
		}
		throw new AMapException("无此离线地图：" + name);
	}

	private void download(String name, OfflineMapProvince province,
			ArrayList<OfflineMapCity> cities) {
		report(0, WAITING, 0, name, province, cities);
		for (int step = 1; step <= 5; step++) {
			report(step * 100L, LOADING, step * 20, name, province, cities);
		}
		report(600, SUCCESS, 100, name, province, cities);
	}

	private void report(long delay, final int status, final int completeCode, final String name,
			final OfflineMapProvince province, final ArrayList<OfflineMapCity> cities) {
		handler.postDelayed(() -> {
			if (province != null) {
				province.setProgress(status, completeCode);
			}
			for (OfflineMapCity city : cities) {
				city.setState(status);
				city.setCompleteCode(completeCode);
			}
			listener.onDownload(status, completeCode, name);
		}, delay);
	}
}
