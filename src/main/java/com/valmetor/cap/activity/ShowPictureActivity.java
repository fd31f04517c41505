/*
 * Shows a swipeable set of image pages with a row of indicator dots. setupPages reads the "heads"
 * title array and the "item" start index from the intent. It builds one blank image page per title
 * and, when there is more than one title, one padded dot per page, then hands the pages and titles
 * to BannerPagerAdapter. onPageSelected keeps the current page's dot in the pressed style, and
 * every page image shares one click listener.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;

import java.util.ArrayList;

import adapter.BannerPagerAdapter;

/** 图片显示 */
public class ShowPictureActivity extends BaseActivity
		implements
			ViewPager.OnPageChangeListener {

	@ViewInject(R.id.viewPager)
	ViewPager pager;
	@ViewInject(R.id.banner_index_container)
	LinearLayout indicatorLayout;

	private ArrayList<View> pageViews = null;			// 页面视图
	private BannerPagerAdapter pagerAdapter;

	private Intent intent;
	private String[] titles;
	/**
	 * Start page from the "item" extra. It is -1 when the extra is missing, and 0 keeps the first
	 * page.
	 */
	private int initialItem = 0; // 设置默认显示数据

	View.OnClickListener clickListener = new ShowPictureCloseListener(this);

	private void setupPages() {

		this.intent = getIntent();
		if (intent != null) {
			// The loop below needs titles, and this intent extra is the only place it is read
			// from.
			this.titles = intent.getStringArrayExtra("heads");
			this.initialItem = intent.getIntExtra("item", -1);
		}

		pageViews = new ArrayList<View>();
		int index = 0; // 设置默认开始位置

		// One page per title; the title text itself reaches only the adapter.
		for (@SuppressWarnings("unused") String title : titles) {
			pageViews.add(createPageView());

			// 如果只有一个元素，则就不需要显示底部指示器(Indicator)
			if (1 != titles.length) {
				indicatorLayout.addView(wrapWithPadding(
									createIndicatorDot(index), 10, 10));
			}
			index++;
		}

		pagerAdapter = new BannerPagerAdapter(this, pageViews, titles);

		pager.setAdapter(pagerAdapter);
		pager.setOnPageChangeListener(this);

		// 设置默认显示数据
		if (initialItem != 0) {
			pager.setCurrentItem(initialItem);
		}
	}

	/**
	 * Wraps a view in a LinearLayout with 10 px side padding, sized width by height px with weight
	 * 1. onPageSelected relies on the dot being the wrapper's first child.
	 */
	public View wrapWithPadding(View origin, int width, int height) {
		LinearLayout layout = new LinearLayout(this);
		LinearLayout.LayoutParams params;
		params = new LinearLayout.LayoutParams(width, height, 1);

		layout.setPadding(10, 0, 10, 0);
		layout.addView(origin, params);
		return layout;
	}

	public ImageView createIndicatorDot(int index) {
		// 设置不同的点
		ImageView dotView = new ImageView(this);
		dotView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
		dotView.setScaleType(ImageView.ScaleType.FIT_XY);

		// The first dot starts pressed to match the page the pager shows first.
		if (index == 0) {
			dotView.setBackgroundResource(R.drawable.indicator_marker_press);
		} else {
			dotView.setBackgroundResource(R.drawable.indicator_marker_normal);
		}

		return dotView;
	}

	public View createPageView() {
		LinearLayout layout = new LinearLayout(this);
		LinearLayout.LayoutParams params;
		params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
		params.gravity = Gravity.CENTER;
		params.setMargins(10, 10, 10, 10);

		ImageView ivImageView = new ImageView(this);
		// Each page starts with no image, only the background colour.
		ivImageView.setImageBitmap(null); // 初始化预览的空值
		ivImageView.setBackgroundColor(getResources().getColor(R.color.ActivityBackground));
		ivImageView.setOnClickListener(clickListener);

		layout.addView(ivImageView, params);

		return layout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// super.onCreate runs before setContentView here, and inject must follow setContentView so
		// the views exist.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_image_viewpager);

		ViewUtils.inject(this);
		
		setupPages();
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {

		// 遍历所有指示点，只让当前页对应的点显示为选中
		for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
			((ViewGroup) indicatorLayout.getChildAt(i)).getChildAt(0)
					.setBackgroundResource(
									R.drawable.indicator_marker_press);
			// Every dot is first set to pressed, then every dot except the current one is reset.
			// With 3 pages and position 1, only dot 1 stays pressed.
			if (position != i) {
				((ViewGroup) indicatorLayout.getChildAt(i)).getChildAt(0)
					.setBackgroundResource(R.drawable.indicator_marker_normal);
			}
		}
	}
}
