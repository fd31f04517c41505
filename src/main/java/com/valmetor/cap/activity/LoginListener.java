/*
 * Reports success for every sign-in and sign-up from the ShareSDK login template by returning true
 * from both callbacks, without touching the activity.
 */
package com.valmetor.cap.activity;

import cn.sharesdk.tpl.OnLoginListener;
import cn.sharesdk.tpl.UserInfo;

import java.util.HashMap;

class LoginListener implements OnLoginListener {
    final LoginActivity activity;

    LoginListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onSignin(String identify, HashMap<String, Object> res) {
        return true;
    }

    @Override
    public boolean onSignUp(UserInfo info) {
        return true;
    }
}
