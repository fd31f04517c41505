/*
 * Lowers the weight in the activity's weight field by one kilogram and copies the new value into
 * editedUser.
 */
package com.valmetor.cap.activity;

import android.view.View;

class WeightDecreaseListener implements View.OnClickListener {

    final ModifyUserInfoActivity activity;

    WeightDecreaseListener(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String weight_info = activity.weightInput.getText().toString();
        // The "kg" suffix is removed before parsing, so "70kg" gives 70 and the field becomes
        // "69kg"; there is no lower bound.
        int weight = Integer.parseInt(weight_info.replace("kg", "").trim());

        activity.weightInput.setText(String.valueOf(weight - 1) + "kg");
        activity.editedUser.setWeight(weight - 1);
    }
}
