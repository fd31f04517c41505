/*
 * Shows a grid of device images obtained from the shared ImageManager, with item click and confirm
 * listeners built on this activity. onCreate must initialize the manager with the application
 * context before loadImages queries it. loadImages must in turn run before setupViews, which hands
 * imageList to the adapter.
 */
package com.valmetor.cap.images;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.valmetor.cap.R;

import java.util.List;

public class TestPicActivity extends Activity
{
	ImageManager manager;
	List<LocalImage> imageList;
	GridView gridView;
	PicGridAdapter adapter;
	TextView confirmView;
	public static Bitmap placeholderBitmap;

	private void loadImages()
	{
		imageList = manager.getImageList(false);

		// Static, so this placeholder is reachable from other classes and is replaced each time
		// images load.
		placeholderBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pic_placeholder);
	}

	private void setupViews()
	{
		gridView = (GridView) findViewById(R.id.gallery_grid);
		confirmView = (TextView) findViewById(R.id.pic_confirm_button);

		adapter = new PicGridAdapter(this, imageList);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new PicItemClickListener(this));
		confirmView.setOnClickListener(new PicConfirmListener(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test_pic);
		manager = ImageManager.getInstance();
		manager.init(getApplicationContext());
		loadImages();
		setupViews();
	}
}
