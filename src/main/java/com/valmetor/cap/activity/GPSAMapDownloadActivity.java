/*
 * Builds the grouped offline-map list from the AMap OfflineMapManager and refreshes it as
 * downloads report progress. In initViews, groups 0 to 2 are synthetic and use cityMap keys 0, 1
 * and 2. Each province with more than one city gets the next key from 3 upward, in the manager's
 * order. The provinces list is rebuilt to match, so a group position doubles as its cityMap key.
 * onDownload writes states into the row picked by groupIndex and childIndex, then notifies the
 * adapter.
 */
package com.valmetor.cap.activity;

import android.os.Bundle;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.amap.api.maps.offlinemap.OfflineMapProvince;
import com.valmetor.cap.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.Logger;
import util.StorageUtil;

public class GPSAMapDownloadActivity extends BaseActivity implements OfflineMapManager.OfflineMapDownloadListener{
	
	private MapView mapView;
	OfflineMapManager offlineMapManager = null;
	List<OfflineMapProvince> provinces = new ArrayList<OfflineMapProvince>();
	HashMap<Object, List<OfflineMapCity>> cityMap = new HashMap<Object, List<OfflineMapCity>>();
	boolean[] expandedGroups;
	/**
	 * Groups 0 to 2 hold single rows, so only the chosen child changes. In a later group, child 0
	 * is the whole-province row: choosing it sets the state on every row of that group, while any
	 * other child changes only itself.
	 */
	private void setCityState(int state){
		if(groupIndex==0||groupIndex==1||groupIndex==2){
			cityMap.get(groupIndex).get(childIndex).setState(state);
		}else{
			if(childIndex==0){
				for(int i=0;i<cityMap.get(groupIndex).size();i++){
					cityMap.get(groupIndex).get(i).setState(state);
				}
			}else{
				cityMap.get(groupIndex).get(childIndex).setState(state);
			}
		}
	}
	
	String downloadName;
	int completeCode;
	int groupIndex;
	int childIndex;
	boolean isDownloading = false;
	ExpandableListAdapter adapter = new OfflineCityAdapter(this);
	
