/*
 * Shows a grid of the ImageItem entries passed in the intent's "imagelist" extra, with a selection
 * listener on the adapter, a grid click listener and a confirm button. onCreate initializes the
 * shared ImageManager with the application context before setupGrid builds the grid. A
 * CountdownTask serves as the Handler handed to the adapter.
 */
package com.valmetor.cap.images;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.GridView;

import com.valmetor.cap.R;

import java.util.List;

public class ImageGridActivity extends Activity
{
	ImageManager manager;
	List<ImageItem> imageList;
	GridView gridView;
	ImageGridAdapter adapter;
	Button confirmButton;
	Handler handler = new CountdownTask(this);

	private void setupGrid()
	{
		gridView = (GridView) findViewById(R.id.gallery_grid);
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		adapter = new ImageGridAdapter(this, imageList, handler);
		gridView.setAdapter(adapter);

		ImageSelectListener listener = new ImageSelectListener(this);
		adapter.setSelectListener(listener);

		gridView.setOnItemClickListener(new GridItemClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_grid);
		manager = ImageManager.getInstance();
		manager.init(getApplicationContext());

		// Unchecked cast. imageList stays null if the extra is absent, and it is handed to the
		// adapter as is.
		imageList = (List<ImageItem>) getIntent().getSerializableExtra("imagelist");
		setupGrid();
		confirmButton = (Button) findViewById(R.id.confirm_button);
		confirmButton.setOnClickListener(new GridConfirmListener(this));
	}
}
