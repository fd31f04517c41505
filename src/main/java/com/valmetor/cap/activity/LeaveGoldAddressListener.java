package com.valmetor.cap.activity;

import android.content.Intent;

import app.location.AddressListener;

// 跳转地址监听
class LeaveGoldAddressListener implements AddressListener {

    final LeaveGoldActivity activity;

    LeaveGoldAddressListener(LeaveGoldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressResolved(String address) {
        // 完成请求
        activity.querying = false;

        // querying is cleared before leaving. The gold is hidden as a treasure (type 1) at
        // goldPos, and the resolved text is passed on as the address extra.
        Intent intent = new Intent(activity, PublishTipicActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("type", 1);
        intent.putExtra("gold_pos", activity.goldPos);
        intent.putExtra("address", address);
        activity.startActivity(intent);
    }
}
