/*
 * Right-button handler for PublishTipicActivity that sends either a Treasure or a FriendsDynamic,
 * depending on topicType. Both paths need text or at least one image, and both disable the right
 * button and show a cancelable loading dialog before building the object. A treasure goes to
 * TreasureController with the activity as the second argument. A dynamic goes to ForumRepository
 * with a PublishTipicCallback that shows a toast and finishes the activity. If building or sending
 * throws, the dialog is dismissed, the button is enabled again and a retry toast is shown.
 */
package com.valmetor.cap.activity;

import android.text.TextUtils;

import app.forum.ForumRepository;
import util.ToastUtils;
import app.treasure.TreasureController;

import com.valmetor.cap.R;
import com.valmetor.cap.bean.FriendsDynamic;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.Treasure;
import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.view.widget.LoadingDialog;

import java.net.URLEncoder;

class PublishTipicSubmitTask implements ActivityCallback {

	final PublishTipicActivity activity;

	PublishTipicSubmitTask(PublishTipicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftClick() {
	}

	@Override
	public void onRightClick() {
		if (TextUtils.isEmpty(activity.contentEdit.getText().toString())
				&& activity.encodedImages.size() == 0) {
			ToastUtils.show(activity, activity.getResources()
					.getString(R.string.submit_empty));
		} else {

			activity.rightButton.setClickable(false);
			activity.loadingDialog = new LoadingDialog(activity, activity
					.getResources().getString(R.string.isSending));
			activity.loadingDialog.setCancelable(true);
			activity.loadingDialog.show();
			try {
				// A topicType of 1 selects the treasure path, and any other value builds a friends
				// dynamic.
				if (activity.topicType == 1) {
					Treasure treasure = new Treasure();
					// The coordinates come from the activity's location field, which must be
					// non-null; otherwise the exception lands in the catch below and the retry
					// toast appears.
					treasure.setLatitude(activity.location.latitude);
					treasure.setLongitude(activity.location.longitude);
					treasure.setDescription(URLEncoder.encode(
							activity.contentEdit.getText().toString(), "utf-8"));
					UserInfo userInfo = new UserInfo();
					treasure.setUserId(userInfo.getId());
					treasure.setNum(1);
					TreasureController wrapper = new TreasureController();
					wrapper.submitTreasure(treasure, activity);
				} else {
					FriendsDynamic friendsDynamic = new FriendsDynamic();
					friendsDynamic
							.setContent(URLEncoder.encode(activity.contentEdit.getText()
									.toString(),
									"utf-8"));
					// The tag must be an Integer, such as the 1 or 3 that
					// PublishTipicToggleListener sets; any other type throws ClassCastException
					// into the catch below.
					friendsDynamic.setShowType((Integer) activity.sendButton
							.getTag());
					// A topic opened from Drive BBS carries no address, and none is sent.
					if (activity.address != null) {
						friendsDynamic.setAddress(URLEncoder.encode(activity.address,
								"utf-8"));
					}
					// Pictures go as PublishDynamicActivity sends them: each URL-encoded, joined by ",".
					StringBuffer buffer = new StringBuffer();
					for (int i = 0; i < activity.encodedImages.size(); i++) {
						buffer.append(URLEncoder.encode(activity.encodedImages.get(i), "utf-8"));
						if (i != activity.encodedImages.size() - 1) {
							buffer.append(",");
						}
					}
					friendsDynamic.setImgs(buffer.toString());
					GPSSetting setting = new GPSSetting();
					// The GPS readings are stored as they are, with no check for 0.0.
					friendsDynamic.setLatitude(setting.getCurGPSLat());
					friendsDynamic.setLongitude(setting.getCurGPSLng());
					UserInfo userInfo = new UserInfo();
					friendsDynamic.setUserId(userInfo.getId());
					ForumRepository wrapper = new ForumRepository();
					wrapper.loadFriendsDynamic(friendsDynamic,
							new PublishTipicCallback(this));
				}
			} catch (Exception e) {
				e.printStackTrace();
				activity.loadingDialog.dismiss();
				activity.rightButton.setClickable(true);
				ToastUtils.show(activity, "发送失败，请重试！");
			}
		}

	}

}
