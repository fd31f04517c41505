/*
 * Confirming the update dialog shows a horizontal progress dialog and starts activity.updater
 * downloading the package's path. Cancelling changes nothing.
 */
package com.valmetor.cap.activity;

import android.app.ProgressDialog;

import com.valmetor.cap.R;

class SettingPackageDialogListener implements ConfirmDialogListener {

	final SettingActivity activity;
	private final com.valmetor.cap.bean.Package packageInfo;

	SettingPackageDialogListener(SettingActivity activity, com.valmetor.cap.bean.Package packageInfo) {
		this.activity = activity;
		this.packageInfo = packageInfo;
	}

	@Override
	public void onConfirm() {
		// The dialog is kept in activity.progressDialog2 rather than a local variable, so code
		// outside this method can reach it while the download runs.
		activity.progressDialog2 = new ProgressDialog(activity);
		activity.progressDialog2.setCanceledOnTouchOutside(false);
		activity.progressDialog2.setTitle(activity.getResources().getString(R.string.upgrade));
		activity.progressDialog2.setMessage(activity.getResources().getString(R.string.downloading));
		activity.progressDialog2.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		// It is shown before the download starts. Touches outside do not close it, but since
		// setCancelable is left untouched, the back key still can.
		activity.progressDialog2.show();
		activity.updater.download(packageInfo.getPackagePath());
	}

	@Override
	public void onCancel() {
	}

}
