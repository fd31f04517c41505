/*
 * Switches the show type kept as an Integer tag on PublishTipicActivity's send button between 1
 * and 3, and swaps the label background to match.
 */
package com.valmetor.cap.activity;

import android.view.View;

import com.valmetor.cap.R;

class PublishTipicToggleListener implements View.OnClickListener {

    final PublishTipicActivity activity;

    PublishTipicToggleListener(PublishTipicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only a tag of exactly 1 switches to 3; a null tag or any other value becomes 1 with the
        // nearby_show background.
        if (activity.sendButton.getTag() != null
                && ((Integer) activity.sendButton.getTag()) == 1) {
            activity.sendButton
                    .setTag(Integer.valueOf(3));
            activity.labelView.setBackgroundResource(R.drawable.nearby_hide);
        } else {
            activity.sendButton.setTag(Integer
                    .valueOf(1));
            activity.labelView.setBackgroundResource(R.drawable.nearby_show);
        }
    }

}
