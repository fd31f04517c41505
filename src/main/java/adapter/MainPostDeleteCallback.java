/*
 * Handles the result of the request sent by MainPostDeleteClickListener. It toasts the returned
 * message whatever the outcome, finishes the ForumReplesActivity and broadcasts a forum refresh
 * intent. The activity is reached through the listener chain up to the adapter's context3.
 */
package adapter;

import android.content.Intent;

import app.forum.ForumCallback;
import util.ToastUtils;

import com.valmetor.cap.activity.ForumReplesActivity;
import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.MoguData;

class MainPostDeleteCallback implements ForumCallback {
	final MainPostDeleteClickListener owner;

	MainPostDeleteCallback(MainPostDeleteClickListener mainPostDeleteClickListener) {
		owner = mainPostDeleteClickListener;
	}

	@Override
	public void deliver(MoguData<Forum> result) {
		ToastUtils.show(owner.owner.owner.context3,
				result.getMessage());
		((ForumReplesActivity) owner.owner.owner.context3).finish();
		((ForumReplesActivity) owner.owner.owner.context3)
				.sendBroadcast(new Intent(
						"com.valmetor.partner.refresh.forum"));
	}
}
