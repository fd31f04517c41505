/*
 * Routes the launch screen by the stored user id. A null or zero id opens GuideActivity; any other
 * id records the login and opens MainViewpagerActivity. Either way the launch activity finishes,
 * so back cannot return to it.
 */
package com.valmetor.cap.activity;

import android.content.Intent;

import com.valmetor.cap.bean.UserInfo;

import util.Logger;

/**
 * 检查是否是第一次登录
 */
class LoginStateRunnable implements Runnable {
    final LanuchActivity activity;

    LoginStateRunnable(LanuchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserInfo user = new UserInfo();
        Logger.debug("login_user_id= " + user.getId());
        // The null check comes first, so the comparison with 0 never unboxes a null id.
        if (user.getId() == null || user.getId() == 0) { // 用户未登录过
            // 跳转到引导页
            Intent i = new Intent(activity, GuideActivity.class);
            activity.startActivity(i);
            activity.finish();
        } else { // 否则跳转到主页

            activity.recordLogin();

            Intent i = new Intent(activity, MainViewpagerActivity.class);
            activity.startActivity(i);
            activity.finish();
        }
    }
}
