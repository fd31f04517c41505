/*
 * Logs the outcome of an xUtils HTTP request. A failure logs its message string as an error, and a
 * success logs the result's toString at debug level.
 */
package com.valmetor.cap.activity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import util.Logger;

/**
 * 请求结果日志回调
 *
 */
class LoggingRequestCallback extends RequestCallBack<Object> {

    final LanuchActivity activity;

    LoggingRequestCallback(LanuchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpException arg0, String arg1) {
        Logger.error(arg1);
    }

    @Override
    public void onSuccess(ResponseInfo<Object> arg0) {
        Logger.debug(arg0.result.toString());
    }

}
