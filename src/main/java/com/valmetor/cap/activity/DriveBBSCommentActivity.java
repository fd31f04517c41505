/*
 * Shows one forum topic (author avatar, name, time, text and up to three pictures) above a paged,
 * pull-to-refresh list of its comments, with an input box for adding a comment. onCreate runs
 * setupList first because it reads the "topic" extra, and both bindTopic and the first comment
 * request read that topic. The page field is shared: pulls set it, and deliver checks it to decide
 * between replacing and extending the comment list. A successful comment sent through the send
 * listener reaches onReplySuccess, which reloads page 1 so the new comment shows.
 */
package com.valmetor.cap.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.Comment;
import com.valmetor.cap.bean.MoguPageData;
import com.valmetor.cap.bean.Topic;

import adapter.RanklistCommentAdapter;
import app.forum.CommentCallback;
import app.forum.CommentPageCallback;
import app.forum.ForumRepository;
import app.forum.ForumRequests;
import util.DateFormatter;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DriveBBSCommentActivity extends BaseActivity implements CommentPageCallback, CommentCallback,
		OnRefreshListener2<ListView> {

	@ViewInject(R.id.listView)
	PullToRefreshListView listView;
	/**
	 * 评论输入框
	 */
	@ViewInject(R.id.et_topicDetail_send)
	EditText commentInput;
	@ViewInject(R.id.btn_topicDetail_send)
	Button submitButton;
	/**
	 * Built in onCreate after the views are set up; every load passes this activity as callback,
	 * so pages arrive in deliver.
	 */
	ForumRequests commentPresenter;
	Topic topic;
	private BitmapUtils bitmapUtils;
	private RanklistCommentAdapter<Comment> commentAdapter;
	int imageSize;
	/**
	 * Page number of the last request; while it is 1, the next delivered page replaces the list
	 * instead of extending it.
	 */
	private int page = 1;
	private List<Comment> comments = new ArrayList<Comment>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_drivebbs_comment);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		setTitleText(R.string.drivebbs_comment);
		setupList();
		bindTopic();
		commentPresenter = new ForumRepository();
		commentPresenter.loadComments(this.topic.getId(), page, this);
	}

	private void setupList() {
		// Read here, before bindTopic and loadComments dereference it; a missing extra leaves
		// topic null and those calls throw a NullPointerException.
		topic = (Topic) getIntent().getSerializableExtra("topic");
		commentAdapter = new RanklistCommentAdapter<Comment>(this);
		commentAdapter.setItems(comments);
		listView.setAdapter(commentAdapter);
		listView.setOnRefreshListener(this);
		// BOTH enables pull-down, which reloads page 1, and pull-up, which asks for the next page.
		listView.setMode(Mode.BOTH);
		View empty = LayoutInflater.from(this).inflate(R.layout.layout_common_empty, null);
		listView.setEmptyView(empty);
		/** 调整控件 */
		submitButton.setOnClickListener(new DriveBBSCommentSendListener(this));
	}

	private void bindTopic() {
		bitmapUtils = new BitmapUtils(this);
		// Screen width less 30dp, split in three: a 1080 px screen at density 3.0 gives (int)(90 +
		// 0.5) = 90, so (1080 - 90) / 3 = 330 px.
		imageSize = (getWindowManager().getDefaultDisplay().getWidth()
				- (int) (30.0F * MoGuApplication.getInstance().density + 0.5F)) / 3;
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.ic_default_loading_image);
		bitmapUtils.configDefaultLoadingImage(R.drawable.ic_default_loading_image);
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
		/** 绑定数据 */
		// 头像
		ImageView avatarImageView = (ImageView) findViewById(R.id.iv_commentContent_avatar);
		// 封面
		ImageView coverView = (ImageView) findViewById(R.id.iv_driveBBS_commentCover);
		LinearLayout zufangLayout = (LinearLayout) findViewById(R.id.layout_driveBBS_comment);
		ImageView imageView1 = (ImageView) findViewById(R.id.iv_driveBBS_comment_cover1);
		ImageView imageView2 = (ImageView) findViewById(R.id.iv_driveBBS_comment_cover2);
		ImageView imageView3 = (ImageView) findViewById(R.id.iv_driveBBS_comment_cover3);
		TextView nicknameView = (TextView) findViewById(R.id.tv_commentContent_nickname);
		TextView timeView = (TextView) findViewById(R.id.tv_commentContent_time);
		TextView contentView = (TextView) findViewById(R.id.tv_commentContent_content);
		if (!TextUtils.isEmpty(topic.getUser().getImg()))
			bitmapUtils.display(avatarImageView, topic.getUser().getImg());
		// imgs is a comma-separated URL list, so "a,b" fills the first two slots. All three slots
		// start INVISIBLE so unused ones keep their space, and any URL past the third is not
		// shown.
		if (!TextUtils.isEmpty(topic.getImgs())) {
			zufangLayout.setVisibility(View.VISIBLE);
			imageView1.setVisibility(View.INVISIBLE);
			imageView2.setVisibility(View.INVISIBLE);
			imageView3.setVisibility(View.INVISIBLE);
			String[] url = topic.getImgs().split(",");
			if (url.length > 0) {
				bitmapUtils.display(imageView1, url[0], new DriveBBSCommentCoverCallback(this));
				imageView1.setVisibility(View.VISIBLE);
			}
			if (url.length > 1) {
				bitmapUtils.display(imageView2, url[1], new DriveBBSCommentAvatarCallback(this));
				imageView2.setVisibility(View.VISIBLE);
			}
			if (url.length > 2) {
				bitmapUtils.display(imageView3, url[2], new DriveBBSCommentBannerCallback(this));
				imageView3.setVisibility(View.VISIBLE);
			}
		} else {
			zufangLayout.setVisibility(View.GONE);
		}
		// createTime must hold digits parsable as a long before DateFormatter formats it; any
		// other text makes Long.parseLong throw NumberFormatException.
		if (!TextUtils.isEmpty(topic.getCreateTime()))
			timeView.setText(DateFormatter.format(Long.parseLong(topic.getCreateTime())));
		nicknameView.setText(topic.getUser().getNickname());
		contentView.setText(topic.getContent());
	}

	@Override
	public void deliver(MoguPageData<List<Comment>> pageData) {
		listView.onRefreshComplete();
		// On page 1 the old comments are cleared and the adapter refreshed before the new data is
		// checked, so a null or empty first page leaves the list empty.
		if (page == 1) {
			comments.clear();
			commentAdapter.setItems(comments);
			commentAdapter.refresh();
		}
		// Later pages are appended to the same list the adapter already holds.
		if (pageData != null && pageData.getData() != null) {
			comments.addAll(pageData.getData());
			commentAdapter.setItems(comments);
			commentAdapter.refresh();
		}
	}

	@Override
	public void onReplySuccess() {
		ToastUtils.show(this, getResources().getString(R.string.leaveComment));
		commentInput.setText("");
		// Reuses the pull-down path, which resets page to 1 and refetches.
		onPullDownToRefresh(null);
	}

	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		this.page = 1;
		commentPresenter.loadComments(this.topic.getId(), page, this);
	}

	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Advances the page before requesting it, so deliver treats the result as an addition.
		this.page += 1;
		commentPresenter.loadComments(this.topic.getId(), page, this);
	}

}
