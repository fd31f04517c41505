/*
 * Stores the chosen report reason on the activity's inform object whenever the radio selection
 * changes.
 */
package com.valmetor.cap.activity;

import android.widget.RadioGroup;

class ForumReportCheckedListener implements RadioGroup.OnCheckedChangeListener {

	final ForumReportActivity activity;

	ForumReportCheckedListener(ForumReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The three buttons map to types 1, 2 and 3; checking reasonTwoButton, for example, sets
		// type 2, and an id matching none leaves the type unchanged.
		if (checkedId == activity.reasonOneButton.getId())
			activity.inform.setType(1);
		if (checkedId == activity.reasonTwoButton.getId())
			activity.inform.setType(2);
		if (checkedId == activity.reasonThreeButton.getId())
			activity.inform.setType(3);
	}
	
}
