/*
 * Lists the replies under one forum comment and lets the user post a new reply to it. The parent
 * comment comes from the intent in onCreate and drives the rest. Its id selects which replies
 * ForumApi2 loads page by page, it is placed ahead of the loaded replies, and its forum id, id and
 * user id fill each outgoing reply. Loaded pages return through onCommentsLoaded and a successful
 * send through onReplySuccess. pageIndex is shared between the refresh handlers and the loader
 * callback.
 */
package com.valmetor.cap.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.ForumComment;
import com.valmetor.cap.bean.MoguPageData;
import com.valmetor.cap.bean.UserInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import adapter.ForumPostAdapter;
import forum.ForumApi;
import forum.ForumApi2;
import forum.ForumCallback;
import forum.ReplyCallback;
import util.ToastUtils;

public class ForumSubCommentActivity extends BaseActivity implements View.OnClickListener,
		ForumCallback, ReplyCallback, PullToRefreshBase.OnRefreshListener2<ListView> {

	@ViewInject(R.id.forum_circle_listview_circle) PullToRefreshListView commentList;
	@ViewInject(R.id.comment_reply_input) EditText replyInput;
	@ViewInject(R.id.comment_send) Button sendButton;
	@ViewInject(R.id.forum_circle_comment_layout) RelativeLayout replyLayout;
	
	private ForumApi commentApi;
	private List<ForumComment> comments;
	private ForumPostAdapter<ForumComment> adapter;
	private ForumComment replyComment;
	private ForumComment parentComment;
	private int pageIndex = 1;
	
	
	/**
	 * Starts the first page load at the end, so parentComment must already be set. With mode
	 * PULL_FROM_START, only the pull-down gesture is enabled.
	 */
	private void setupViews() {
		
		commentList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		View emptyView = LayoutInflater.from(this).inflate(
				R.layout.post_noinfo, null);
		commentList.setEmptyView(emptyView);
		commentList.setOnRefreshListener(this);
		
		commentApi = new ForumApi2();
		
		commentList.setOnClickListener(this);
		
		comments = new ArrayList<ForumComment>();
		adapter = new ForumPostAdapter<ForumComment>(this);
		commentList.setAdapter(adapter);
		
		
		commentApi.loadComments(pageIndex, parentComment.getId(), this);
		sendButton.setOnClickListener(this);
		
	}
	
	
	
	
	
	
	/**
	 * data itself is read without a null check. Page 1 empties the list first. On both branches
	 * the parent comment is added ahead of any loaded replies, so a page with no replies still
	 * shows the parent.
	 */
	@Override
	public void onCommentsLoaded(MoguPageData<List<ForumComment>> data) {
		commentList.onRefreshComplete();
		if (data.getData() != null) {
			if (pageIndex == 1) {
				comments.clear();
			}

			comments.add(parentComment);
			comments.addAll(data.getData());
			adapter.setItems(comments);
			adapter.refresh();
			
			
		} else {
			if (pageIndex == 1) {
				comments.clear();
			}
			comments.add(parentComment);
			adapter.setItems(comments);
			adapter.refresh();
		}
	}

	

	/**
	 * Clears the input and hides the keyboard; the list is not reloaded here.
	 */
	@Override
	public void onReplySuccess() {
		ToastUtils.show(this, "回复成功");
		replyInput.setText("");
		
		//hide input method
      	InputMethodManager imm = (InputMethodManager)replyInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      	imm.hideSoftInputFromWindow(replyInput.getWindowToken(), 0);
		
	}






	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.forum_circle_listview_circle:
			replyLayout.setVisibility(View.INVISIBLE);
			break;
		case R.id.comment_send:
			
			replyComment = new ForumComment();
			
			// An empty input only shows a toast and sends nothing. The text is URL-encoded as
			// UTF-8, so "a b" is sent as "a+b". pid and userRepliedId tie the reply to the parent
			// comment and to its author.
			if (!TextUtils.isEmpty(replyInput.getText().toString())) {
				replyComment.setUserId(new UserInfo().getId());
				
				try {
					replyComment.setContent(URLEncoder.encode(
							replyInput.getText().toString(), "UTF-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				
				replyComment.setForumId(parentComment.getForumId());
				replyComment.setPid(parentComment.getId());
				replyComment.setUserRepliedId(parentComment.getUserId());
				commentApi.sendComment(replyComment, this);
				
			} else {
				ToastUtils.show(this, "亲，回复内容为空！");
			}
			

			break;
			
		default:
			break;
		}
	}






	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_forum_subcomment);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		
		setTitleText(R.string.forum_subcomment_title);
		
		// Read before setupViews, which dereferences it for the first load.
		parentComment = (ForumComment) getIntent().getSerializableExtra("forumComment");

        setupViews();
		
	}






	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}






	@Override
	public void onPullDownToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		// Resetting to page 1 makes onCommentsLoaded clear the list before refilling it.
		pageIndex = 1;
		commentApi.loadComments(pageIndex, parentComment.getId(), this);
	}






	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		pageIndex++;
		commentApi.loadComments(pageIndex, parentComment.getId(), this);
	}
	
}
