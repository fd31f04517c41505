/*
 * On confirm shows the content layout, hides the loading icon and queries gold at the current GPS
 * latitude and longitude from the GPSSetting given at construction, with the activity as the
 * callback. Cancel does nothing.
 */
package com.valmetor.cap.activity;

import android.view.View;

import com.valmetor.cap.bean.GPSSetting;

/**
 * 设备监听状态
 */
class LeaveGoldGpsListener implements ConfirmDialogListener {
    final LeaveGoldActivity activity;
    private final GPSSetting setting;

    LeaveGoldGpsListener(LeaveGoldActivity activity, GPSSetting setting) {
        this.activity = activity;
        this.setting = setting;
    }

    @Override
    public void onConfirm() {
        activity.contentLayout.setVisibility(View.VISIBLE);
        activity.loadingIcon.setVisibility(View.GONE);
        // 查询金币地址信息
        activity.treasureQuery.queryGold(1, setting.getCurGPSLat(), setting.getCurGPSLng(),
                3, activity);
    }

    @Override
    public void onCancel() {


    }
}
