/*
 * Runs when the popup's delete button is tapped for the opening post. It builds a Forum that holds
 * only the logged-in user's id and the post's id, then passes it to ForumRepository.loadForum.
 * MainPostDeleteCallback receives the result.
 */
package adapter;

import android.view.View;

import app.forum.ForumRepository;

import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.ForumComment;
import com.valmetor.cap.bean.UserInfo;

class MainPostDeleteClickListener implements View.OnClickListener {

	final MainPostMenuClickListener owner;
	private final ForumComment comment;

	MainPostDeleteClickListener(
			final MainPostMenuClickListener postMenuClickListener,
			ForumComment forumComment) {
		owner = postMenuClickListener;
		comment = forumComment;
	}

	@Override
	public void onClick(View v) {
		Forum forum = new Forum();
		forum.setUserId(new UserInfo().getId());
		forum.setId(comment.getId());
		ForumRepository forumRepository = new ForumRepository();
		forumRepository.loadForum(forum, new MainPostDeleteCallback(this));
	}

}
