/*
 * Receives ForumRepository's reply to a forum click, shows its message and reloads the forum list.
 */
package adapter;

import app.forum.ForumCallback;
import util.ToastUtils;

import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.MoguData;

class ForumSubmitCallback implements ForumCallback {
	final ForumClickListener owner;

	ForumSubmitCallback(ForumClickListener forumClickListener) {
		owner = forumClickListener;
	}

	@Override
	public void deliver(MoguData<Forum> data) {
		// owner.owner is the ForumAdapter, which supplies the toast context and the fragment to
		// refresh.
		ToastUtils.show(owner.owner.context4, data.getMessage());
		owner.owner.fragment.refreshForums();
	}
}
