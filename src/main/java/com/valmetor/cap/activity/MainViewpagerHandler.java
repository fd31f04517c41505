/*
 * Keeps a reference to MainViewpagerActivity but overrides nothing, so messages get Handler's
 * default handling.
 */
package com.valmetor.cap.activity;

import android.os.Handler;

class MainViewpagerHandler extends Handler {

    final MainViewpagerActivity activity;

    MainViewpagerHandler(MainViewpagerActivity activity) {
        this.activity = activity;
    }

}