	private void initViews() {
		mapView = new MapView(this);
		offlineMapManager = new OfflineMapManager(this, this);
		ExpandableListView expandableListView = (ExpandableListView) findViewById(R.id.el_province);
		expandableListView.setGroupIndicator(null);
		provinces = offlineMapManager.getOfflineMapProvinceList();
		List<OfflineMapCity> changshaCities = new ArrayList<OfflineMapCity>();
		//bandaifu  provinces which have only one city
		List<OfflineMapProvince> bandaifu = new ArrayList<OfflineMapProvince>();
		List<OfflineMapCity> baotiao = new ArrayList<OfflineMapCity>();
		List<OfflineMapCity> hotCities = new ArrayList<OfflineMapCity>();
		int groupKey = 3;
		// Example: for provinces [A with 5 cities, B with 1, C with 3], A gets key 3 and C gets
		// key 4, while B goes to changshaCities and bandaifu.
		for (int i = 0; i < provinces.size(); i++) {
			OfflineMapProvince offlineMapProvince = provinces.get(i);
			List<OfflineMapCity> offlineMapCities = new ArrayList<OfflineMapCity>();
			OfflineMapCity offlineMapCity = provinceToCity(offlineMapProvince);
			// A province with more than one city gets a whole-province row first, then its cities.
			// A single-city province is moved into the built lists and gets no key of its own.
			if(offlineMapProvince.getCityList().size()!=1){
				offlineMapCities.add(offlineMapCity);
				offlineMapCities.addAll(offlineMapProvince.getCityList());
				cityMap.put(groupKey++, offlineMapCities);
			}else{
				changshaCities.add(offlineMapCity);
				bandaifu.add(offlineMapProvince);
			}
		}
		// Inserting three synthetic provinces at 0 to 2 and then removing bandaifu leaves [hot,
		// xianggang, aomen, A, C] in that example. Group 3 is then A and group 4 is C, matching
		// their keys.
		OfflineMapProvince changshaProvince = new OfflineMapProvince();
		changshaProvince.setProvinceName(getResources().getString(R.string.hot_city));
		provinces.add(0, changshaProvince);
		OfflineMapProvince xianggangProvince = new OfflineMapProvince();
		xianggangProvince.setProvinceName(getResources().getString(R.string.xianggang));
		provinces.add(1, xianggangProvince);
		OfflineMapProvince aomenProvince = new OfflineMapProvince();
		aomenProvince.setProvinceName(getResources().getString(R.string.aomen));
		provinces.add(2, aomenProvince);
		provinces.removeAll(bandaifu);
		for(OfflineMapProvince bandaifuprovince:bandaifu){
			// Provinces whose name contains the beijing or shanghai string go to baotiao. Of the
			// rest, only names containing the cihngqing string go to hotCities.
			if(!bandaifuprovince.getProvinceName().contains(getResources().getString(R.string.beijing))&&!bandaifuprovince.getProvinceName().contains(getResources().getString(R.string.shanghai))){
				if(bandaifuprovince.getProvinceName().contains(getResources().getString(R.string.cihngqing))){
				hotCities.add(provinceToCity(bandaifuprovince));
				}
			}else{
				baotiao.add(provinceToCity(bandaifuprovince));
			}
		}
		// Each remove(4) shifts the list, so three calls drop what were the fifth, sixth and
		// seventh entries. On a shorter list the first failing call throws, the exception is
		// caught below, and the remaining calls are skipped.
		try{
			changshaCities.remove(4);
			changshaCities.remove(4);
			changshaCities.remove(4);
		}catch(Throwable e){
			e.printStackTrace();
		}
		cityMap.put(0, hotCities);
		cityMap.put(1, changshaCities);
		cityMap.put(2, baotiao);
		// One flag per group, sized after the synthetic groups are added and the single-city
		// provinces removed.
		expandedGroups = new boolean[provinces.size()];
		expandableListView.setAdapter(adapter);
		expandableListView.setOnGroupCollapseListener(new GroupCollapseListener(this));
		expandableListView.setOnGroupExpandListener(new GroupExpandListener(this));
		expandableListView.setOnChildClickListener(new ChildClickHandler(this));
	}
	
	public OfflineMapCity provinceToCity(OfflineMapProvince offlineMapProvince){
		OfflineMapCity offlineMapCity = new OfflineMapCity();
		offlineMapCity.setCity(offlineMapProvince.getProvinceName());
		offlineMapCity.setSize(offlineMapProvince.getSize());
		offlineMapCity.setCompleteCode(offlineMapProvince.getcompleteCode());
		offlineMapCity.setState(offlineMapProvince.getState());
		offlineMapCity.setUrl(offlineMapProvince.getUrl());
		return offlineMapCity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_gps_amap_download);
		super.onCreate(savedInstanceState);
		setTitleText(R.string.offline_map);
		// Set before initViews creates the MapView and the OfflineMapManager.
		MapsInitializer.sdcardDir = StorageUtil.getSdcardDir(this);
		initViews();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(mapView!=null)
		mapView.onDestroy();
	} 
	
	/**
	 * Statuses 0 and 1 record completeCode, and statuses 1 and 4 also write that status as the
	 * state of the selected row. Other statuses change nothing, but the adapter is notified after
	 * every call.
	 */
	@Override
	public void onDownload(int status, int completeCode, String downName) {
		Logger.log("====amapdownload===onDownload==status="+status+"==downName==="+downName+"====completeCode====="+completeCode);
		switch (status) {
		case 4:
			setCityState(4);
			break;		
		case 0:
			this.completeCode = completeCode;
			break;
		case 1:
			this.completeCode = completeCode;
			setCityState(1);
			break;
		default:
			break;
		}
		((BaseExpandableListAdapter)adapter).notifyDataSetChanged();
	}
	
	
}
