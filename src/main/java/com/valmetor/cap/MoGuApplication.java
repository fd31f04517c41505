/*
 * Serves as the process-wide Application. onCreate stores the singleton, opens the "mogu_info"
 * preferences, records screen density and pixel size, and starts the push service with the
 * "api_key" meta-data value. Activities register through addActivity so that exitApp can finish
 * them and then end the process. logout first drops the ShareSDK accounts, then stops and unbinds
 * push and clears preferences before exiting.
 */
package com.valmetor.cap;

import android.app.Activity;

import util.Logger;
import util.MetaDataReader;
import util.PrefHelper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;

import com.baidu.android.pushservice.PushManager;
import com.baidu.frontia.FrontiaApplication;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class MoGuApplication extends FrontiaApplication {
	/**
	 * Set only in onCreate, so getInstance returns null until the Application has been created.
	 */
	private static MoGuApplication instance;

	public static MoGuApplication getInstance() {
		return instance;
	}

	// 保存屏幕密度及宽高
	public float density;
	public float screenWidth;
	public float screenHeight;
	/**
	 * Activities are added here, and finishing ones are dropped on each add; exitApp finishes every
	 * non-null entry still listed.
	 */
	private List<Activity> activities = new LinkedList<Activity>();

	public PrefHelper preferences;

	public void addActivity(Activity activity) {
		// Null and finishing entries are pruned on every add so the list does not keep activities
		// that are already closing; e.g. with [A finishing, B], adding C leaves [B, C].
		for (Iterator<Activity> it = activities.iterator(); it.hasNext();) {
			Activity a = it.next();
			if (a == null || a.isFinishing()) {
				it.remove();
			}
		}
		activities.add(activity);
	}

	public void clearPreferences() {
		preferences.clear();
	}

	public void logout() {
		try {
			// All three account removals share one try, so a failure on the first skips the rest
			// but still lets push shutdown, preference clearing and exit run.
			ShareSDK.initSDK(MoGuApplication.instance);
			Platform platform = ShareSDK.getPlatform(MoGuApplication.instance,
					QZone.NAME);
			platform.removeAccount();
			platform = ShareSDK.getPlatform(MoGuApplication.instance,
					SinaWeibo.NAME);
			platform.removeAccount();
			platform = ShareSDK.getPlatform(MoGuApplication.instance,
					Wechat.NAME);
			platform.removeAccount();
		} catch (Exception e) {
			e.printStackTrace();
		}

		PushManager.stopWork(MoGuApplication.instance);
		PushManager.unbind(MoGuApplication.instance);
		clearPreferences();
		exitApp();
	}

	/**
	 * 退出应用
	 */
	public void exitApp() {
		try {
			for (Activity activity : activities) {
				if (activity != null) {
					activity.finish();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// In finally, so the process ends even when finishing an activity throws.
			System.exit(0);
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		preferences = new PrefHelper(getApplicationContext(), "mogu_info");

		// 保存屏幕密度及宽高
		density = getResources().getDisplayMetrics().density;
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		screenHeight = getResources().getDisplayMetrics().heightPixels;

		Logger.log("MoGuApplication", "density: " + density + " screenWidth: "
				+ screenWidth + " screenHeight: " + screenHeight);
		
	   PushManager.startWork(getApplicationContext(),
               0, 
                MetaDataReader.getValue(this, "api_key"));
		
	}
}
