package com.valmetor.cap.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valmetor.cap.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页：左右滑动浏览，跳过后进入登录
 */
public class GuideActivity extends BaseActivity {

	/** 引导页文字 **/
	private static final String[] PAGES = { "记录每一次骑行", "GPS防盗，守护爱车", "结识更多骑友" };

	List<View> pageViews;
	SharedPreferences preferences;
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_guide);
		super.onCreate(savedInstanceState);
		context = this;
		preferences = getSharedPreferences("mogu_info", MODE_PRIVATE);

		pageViews = new ArrayList<View>();
		for (String text : PAGES) {
			TextView page = new TextView(this);
			page.setGravity(Gravity.CENTER);
			page.setTextSize(22);
			page.setText(text);
			pageViews.add(page);
		}
		ViewPager pager = (ViewPager) findViewById(R.id.viewpager);
		pager.setAdapter(new GuidePagerAdapter(this));

		Button skipButton = (Button) findViewById(R.id.guide_start_button);
		skipButton.setOnClickListener(new GuideSkipClickListener(this));
	}
}
