/*
 * Shows the about screen with the installed package's version name after a "V" prefix.
 */
package com.valmetor.cap.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.valmetor.cap.R;

public class AboutUsActivity extends BaseActivity implements OnClickListener {

	/**
	 * 
	 * @param context
	 * @return 当前应用的版本名称
	 */
	public static String getVersionName(Context context) {
		// Starting from "" means a lookup failure, which is only logged, also yields an empty
		// string; a null or empty versionName returns "" too, so callers never append null.
		String version = "";
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			version = packageInfo.versionName;
			if (version == null || version.length() <= 0) {
				return "";
			}
		} catch (Exception e) {
			Log.e("VersionInfo", "Exception", e);
		}
		return version;
	}

	private TextView versionText;

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_aboutus);
		super.onCreate(savedInstanceState);
		setTitleText("关于我们");
		versionText = (TextView) findViewById(R.id.version);
		// e.g. a versionName of "1.2" displays as 当前版本V1.2.
		versionText.setText("当前版本V" + getVersionName(this));
	}
}
