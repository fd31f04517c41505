/*
 * When an address is resolved, calls the activity's loadingTask.requestClubDetail with its club;
 * the resolved address string is not used.
 */
package com.valmetor.cap.activity;

import app.location.AddressListener;

class CreateCarShopAddressListener implements AddressListener {
    final CreateCarShopActivity activity;
    CreateCarShopAddressListener(CreateCarShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressResolved(String address) {
        activity.loadingTask.requestClubDetail(activity.club, activity);
    }
}
