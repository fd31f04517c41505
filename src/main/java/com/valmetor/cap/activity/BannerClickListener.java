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
        // When getCurrentItem() is below 3, this calls setCurrentItem() with it plus 1. At 3 or
        // more, the click does nothing.
        if (pagerAdapter.activity.guidePager.getCurrentItem() < 3) {
            pagerAdapter.activity.guidePager
                    .setCurrentItem(pagerAdapter.activity.guidePager.getCurrentItem() + 1);
        }
    }
}
