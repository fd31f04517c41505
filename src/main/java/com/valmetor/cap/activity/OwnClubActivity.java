package com.valmetor.cap.activity;

import adapter.MainPagerAdapter;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.fragment.FragmentCallback;
import com.valmetor.cap.view.widget.PagerSlidingTabStrip;
import com.valmetor.cap.view.widget.ViewPagerEx;

/**
 * 我的俱乐部：已加入的俱乐部和我的车店两页，右上角弹出创建俱乐部、创建车店、认证车店。
 */
public class OwnClubActivity extends FragmentActivity implements FragmentCallback {

	@ViewInject(R.id.title)
	TextView titleView;
	@ViewInject(R.id.right_button)
	Button rightButton;
	@ViewInject(R.id.viewPager)
	ViewPagerEx viewPager;
	@ViewInject(R.id.displayTabLayout)
	PagerSlidingTabStrip tabStrip;

	public void mg_back(View v) {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_own_club);
		ViewUtils.inject(this);
		titleView.setText("我的俱乐部");

		MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(),
				new String[] { "已加入俱乐部", "我的车店" });
		viewPager.setAdapter(adapter);
		tabStrip.setViewPager(viewPager);
		tabStrip.setBackgroundColor(getResources().getColor(R.color.tabstrip_bg));
		tabStrip.setIndicatorColor(getResources().getColor(R.color.tabstrip_indicator));

		// 右上角菜单
		View menuView = LayoutInflater.from(this).inflate(R.layout.popup_own_club, null);
		PopupWindow window = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setBackgroundDrawable(new ColorDrawable(0));
		window.setOutsideTouchable(true);
		menuView.findViewById(R.id.create_club).setOnClickListener(new CreateClubClickListener(this));
		menuView.findViewById(R.id.create_car_shop).setOnClickListener(new CreateCarShopClickListener(this));
		menuView.findViewById(R.id.claim_car_shop).setOnClickListener(new ClaimCarShopClickListener(this));
		rightButton.setText("更多");
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setOnClickListener(new OwnClubPopupClickListener(this, window));
	}
}
