package com.valmetor.cap.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.Active;

import util.DateFormatter;

/**
 * 资讯详情：显示资讯列表传入的 "active"
 */
public class NewsInfoActivity extends BaseActivity {

	@ViewInject(R.id.tv_title)
	TextView titleText;
	@ViewInject(R.id.datetime)
	TextView timeText;
	@ViewInject(R.id.tv_desc)
	TextView contentText;
	@ViewInject(R.id.iv_active_img)
	ImageView image;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_news_info);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		setTitleText(R.string.ommer_car_tab_title);

		Active active = (Active) getIntent().getSerializableExtra("active");
		titleText.setText(active.getTitle());
		contentText.setText(active.getContent());
		if (!TextUtils.isEmpty(active.getCreateTime())) {
			timeText.setText(DateFormatter.format(Long.parseLong(active.getCreateTime())));
		}
		if (!TextUtils.isEmpty(active.getImg())) {
			BitmapUtils bitmapUtils = new BitmapUtils(this);
			bitmapUtils.configDefaultLoadFailedImage(R.drawable.item_default_img_bg);
			bitmapUtils.configDefaultLoadingImage(R.drawable.item_default_img_bg);
			bitmapUtils.display(image, active.getImg());
		}
	}
}
