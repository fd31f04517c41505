/*
 * On any touch of the bound view, hides PublishDynamicActivity's picture selector and enables the
 * picture and camera buttons again.
 */
package com.valmetor.cap.activity;

import android.view.MotionEvent;
import android.view.View;

class PublishDynamicTouchListener implements View.OnTouchListener {

    final PublishDynamicActivity activity;

    PublishDynamicTouchListener(PublishDynamicActivity activity) { this.activity = activity; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.pictureSelect.getVisibility() == View.VISIBLE) {
            activity.pictureSelect.setVisibility(View.GONE);
        }
        activity.pictureButton.setEnabled(true);
        activity.cameraButton.setEnabled(true);
        // Returning false leaves the event unconsumed, so the view still handles it as usual.
        return false;
    }

}
