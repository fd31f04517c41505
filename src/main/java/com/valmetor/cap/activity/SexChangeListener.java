/*
 * Writes the checked sex radio button into the activity's editedUser.
 */
package com.valmetor.cap.activity;

import android.widget.RadioGroup;

import com.valmetor.cap.R;

class SexChangeListener implements RadioGroup.OnCheckedChangeListener {

    final ModifyUserInfoActivity activity;

    SexChangeListener(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            // The man button maps to 0, and every other checked id maps to 1, including -1 when
            // the group is cleared.
            case R.id.man:
                activity.editedUser.setSex(0);
                break;
            default:
                activity.editedUser.setSex(1);
                break;
        }
    }
}
