/*
 * Lowers the age in the activity's age field by one per click, stopping at zero.
 */
package com.valmetor.cap.activity;

import android.view.View;

class AgeDecreaseListener implements View.OnClickListener {

    final ModifyUserInfoActivity activity;

    AgeDecreaseListener(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String sage = activity.ageInput.getText().toString();
        // The field text must parse as an integer, or parseInt throws before the field changes.
        int age = Integer.parseInt(sage);

        // Text "5" becomes "4", while "0" or any negative value becomes "0".
        if (age > 0)
            activity.ageInput.setText(String.valueOf(age - 1));
        else
            activity.ageInput.setText("0");
    }

}
