/*
 * Selects the 3000 meter safety range. It writes 3000 to a new GPSSetting and to
 * activity.defaultRange, marks the 3000 button active and gives the 100, 300, 800 and 1500 buttons
 * the default drawable.
 */
package com.valmetor.cap.activity;

import android.view.View;

import com.valmetor.cap.R;
import com.valmetor.cap.bean.GPSSetting;

class SafeRange3000Listener implements View.OnClickListener {

	final SafeRangeSettingActivity activity;

	SafeRange3000Listener(SafeRangeSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		GPSSetting setting = new GPSSetting();
		// 设置安全距离为3000米
		setting.setRangeSet(3000);
		activity.rangeButton3000.setBackgroundResource(R.drawable.height_supplies_button_active);
		activity.rangeButton300.setBackgroundResource(R.drawable.height_supplies_button_default);
		activity.rangeButton800.setBackgroundResource(R.drawable.height_supplies_button_default);
		activity.rangeButton1500.setBackgroundResource(R.drawable.height_supplies_button_default);
		activity.rangeButton100.setBackgroundResource(R.drawable.height_supplies_button_default);
		activity.defaultRange = 3000;
		// With no map yet, drawRange is not called. The 3000 value then waits in defaultRange and
		// on the buttons.
		if (activity.map != null) {
			activity.drawRange(activity.position, activity.defaultRange);
		}
	}

}
