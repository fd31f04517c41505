/*
 * Raises the age in the activity's age field by one per click, with no upper limit.
 */
package com.valmetor.cap.activity;

import android.view.View;

class AgeIncreaseListener implements View.OnClickListener {

    final ModifyUserInfoActivity activity;

    AgeIncreaseListener(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        String sage = activity.ageInput.getText().toString();
        // The field text must parse as an integer, or parseInt throws and the field is left as it
        // was.
        int age = Integer.parseInt(sage);
        activity.ageInput.setText(String.valueOf(age + 1));
    }

}
