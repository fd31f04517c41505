/*
 * Marks the guide as seen by storing IsInsert as true, then opens LoginActivity and finishes the
 * guide, so back does not return to it.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.view.View;

class GuideSkipClickListener implements View.OnClickListener {

    final GuideActivity activity;

    GuideSkipClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // commit writes synchronously, so the flag is stored before the next screen starts.
        activity.preferences.edit().putBoolean("IsInsert", true).commit();
        Intent i = new Intent();
        i.setClass(activity.context, LoginActivity.class);
        activity.startActivity(i);

        activity.finish();
    }
}
