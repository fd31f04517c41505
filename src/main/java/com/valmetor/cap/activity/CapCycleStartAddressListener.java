/*
 * Like CapCycleStartAddressCallback, writes the resolved text into the activity's gpsData record
 * as the start address.
 */
package com.valmetor.cap.activity;

import app.location.AddressListener;

class CapCycleStartAddressListener implements AddressListener {
    final CapCycleActivity activity;
    CapCycleStartAddressListener(CapCycleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressResolved(String address) {
        this.activity.gpsData.setStartAddress(address);
    }
}
