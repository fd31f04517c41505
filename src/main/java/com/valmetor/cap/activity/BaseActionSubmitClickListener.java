/*
 * Click handler that passes each click on to the submit action of the helper held by the owning
 * MoGuBaseActivity.
 */
package com.valmetor.cap.activity;

import android.view.View;

class BaseActionSubmitClickListener implements View.OnClickListener {

    final MoGuBaseActivity activity;

    BaseActionSubmitClickListener(MoGuBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.helper.submit();
    }

}
