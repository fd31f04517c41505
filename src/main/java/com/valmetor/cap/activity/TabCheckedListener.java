/*
 * Keeps the main ViewPager in step with the bottom tab RadioGroup: each checked tab selects its
 * page, and the tab indicator is refreshed afterwards. The device tab also checks whether a GPS
 * device is bound. If not, it offers a binding prompt whose confirm opens the scanner through
 * GpsBindDialogListener. It then broadcasts a device refresh.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.widget.RadioGroup;

import com.valmetor.cap.R;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.view.widget.ConfirmDialog;

// 设置选定时的响应方式
class TabCheckedListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    final MainViewpagerActivity activity;

    TabCheckedListener(MainViewpagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup arg0, int arg1) {
        // Each tab id maps to a fixed index from 0 to 4, which is passed to setCurrentItem.
        // Unmatched ids change nothing, but the indicator is still updated.
        switch (arg1) {
            case R.id.radio_device:
                GPSSetting setting = new GPSSetting();
                // The returned id is discarded; only isBinding decides whether the prompt appears.
                setting.getGPSDeviceId(); // 获取设备号
                if (!setting.isBinding()) { // 判断手机Id与GPS设备Id是否相同
                    // 提示用户是否绑定设备

                    ConfirmDialog dialog = new ConfirmDialog(
                            activity, activity
                            .getResources().getString(
                                    R.string.dialog_tip_text),
                            activity.getResources()
                                    .getString(
                                            R.string.bind_dialog_tip),
                            activity.getResources().getString(
                                    R.string.cancel_btn_text), activity
                            .getResources().getString(
                                    R.string.confirm_btn_text),
                            new GpsBindDialogListener(
                                    this));
                    // show returns without waiting for a choice, so the broadcast and the page
                    // switch below run while the prompt is still open.
                    dialog.show();

                }
                // The refresh broadcast and the switch to page 0 happen whether or not the device
                // is bound.
                activity.sendBroadcast(new Intent(
                        "com.valmetor.cap.refresh.device"));
                activity.mainPager.setCurrentItem(0);
                break;
            case R.id.radio_follow:
                activity.mainPager.setCurrentItem(1);
                break;
            case R.id.radio_msg:
                activity.mainPager.setCurrentItem(2);
                break;
            case R.id.radio_forum:
                activity.mainPager.setCurrentItem(3);
                break;
            case R.id.radio_me:
                activity.mainPager.setCurrentItem(4);
                break;
        }
        activity.updateTabIndicator();
    }
}
