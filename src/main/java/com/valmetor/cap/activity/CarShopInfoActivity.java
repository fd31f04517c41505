/*
 * Shows a shop-type club passed as the serialized "club" extra: logo, description, address, phone,
 * brand, and an auto-scrolling image carousel built from its comma-separated background images.
 * initView also chooses which action buttons to show from the club's status. onClick routes to the
 * modify, claim or map screen, passing the whole club, only its id, or its coordinates. The club
 * callbacks dismiss the loading dialog when there is one. The update and owner callbacks also
 * broadcast the "com.valmetor.cap.addexitclub.success" action to any registered receiver and show
 * the server's message. Views are injected in onCreate before initView reads them.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.Ad;
import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.view.widget.AutoScrollViewPager;
import com.valmetor.cap.view.widget.LoadingDialog;
import com.viewpagerindicator.CirclePageIndicator;

import adapter.AdAdapter;
import club.ClubDetailCallback;
import club.ClubItemCallback;
import club.ClubManager;
import club.ClubOwnerCallback;
import club.ClubRepository;
import club.ClubUpdateCallback;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CarShopInfoActivity extends BaseActivity implements ClubUpdateCallback, ClubOwnerCallback, ClubItemCallback, ClubDetailCallback, View.OnClickListener {

	private ClubRepository presenter;
	private LoadingDialog loadingDialog;

	private void initView() {
		bitmapUtils = new BitmapUtils(this);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.load_default);
		bitmapUtils.configDefaultLoadingImage(R.drawable.load_default);
		modifyButton.setOnClickListener(this);
		claimButton.setOnClickListener(this);
		addressView.setOnClickListener(this);
		// three columns with 30dp of total margin, rounded to pixels
		itemWidth = (getWindowManager().getDefaultDisplay().getWidth() - (int) (30.0f * MoGuApplication.getInstance().density + 0.5f)) / 3;
		club = (Club) getIntent().getSerializableExtra("club");
		// Status 3 shows a send button in the title bar and hides claim; status 4 hides claim and
		// reveals the status label; any other status, or none, hides modify with INVISIBLE, which
		// keeps its space in the layout.
		if(club.getStatus()!=null){
			if (club.getStatus().intValue() == 3) {
				showRightButton(getResources().getString(R.string.send));
				claimButton.setVisibility(View.GONE);
			} else if (club.getStatus().intValue() == 4) {
				claimButton.setVisibility(View.GONE);
				statusView.setVisibility(View.VISIBLE);
			} else {
				modifyButton.setVisibility(View.INVISIBLE);
			}
		} else {
			modifyButton.setVisibility(View.INVISIBLE);
		}
		if (club != null) {
			setTitleText(club.getName());
			if (!TextUtils.isEmpty(club.getLogo())) {
				// The logo URL is trimmed and every comma is removed before loading, so a value
				// such as "url," loads as "url".
				bitmapUtils.display(logoView, club.getLogo().trim().replaceAll(",", ""),
						new CarShopImageCallback(CarShopInfoActivity.this));
			}
			descriptionView.setText(club.getDescription());
			addressView.setText(club.getAddress());
			telView.setText(club.getTel());
			brandView.setText(club.getBrand()+"");
		}
		ads = new ArrayList<Ad>();
		indicatorImages = new ArrayList<ImageView>();
		if (club.getBackgroundImgs() != null) {
			// Empty pieces between commas are skipped, so "a.jpg,,b.jpg" gives two slides; a
			// trailing comma produces no empty piece because split drops trailing empty strings.
			String[] imgs = club.getBackgroundImgs().split(",");
			for (int i = 0; i < imgs.length; i++) {
				if (!TextUtils.isEmpty(imgs[i])) {
					Ad ad = new Ad();
					ad.setImg(imgs[i]);
					ads.add(ad);
				}

			} 
			presenter = new ClubManager();
			Club club = new Club();
			club.setId(this.club.getId());
			club.setUid(new UserInfo().getId());
			viewPager = (AutoScrollViewPager) findViewById(R.id.viewpager);
			indicator = (CirclePageIndicator) findViewById(R.id.indicator);
			pagerAdapter = new AdAdapter(this, ads);
			viewPager.setAdapter(pagerAdapter);
			indicator.setViewPager(viewPager);
			// Advances the carousel every 3000 ms. Scrolling starts only after the adapter and
			// indicator are attached, so the indicator tracks the pages from the first one.
			viewPager.setInterval(3000);
			viewPager.startAutoScroll();
		}
	}

	@Override
	public void onClubDetailLoaded(MoguData<Club> club) {
	}

	private BitmapUtils bitmapUtils;
	@ViewInject(R.id.logo)
	ImageView logoView;
	@ViewInject(R.id.description)
	TextView descriptionView;
	@ViewInject(R.id.tel)
	TextView telView;
	@ViewInject(R.id.claim)
	Button claimButton;
	@ViewInject(R.id.status)
	TextView  statusView;
	private Club club;
	@ViewInject(R.id.address)
	TextView addressView;
	@ViewInject(R.id.brand)
	TextView brandView;
	@ViewInject(R.id.modify)
	Button modifyButton;
	int itemWidth;
	
	private List<Ad> ads;
	private CirclePageIndicator indicator;
	private AutoScrollViewPager viewPager;
	private List<ImageView> indicatorImages;
	private AdAdapter pagerAdapter;
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
			// Modify passes the whole club and finishes this screen, so returning from the editor
			// does not show the old data; claim passes only the id and also finishes.
			case R.id.modify:
				intent.putExtra("club", club);
				intent.setClass(this, ModifyCarShopActivity.class);
				startActivity(intent);
				finish();
				break;
			case R.id.claim:
				intent.putExtra("clubId", club.getId());
				intent.setClass(this, ClaimCarShopActivity.class);
				startActivity(intent);
				finish();
				break;
			case R.id.address:
				// The map screen reads these extras with getFloatExtra, so they arrive there only
				// if they are floats; otherwise it uses its default coordinate. This screen stays
				// on the back stack.
				intent.putExtra("lat", club.getLatitude());
				intent.putExtra("lon", club.getLongitude());
				intent.setClass(this, CarShopAddressOnMapActivity.class);
				startActivity(intent);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before ViewUtils.inject, which looks up the annotated fields by
		// id in the content view; initView then relies on those fields being filled.
		setContentView(R.layout.activity_carshop);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(CarShopInfoActivity.this);
		setTitleText(R.string.club_name);
		initView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (loadingDialog != null)
			loadingDialog.dismiss();
		// Drops the club reference once the screen is gone; nothing in this class reads it after
		// onDestroy.
		club = null;
	}

	@Override
	public void onClubUpdated(MoguData<Club> moguData) {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		// Tells any receiver of this action that membership changed, then closes this screen after
		// the toast.
		Intent intent = new Intent("com.valmetor.cap.addexitclub.success");
		sendBroadcast(intent);
		ToastUtils.show(CarShopInfoActivity.this, moguData.getMessage());
		finish();
	}

	@Override
	public void onClubOwnerLoaded(MoguData<Club> moguClub) {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		Intent intent = new Intent("com.valmetor.cap.addexitclub.success");
		sendBroadcast(intent);
		// Marks the club as not joined locally and switches the right button to join.
		club.setIsNoAdd(0);
		showRightButton("加入");
		ToastUtils.show(CarShopInfoActivity.this, moguClub.getMessage());
	}

	@Override
	public void onClubItemLoaded(MoguData<Club> data) {
		if(data!=null){
			data.getData();
		}
	}

}
