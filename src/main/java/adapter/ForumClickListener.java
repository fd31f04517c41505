/*
 * Handles a click on a forum row's add icon by passing the row's Forum to
 * ForumRepository.loadForum. It hands over a ForumSubmitCallback that reports the result through
 * the owning ForumAdapter.
 */
package adapter;

import android.view.View;
import android.view.View.OnClickListener;

import app.forum.ForumRepository;

import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.UserInfo;

class ForumClickListener implements OnClickListener {
	private final Forum forum;
	final ForumAdapter owner;

	ForumClickListener(ForumAdapter forumAdapter,Forum forum) {
		owner = forumAdapter;
		this.forum = forum;
	}

	@Override
	public void onClick(View v) {

		Forum forum1 = new Forum();
		UserInfo userinfo = new UserInfo();
		forum1.setUserId(userinfo.getId());
		forum1.setId(forum.getId());
		
		ForumRepository fr = new ForumRepository();
		// The callback keeps this listener so that it can reach owner.context4 and owner.fragment.
		fr.loadForum(forum,new ForumSubmitCallback(this));

	}
}
