/*
 * Address callback that writes the resolved text into the activity's shared gpsData record as the
 * end address, which the capture upload then carries.
 */
package com.valmetor.cap.activity;

import app.location.AddressListener;

class CapCycleEndAddressListener implements AddressListener {
    final CapCycleActivity activity;
    CapCycleEndAddressListener(CapCycleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressResolved(String address) {
        this.activity.gpsData.setEndAddress(address);
    }
}
