/*
 * On confirmation opens a horizontal progress dialog and asks updateChecker to download the
 * package path given at construction; cancelling does nothing.
 */
package com.valmetor.cap.activity;

import android.app.ProgressDialog;

class DownloadConfirmListener implements ConfirmDialogListener {

    final MainViewpagerActivity activity;

    private final com.valmetor.cap.bean.Package packageInfo;

    DownloadConfirmListener(MainViewpagerActivity activity, com.valmetor.cap.bean.Package packageInfo) {
        this.activity = activity;
        this.packageInfo = packageInfo;
    }

    @Override
    public void onConfirm() {
        //下载进度显示相关
        activity.progressDialog = new ProgressDialog(activity);
        // Touches outside the dialog are ignored, so it stays up while the download runs.
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.setTitle("正在下载");
        activity.progressDialog.setMessage("请稍候...");
        activity.progressDialog
                .setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        activity.progressDialog.show();
        //开始下载
        activity.updateChecker.download(packageInfo.getPackagePath());
    }

    @Override
    public void onCancel() {

    }
}
