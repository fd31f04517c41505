package adapter;

import android.view.View;

import app.forum.ForumRepository;

import com.valmetor.cap.bean.ForumComment;
import com.valmetor.cap.bean.UserInfo;

class ReplyDeleteClickListener implements View.OnClickListener {

	final ReplyMenuClickListener owner;
	private final ForumComment comment;

	ReplyDeleteClickListener(
			final ReplyMenuClickListener replyMenuClickListener,
			ForumComment forumComment) {
		owner = replyMenuClickListener;
		comment = forumComment;
	}

	@Override
	public void onClick(View v) {
		// Sends a ForumComment holding only the user id and the target id through loadForumComment
		// (forum/delForumComment.json). ReplyCallback receives the result.
		ForumComment forumComment = new ForumComment();
		forumComment.setUserId(new UserInfo().getId());
		forumComment.setId(comment.getId());

		ForumRepository forumRepository = new ForumRepository();
		forumRepository.loadForumComment(forumComment, new ReplyCallback(this));
	}

}
