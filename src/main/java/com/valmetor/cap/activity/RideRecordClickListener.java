/*
 * Click listener tied to CapRideRecordsActivity whose onClick body is empty, so clicks on views
 * that use it do nothing.
 */
package com.valmetor.cap.activity;

import android.view.View;

class RideRecordClickListener implements View.OnClickListener {

    final CapRideRecordsActivity activity;
    RideRecordClickListener(CapRideRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
