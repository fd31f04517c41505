/*
 * Right-button handler for PublishDynamicActivity that fills the activity's shared friendsDynamic
 * object and starts sending it. The right button is made unclickable and a loading dialog is shown
 * first. Then the content, coordinates, images and user id are set, and an address lookup is
 * started. PublishDynamicAddressCallback adds the resolved address and does the actual send, so
 * the object must stay complete until that callback runs.
 */
package com.valmetor.cap.activity;

import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.view.widget.LoadingDialog;

import app.device.DeviceMapDelegate;
import util.ToastUtils;

import java.net.URLEncoder;

class PublishDynamicSubmitTask implements ActivityCallback {

	final PublishDynamicActivity activity;

	PublishDynamicSubmitTask(PublishDynamicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftClick() {
	}

	@Override
	public void onRightClick() {
		// Only when the text is empty and there are no images is the empty-input toast shown;
		// either one alone is enough to send.
		if (TextUtils.isEmpty(activity.contentEdit.getText().toString())
				&& activity.encodedImages.size() == 0) {
			ToastUtils.show(activity, activity.getResources()
					.getString(R.string.submit_empty));
		} else {
			activity.rightButton.setClickable(false);
			activity.loadingDialog = new LoadingDialog(activity, activity
					.getResources().getString(R.string.isSending));
			activity.loadingDialog.show();
			try {
				activity.friendsDynamic.setContent(URLEncoder.encode(
						activity.contentEdit.getText().toString(), "utf-8"));

				GPSSetting gpsSetting = new GPSSetting();
				if (gpsSetting.getCurGPSLat() != 0.0) {
					activity.friendsDynamic.setLatitude(gpsSetting
							.getCurGPSLat());
				} else {
					activity.friendsDynamic.setLatitude(0);
				}
				if (gpsSetting.getCurGPSLng() != 0.0) {
					activity.friendsDynamic.setLongitude(gpsSetting
							.getCurGPSLng());
				} else {
					activity.friendsDynamic.setLongitude(0);
				}

				/* 将图片列表转换为URL字符串发送 */
				StringBuffer buffer = new StringBuffer();
				// Each image string is URL-encoded and the results are joined with commas, so
				// three images give "a,b,c" and no images give an empty string.
				for (int i = 0; i < activity.encodedImages.size(); i++) {
					String img = URLEncoder.encode(
							activity.encodedImages.get(i), "utf-8");
					buffer.append(img);
					if (i != activity.encodedImages.size() - 1) {
						buffer.append(",");
					}
				}
				activity.friendsDynamic.setImgs(buffer.toString());

				UserInfo userInfo = new UserInfo();
				activity.friendsDynamic.setUserId(userInfo.getId());
				DeviceMapDelegate aMapManager = new DeviceMapDelegate();
				// The address lookup uses the same GPS coordinates read above, and its callback
				// finishes the submission.
				aMapManager.resolveAddress(new LatLonPoint(gpsSetting
						.getCurGPSLat(), gpsSetting.getCurGPSLng()),
						new PublishDynamicAddressCallback(this));
			} catch (Exception e) {
			}
		}
	}

}
