/*
 * Raises the weight in the activity's weight field by one kilogram and copies the new value into
 * editedUser.
 */
package com.valmetor.cap.activity;

import android.view.View;

class WeightIncreaseListener implements View.OnClickListener {

    final ModifyUserInfoActivity activity;

    WeightIncreaseListener(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String weight_info = activity.weightInput.getText().toString();
        // The "kg" suffix is removed before parsing, so "70kg" gives 70 and the field becomes
        // "71kg"; there is no upper bound.
        int weight = Integer.parseInt(weight_info.replace("kg", "").trim());

        activity.weightInput.setText(String.valueOf(weight + 1) + "kg");
        activity.editedUser.setWeight(weight + 1);

    }
}
