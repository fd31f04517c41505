package com.valmetor.cap.view.widget;

/**
 * 多图选择控件的监听
 */
public interface ImagePickerListener {
	/** 点击添加格，选择图片来源 **/
	void showImageOptions();

	/** 删除第 index 张图片 **/
	void removeImage(int index);
}
