package com.valmetor.cap.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmetor.cap.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 多图选择：一行已选图片，末尾一个添加格。点添加格让监听者选图，点图片删除该图并告诉监听者下标。
 * 控件保存自己的缩略图，调用者加入后可以回收原图。
 */
public class MutiPictureSelect extends HorizontalScrollView implements View.OnClickListener {

	/** 每格边长和间距，单位是 setItemSize 给出的像素 **/
	private static final int CELL = 72;
	private static final int MARGIN = 4;

	private final LinearLayout row;
	private final TextView addCell;
	private final List<ImageView> pictures = new ArrayList<ImageView>();
	private ImagePickerListener listener;
	private int unit;

	public MutiPictureSelect(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		addView(row);
		addCell = new TextView(context);
		addCell.setText("+");
		addCell.setTextSize(30);
		addCell.setTextColor(Color.GRAY);
		addCell.setGravity(Gravity.CENTER);
		addCell.setBackgroundResource(R.drawable.widget_add_picture);
		addCell.setOnClickListener(this);
		row.addView(addCell);
		setItemSize((int) (getResources().getDisplayMetrics().density + 0.5f));
	}

	/**
	 * unit is the pixel size of one density unit, as the screens compute it; a cell is CELL units
	 * wide.
	 */
	public void setItemSize(int unit) {
		this.unit = unit;
		for (int i = 0; i < row.getChildCount(); i++) {
			row.getChildAt(i).setLayoutParams(cellParams());
		}
	}

	public void setImageListener(ImagePickerListener listener) {
		this.listener = listener;
	}

	public void addPicture(Bitmap bitmap) {
		int size = CELL * unit;
		Bitmap thumb = ThumbnailUtils.extractThumbnail(bitmap, size, size);
		if (thumb == bitmap) {
			thumb = bitmap.copy(Bitmap.Config.ARGB_8888, false);
		}
		ImageView picture = new ImageView(getContext());
		picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
		picture.setImageBitmap(thumb);
		picture.setOnClickListener(this);
		pictures.add(picture);
		row.addView(picture, row.getChildCount() - 1, cellParams());
	}

	public int getPictureCount() {
		return pictures.size();
	}

	public void clear() {
		for (ImageView picture : pictures) {
			row.removeView(picture);
		}
		pictures.clear();
	}

	@Override
	public void onClick(View v) {
		if (v == addCell) {
			if (listener != null) {
				listener.showImageOptions();
			}
			return;
		}
		int index = pictures.indexOf(v);
		pictures.remove(index);
		row.removeView(v);
		if (listener != null) {
			listener.removeImage(index);
		}
	}

	private LinearLayout.LayoutParams cellParams() {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CELL * unit, CELL * unit);
		params.setMargins(MARGIN * unit, MARGIN * unit, MARGIN * unit, MARGIN * unit);
		return params;
	}

}
