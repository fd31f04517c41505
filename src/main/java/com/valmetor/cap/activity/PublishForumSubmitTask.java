/*
 * Builds a Forum post from PublishForumActivity's title, text and images when the right button is
 * pressed, then sends it with ForumApi2, passing the activity as the second argument. A title is
 * derived when none was typed. If all inputs are empty, a toast replaces the send. Encoding
 * happens only after the emptiness check, and a failure while encoding or sending dismisses the
 * loading dialog and shows a retry toast.
 */
package com.valmetor.cap.activity;

import android.text.TextUtils;

import com.valmetor.cap.R;
import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.view.widget.LoadingDialog;

import forum.ForumApi2;
import util.ToastUtils;

import java.net.URLEncoder;

class PublishForumSubmitTask implements ActivityCallback {
	final PublishForumActivity activity;

	PublishForumSubmitTask(PublishForumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftClick() {
	}

	@Override
	public void onRightClick() {
		Forum forum = new Forum();
		if (TextUtils.isEmpty(activity.titleEdit.getText().toString())) {
			if (!TextUtils.isEmpty(activity.contentEdit.getText().toString())) {
				// Text longer than 10 characters gives a title made of its first 9: a 15-character
				// text yields characters 0 to 8. Text of 10 characters or fewer is used whole as
				// both title and content.
				if (activity.contentEdit.getText().toString().length() > 10) {
					forum.setTitle(activity.contentEdit.getText().toString()
							.substring(0, 9));
					forum.setContent(activity.contentEdit.getText().toString());
				} else {
					forum.setTitle(activity.contentEdit.getText().toString());
					forum.setContent(activity.contentEdit.getText().toString());

				}
			} else if (activity.encodedImages.size() > 0) {
				forum.setTitle("我发了一张图片贴，大家快来看看。");
			}
		} else {
			forum.setTitle(activity.titleEdit.getText().toString());
			// A title with no text reuses the title as the content.
			if (TextUtils.isEmpty(activity.contentEdit.getText().toString())) {
				forum.setContent(activity.titleEdit.getText().toString());
			} else {
				forum.setContent(activity.contentEdit.getText().toString());
			}
		}

		if (TextUtils.isEmpty(forum.getTitle())
				&& activity.encodedImages.size() == 0
				&& TextUtils.isEmpty(forum.getContent())) {
			ToastUtils.show(activity, "亲，你发的内容为空！");
		} else {

			activity.loadingDialog = new LoadingDialog(activity, activity
					.getResources().getString(R.string.isSending));
			activity.loadingDialog.show();
			// The dialog is made non-cancelable, so the user cannot close it while the post is
			// sending.
			activity.loadingDialog.setCancelable(false);
			try {
				if (forum.getTitle() != null) {
					forum.setTitle(URLEncoder.encode(forum.getTitle(), "utf-8"));
				}
				if (forum.getContent() != null) {
					forum.setContent(URLEncoder
							.encode(forum.getContent(), "utf-8"));
				}

				UserInfo userInfo = new UserInfo();
				forum.setUserId(userInfo.getId());

				/* 将图片列表转换为URL字符串发送 */
				StringBuffer buffer = new StringBuffer();
				// With no images, contentImg is never set; with images, each one is URL-encoded
				// and they are joined with commas.
				if (activity.encodedImages.size() > 0) {
					for (int i = 0; i < activity.encodedImages.size(); i++) {
						String img = URLEncoder.encode(
								activity.encodedImages.get(i), "utf-8");
						buffer.append(img);
						if (i != activity.encodedImages.size() - 1) {
							buffer.append(",");
						}
					}
					forum.setContentImg(buffer.toString());
				}
				ForumApi2 wrapper = new ForumApi2();
				wrapper.publishForum(forum, activity);
			} catch (Exception e) {
				activity.loadingDialog.dismiss();
				ToastUtils.show(activity, "发送失败，请重试！");
			}
		}

	}
}
