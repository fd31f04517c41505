/*
 * Drives the send-code button's countdown on the main thread: each message 9 either schedules the
 * next one-second tick and shows the remaining seconds, or re-enables the button.
 */
package com.valmetor.cap.activity;

import android.os.Handler;
import android.os.Message;

class BindPhoneCodeHandler extends Handler {
    final BindPhoneActivity activity;

    BindPhoneCodeHandler(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 9:
                // The timer task lowers countdown before it sends 9. At countdown 1 the label
                // reads (1), and the tick that reaches 0 restores the plain label.
                if (activity.countdown > 0) {
                    this.activity.handler.postDelayed(this.activity.countdownTask, 1000L);
                    this.activity.sendCodeButton.setText("获取验证码("+this.activity.countdown +")");
                } else {
                    this.activity.sendCodeButton.setClickable(true);
                    this.activity.sendCodeButton.setText("获取验证码");
                }
                break;
            default:
                break;
        }
    }
}
