/*
 * Stores a resolved address on the activity and shows it in addressView, keeping the field and the
 * shown text in step.
 */
package com.valmetor.cap.activity;

import app.location.AddressListener;

class MarkedAddressListener implements AddressListener {

    final MarkedOnMapActivity activity;

    MarkedAddressListener(MarkedOnMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressResolved(String address) {
        activity.address = address;
        activity.addressView.setText(address);
    }
}
