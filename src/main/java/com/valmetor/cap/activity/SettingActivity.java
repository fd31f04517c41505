/*
 * Settings screen whose rows open feedback, scanning, about, help, map download and sharing, log
 * the user out, or start an update check. checkUpdate creates an UpdateCheckerImpl with this
 * activity as its UpdateCallback. onUpdateChecked compares the server package with the installed
 * version code and, if it is newer, offers a ConfirmDialog whose SettingPackageDialogListener
 * handles the choice. Download progress and completion come back through onDownloadProgress and
 * onDownloaded, which closes the progress dialog and hands the file to the package installer.
 */
package com.valmetor.cap.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.R;
import com.valmetor.cap.view.widget.ConfirmDialog;
import com.valmetor.cap.view.widget.ShareDialog;
import com.zbar.lib.CaptureActivity;

import java.io.File;

import util.VersionHelper;
import update.UpdateCallback;
import update.UpdateChecker;
import update.UpdateCheckerImpl;
import util.ToastUtils;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity
		implements
			UpdateCallback,
			View.OnClickListener {

	@ViewInject(R.id.feedback)
	RelativeLayout feedbackLayout;
	@ViewInject(R.id.setting_scan_layout)
	RelativeLayout scanLayout;
	@ViewInject(R.id.setting_clear_cache_layout)
	RelativeLayout clearCacheLayout;
	@ViewInject(R.id.about)
	RelativeLayout aboutLayout;
	@ViewInject(R.id.help)
	RelativeLayout helpLayout;
	@ViewInject(R.id.setting_share_layout)
	View dividerView;
	@ViewInject(R.id.logout)
	Button logoutButton;
	@ViewInject(R.id.account)
	Button accountButton;
	@ViewInject(R.id.share)
	TextView shareView;
	@ViewInject(R.id.setting_map_download_layout)
	LinearLayout mapDownloadLayout;
	
	UpdateChecker updater; // 更新接口

	private Dialog updateDialog;				// 更新对话框

	/**
	 * 安装下载好的APK
	 * @param file
	 */
	private void installApk(File file) {
		
		// FLAG_ACTIVITY_NEW_TASK starts the installer as its own task. The file URI with the APK
		// MIME type makes Android open its package installer.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), 
						   "application/vnd.android.package-archive");

        startActivity(intent);
	}
	
	/**
	 * 设置各个控件监听事件
	 */
	private void setupClickListeners() {
		feedbackLayout.setOnClickListener(this);
		aboutLayout.setOnClickListener(this);
		helpLayout.setOnClickListener(this);
		scanLayout.setOnClickListener(this);
		clearCacheLayout.setOnClickListener(this);
		dividerView.setOnClickListener(this);
		logoutButton.setOnClickListener(this);
		accountButton.setOnClickListener(this);
		shareView.setOnClickListener(this);
		// 地图下载
		mapDownloadLayout.setOnClickListener(this);
	}
	
	/**
	 * 检查版本更新
	 */
	private void checkUpdate() {
		// A new checker is made for each check, and its result comes back through onUpdateChecked.
		updater = new UpdateCheckerImpl(this);
		updater.checkForUpdate();
	}
	
	ProgressDialog progressDialog2; // 下载进度框
	
	@Override
	public void onDownloadProgress(int progress, int total) {
		// The max is set again on every report; for example, 512 of 2048 fills a quarter of the
		// bar.
		progressDialog2.setMax(total);
		progressDialog2.setProgress(progress);
	}
	
	private ShareDialog shareDialog;
	
	/*
	 * 服务器数据更新通知
	 */
	@Override
	public void onUpdateChecked(com.valmetor.cap.bean.Package p) {

		// 检查服务器版本是否比当前版本高
		VersionHelper version = new VersionHelper(MoGuApplication.getInstance());
		
		// A server version of 12 against an installed 11 opens the dialog. 11 against 11, or a
		// null package, shows the already-latest toast instead.
		if (p != null && p.getVersionId() > version.getVersionCode()) {
			
			updateDialog = new ConfirmDialog(this, // 确认信息
				getResources().getString(R.string.dialog_update_title),
				p.getReleaseNote(),
				getResources().getString(R.string.dialog_update_cancel),
				getResources().getString(R.string.dialog_update_ok),
				new SettingPackageDialogListener(this, p));
			
			// Touching outside does not close the update dialog.
			updateDialog.setCanceledOnTouchOutside(false);
			updateDialog.show();
		} else {
			ToastUtils.show(this, getResources().getString(R.string.dialog_update_content_lasted));
		}
	}

	@Override
	public void onDownloaded(File destinationFile) {
		// 关闭下载进度框
		progressDialog2.cancel();
		// The progress dialog is cancelled before the installer starts.
		installApk(destinationFile);
	}

	@Override
	public void onClick(View v) {
		// Ids without a case are ignored; the clear-cache row starts the update check.
		switch (v.getId()) {
			case R.id.setting_scan_layout :
				this.startActivity(new Intent(this,CaptureActivity.class));
				break;
			case R.id.feedback :
				this.startActivity(new Intent(this,FeedbackActivity.class));
				break;
			case R.id.setting_clear_cache_layout :
				checkUpdate();
				break;
			case R.id.about :
				this.startActivity(new Intent(this,AboutUsActivity.class));
				break;
			case R.id.help :
				this.startActivity(new Intent(this,HelpExplainActivity.class));
				break;
			case R.id.logout :
				MoGuApplication.getInstance().logout();
				break;
			case R.id.share:
				// A new share dialog is built on each tap, and tapping outside closes it.
				shareDialog = new ShareDialog(this);
				shareDialog.setCanceledOnTouchOutside(true);
				shareDialog.show();
				break;
			case R.id.setting_map_download_layout:
				this.startActivity(new Intent(this, GPSAMapDownloadActivity.class));
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		setContentView(R.layout.setting_fragment);

		super.onCreate(savedInstanceState);
		
		ViewUtils.inject(this);
		
		setTitleText(R.string.title_setting);

		setupClickListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Either dialog may never have been created, so each is null-checked before dismissal.
		if (updateDialog != null) {
			updateDialog.dismiss();
		}
		
		if (progressDialog2 != null) {
			progressDialog2.dismiss();
		}
		
	}

	
}
