/*
 * Full-screen pager over the pictures held in CarShopImageStore, with back, delete and confirm
 * buttons. onCreate copies the store's bitmaps, paths and selectedIndex into this activity, builds
 * one black-backed ImageView per bitmap, and opens the pager at the intent's "ID" index, which
 * defaults to 0. The lists and selectedIndex are public, and each button listener is constructed
 * with this activity.
 */
package com.valmetor.cap.images;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valmetor.cap.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoActivity extends Activity
{
	RelativeLayout rootLayout;
	ViewPager pager;
	int position;
	public int selectedIndex;
	private ViewPager.OnPageChangeListener pageChangeListener;
	ImagePagerAdapter pagerAdapter;

	ArrayList<View> pageViews = null;
	public List<Bitmap> bitmaps = new ArrayList<Bitmap>();
	public List<String> paths = new ArrayList<String>();
	public List<String> names = new ArrayList<String>();

	/**
	 * The page listener is created in the constructor, before onCreate attaches it to the pager.
	 */
	public PhotoActivity()
	{
		pageChangeListener = new PageChangeListener(this);
	}

	private void addPage(Bitmap bm)
	{
		// Created on first use. When the store holds no bitmaps the list stays null, and the
		// adapter receives null.
		if (pageViews == null)
		{
			pageViews = new ArrayList<View>();
		}
		final ImageView imageView = new ImageView(this);
		imageView.setBackgroundColor(Color.BLACK);
		imageView.setImageBitmap(bm);
		imageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		pageViews.add(imageView);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo);

		rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
		// ARGB value: black at about 44% opacity.
		rootLayout.setBackgroundColor(0x70000000);

		// Copies element by element into this activity's own lists, so later changes to these
		// lists leave the store's lists alone. The Bitmap objects themselves are shared.
		for (int i = 0; i < CarShopImageStore.bitmaps.size(); i++)
		{
			bitmaps.add(CarShopImageStore.bitmaps.get(i));
		}
		for (int i = 0; i < CarShopImageStore.paths.size(); i++)
		{
			paths.add(CarShopImageStore.paths.get(i));
		}

		selectedIndex = CarShopImageStore.selectedIndex;

		Button backButton = (Button) findViewById(R.id.photo_back_button);
		backButton.setOnClickListener(new BackClickListener(this));

		Button deleteButton = (Button) findViewById(R.id.photo_delete_button);
		deleteButton.setOnClickListener(new DeleteImageClickListener(this));

		Button confirmButton = (Button) findViewById(R.id.photo_confirm_button);
		confirmButton.setOnClickListener(new ConfirmClickListener(this));

		pager = (ViewPager) findViewById(R.id.photo_pager);
		pager.setOnPageChangeListener(pageChangeListener);

		for (int i = 0; i < bitmaps.size(); i++)
		{
			addPage(bitmaps.get(i));
		}

		pagerAdapter = new ImagePagerAdapter(PhotoActivity.this, pageViews);

		pager.setAdapter(pagerAdapter);
		Intent intent = getIntent();
		int index = intent.getIntExtra("ID", 0);

		pager.setCurrentItem(index);
	}
}
