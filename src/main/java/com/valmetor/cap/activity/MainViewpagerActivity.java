package com.valmetor.cap.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.R;
import com.valmetor.cap.fragment.FragmentCallback;
import com.valmetor.cap.view.widget.ConfirmDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import adapter.MainPagerAdapter2;
import update.UpdateCallback;
import update.UpdateChecker;
import update.UpdateCheckerImpl;
import util.VersionHelper;

/**
 * 主页：底部五个标签切换页面，首次进入显示操作引导蒙版，启动时检查版本更新
 */
public class MainViewpagerActivity extends FragmentActivity implements UpdateCallback, FragmentCallback {

	/** 最近连接的蓝牙设备地址 **/
	public static String lastUrl = "";
	/** 蓝牙服务是否在运行 **/
	public static boolean isRunning;

	/** 标签顺序与页面顺序一致 **/
	private static final int[] TAB_IDS = { R.id.radio_device, R.id.radio_follow, R.id.radio_msg,
			R.id.radio_forum, R.id.radio_me };

	/** 引导蒙版每页的说明 **/
	private static final String[] GUIDE_TEXTS = { "GPS防盗：绑定设备，随时查看爱车位置", "活动：查看和参加骑行活动",
			"骑行：记录骑行轨迹、里程和速度", "社区和我：和骑友交流，管理个人资料" };

	ViewPager mainPager;
	ViewPager guidePager;
	List<View> guidePages;
	View guideMask;
	ProgressDialog progressDialog;
	UpdateChecker updateChecker;

	private MainPagerAdapter2 pagerAdapter;
	private RadioGroup tabGroup;
	private TextView titleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_viewpager);
		MoGuApplication.getInstance().addActivity(this);

		titleView = (TextView) findViewById(R.id.title);
		mainPager = (ViewPager) findViewById(R.id.pager);
		pagerAdapter = new MainPagerAdapter2(getSupportFragmentManager());
		mainPager.setAdapter(pagerAdapter);
		// 五个页面都保留，切换标签时骑行页的地图和骑行状态不会丢失
		mainPager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);
		mainPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				updateTabIndicator();
			}
		});
		tabGroup = (RadioGroup) findViewById(R.id.tabs);
		tabGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
		for (int i = 0; i < TAB_IDS.length; i++) {
			((RadioButton) findViewById(TAB_IDS[i])).setCompoundDrawablesWithIntrinsicBounds(0,
					pagerAdapter.getIconResId(i), 0, 0);
		}

		findViewById(R.id.main_search_btn).setOnClickListener(new SearchClickListener(this));
		findViewById(R.id.main_scan_btn).setOnClickListener(new ScanClickListener(this));
		findViewById(R.id.main_publish_btn).setOnClickListener(new PublishForumClickListener(this));

		setupGuideMask();
		updateTabIndicator();

		updateChecker = new UpdateCheckerImpl(this);
		updateChecker.checkForUpdate();
	}

	/**
	 * 引导页跳过后第一次进入主页时显示蒙版，只显示一次
	 */
	private void setupGuideMask() {
		guideMask = findViewById(R.id.main_guide_layout);
		guidePager = (ViewPager) findViewById(R.id.viewPager);
		guidePages = new ArrayList<View>();
		for (String text : GUIDE_TEXTS) {
			TextView page = new TextView(this);
			page.setGravity(Gravity.CENTER);
			page.setTextColor(0xFFFFFFFF);
			page.setTextSize(20);
			page.setText(text);
			guidePages.add(page);
		}
		guidePager.setAdapter(new BannerPagerAdapter(this));
		findViewById(R.id.guide_main_know).setOnClickListener(new DismissClickListener(this));

		SharedPreferences preferences = getSharedPreferences("mogu_info", MODE_PRIVATE);
		if (preferences.getBoolean("IsInsert", false)) {
			guideMask.setVisibility(View.VISIBLE);
			preferences.edit().putBoolean("IsInsert", false).commit();
		} else {
			guideMask.setVisibility(View.GONE);
		}
	}

	/**
	 * 选中当前页对应的标签，标题显示当前页名称
	 */
	void updateTabIndicator() {
		int current = mainPager.getCurrentItem();
		// 与点击标签相同，只通知一次选中的标签
		((RadioButton) tabGroup.findViewById(TAB_IDS[current])).setChecked(true);
		titleView.setText(pagerAdapter.getPageTitle(current));
	}

	@Override
	public void onUpdateChecked(com.valmetor.cap.bean.Package p) {
		// 只在服务器版本高于当前版本时提示
		if (p != null && p.getVersionId() > new VersionHelper(this).getVersionCode()) {
			ConfirmDialog dialog = new ConfirmDialog(this,
					getResources().getString(R.string.dialog_update_title),
					p.getReleaseNote(),
					getResources().getString(R.string.dialog_update_cancel),
					getResources().getString(R.string.dialog_update_ok),
					new DownloadConfirmListener(this, p));
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}
	}

	@Override
	public void onDownloadProgress(int progress, int total) {
		progressDialog.setMax(total);
		progressDialog.setProgress(progress);
	}

	@Override
	public void onDownloaded(File file) {
		progressDialog.dismiss();
		// 安装下载好的APK
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
}
