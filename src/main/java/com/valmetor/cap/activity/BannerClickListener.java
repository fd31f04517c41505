package com.valmetor.cap.activity;

import android.view.View;

/**
 * 窗口界面点击监听
 *
 */
class BannerClickListener implements View.OnClickListener {
    final BannerPagerAdapter pagerAdapter;

    BannerClickListener(BannerPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onClick(View arg0) {
        // When c() is below 3, this calls a() with c() plus 1. At 3 or more, the click does
        // nothing.
        if (pagerAdapter.activity.guidePager.c() < 3) {
            pagerAdapter.activity.guidePager
                    .a(pagerAdapter.activity.guidePager.c() + 1);
        }
    }
}
