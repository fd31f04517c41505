/*
 * Shows the pictures chosen so far in a grid and lets the user add one with the camera. takePhoto
 * creates a timestamped .jpg under myimage on external storage, remembers its path and launches
 * the capture app with request code 0. On success, onActivityResult appends that path to
 * CarShopImageStore.paths unless nine are already held. onRestart calls adapter.update again when
 * the activity returns to view.
 */
package com.valmetor.cap.images;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.valmetor.cap.R;

import java.io.File;

public class PublishedActivity extends Activity
{
	GridView gridView;
	PublishedAdapter adapter;
	/** Where AddPhotoPopup is shown. */
	View parentView;
	private TextView cameraButton;
	private String photoPath = "";

	public void initViews()
	{
		gridView = (GridView) findViewById(R.id.published_grid_view);
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		parentView = gridView;

		adapter = new PublishedAdapter(this, this);
		adapter.update();
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new PublishedItemClickListener(this));

		cameraButton = (TextView) findViewById(R.id.camera_button);
		cameraButton.setOnClickListener(new TakePhotoClickListener(this));
	}

	public void takePhoto()
	{
		Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		File path = new File(Environment.getExternalStorageDirectory() + "/myimage/");
		if (!path.exists())
			path.mkdirs();
		// The photo is written to this file, so onActivityResult reads photoPath rather than the
		// returned intent.
		File file = new File(path, System.currentTimeMillis() + ".jpg");
		photoPath = file.getPath();

		intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));

		startActivityForResult(intentFromCapture, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		switch (requestCode)
		{
			case 0:
			{
				// Nine is the cap. With 9 paths already stored, a tenth photo is not added.
				if (CarShopImageStore.paths.size() >= 9)
					return;
				if (resultCode == RESULT_OK)
				{
					CarShopImageStore.paths.add(photoPath);
				}
				break;
			}
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_published);
		// Leaving the picker hands the pictures held in CarShopImageStore back to the caller.
		setResult(RESULT_OK);
		initViews();
	}
	
	@Override
	protected void onRestart()
	{
		adapter.update();
		super.onRestart();
	}
}
