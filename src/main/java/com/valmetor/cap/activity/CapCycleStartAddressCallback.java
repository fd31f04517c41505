/*
 * Address callback that writes the resolved text into the activity's shared gpsData record as the
 * start address.
 */
package com.valmetor.cap.activity;

import app.location.AddressListener;

class CapCycleStartAddressCallback implements AddressListener {

    final CapCycleActivity activity;
    CapCycleStartAddressCallback(CapCycleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressResolved(String address) {
        this.activity.gpsData.setStartAddress(address);
    }
}
