/*
 * Shows a search menu whose buttons open other screens: club, car shop, road book and nearby
 * person each start their own activity through one shared onClick. The layout is set before
 * super.onCreate, and the views are injected before listeners are attached to them.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;

public class SearchActivity extends BaseActivity implements View.OnClickListener {

	@ViewInject(R.id.search_club_btn)
	TextView clubButton;
	@ViewInject(R.id.search_car_btn)
	TextView carShopButton;
	@ViewInject(R.id.search_book_btn)
	TextView roadBookButton;
	@ViewInject(R.id.search_reserve_btn)
	TextView reserveButton;
	@ViewInject(R.id.search_person_btn)
	TextView personButton;
	
	private void setupClickListeners() {
		clubButton.setOnClickListener(this);
		carShopButton.setOnClickListener(this);
		roadBookButton.setOnClickListener(this);
		reserveButton.setOnClickListener(this);
		personButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		
		// Dispatches on the clicked view's id; ids without a case are ignored.
		switch (v.getId()) {
		case R.id.search_club_btn:
			this.startActivity(new Intent().setClass(this,ArroundClubFragmentActivity.class));
			break;
		case R.id.search_car_btn:
			this.startActivity(new Intent().setClass(this,ArroundCarShopActivity.class));
			break;
		case R.id.search_book_btn:
			this.startActivity(new Intent(this,RoadBookListActivity.class));
			break;
		case R.id.search_person_btn:
			this.startActivity(new Intent().setClass(this,ArroundPersonActivity.class));
			break;
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_search);
		super.onCreate(savedInstanceState);
		
		setTitleText(R.string.title_search);
		
		// Injection must come before setupClickListeners, or the button fields would still be
		// null.
		ViewUtils.inject(this);
		
		setupClickListeners();
	}

}
