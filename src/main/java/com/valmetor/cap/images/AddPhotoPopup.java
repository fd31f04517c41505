package com.valmetor.cap.images;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.valmetor.cap.R;

/**
 * Shown at the bottom of parent as soon as it is made: take a photo, pick from the albums, or
 * cancel.
 */
public class AddPhotoPopup extends PopupWindow implements View.OnClickListener
{
	private final Context context;
	private final PublishedActivity activity;

	public AddPhotoPopup(Context context, PublishedActivity activity, View parent)
	{
		super(LayoutInflater.from(context).inflate(R.layout.item_popupwindows, null),
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		this.context = context;
		this.activity = activity;
		View view = getContentView();
		view.findViewById(R.id.popup_camera).setOnClickListener(this);
		view.findViewById(R.id.popup_photo).setOnClickListener(this);
		view.findViewById(R.id.popup_cancel).setOnClickListener(this);
		setBackgroundDrawable(new ColorDrawable(0));
		setFocusable(true);
		setOutsideTouchable(true);
		showAtLocation(parent, Gravity.BOTTOM, 0, 0);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.popup_camera:
				activity.takePhoto();
				break;
			case R.id.popup_photo:
				context.startActivity(new Intent(context, TestPicActivity.class));
				break;
			default:
				break;
		}
		dismiss();
	}
}
