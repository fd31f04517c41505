/*
 * Shows the reported comment's content, nickname, title and avatar, all taken from the launching
 * intent, and sends a report about it. onCreate sets up the image loader, then initData fills a
 * ForumInform with the comment's forum, user and comment ids. Tapping submit passes that object to
 * ForumApi2.report with this activity as the callback. onInformResult closes the screen once the
 * server answers with status 200.
 */
package com.valmetor.cap.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.ForumComment;
import com.valmetor.cap.bean.ForumInform;
import com.valmetor.cap.bean.MoguData;

import forum.ForumApi2;
import forum.InformCallback;
import util.ToastUtils;

public class ForumReportActivity extends BaseActivity implements View.OnClickListener,
		InformCallback {

	ForumInform inform;
	
	@ViewInject(R.id.forum_report_avatar) ImageView avatarImage;
	@ViewInject(R.id.forum_report_nickname) TextView nicknameView;
	@ViewInject(R.id.forum_report_title) TextView titleView2;
	@ViewInject(R.id.forum_report_content) TextView contentView;
	@ViewInject(R.id.forum_report_submit) Button submitButton;
	@ViewInject(R.id.forum_report_inform_group) RadioGroup reasonGroup;
	@ViewInject(R.id.forum_report_inform_one) RadioButton reasonOneButton;
	@ViewInject(R.id.forum_report_inform_two) RadioButton reasonTwoButton;
	@ViewInject(R.id.forum_report_inform_three) RadioButton reasonThreeButton;
	
	private ForumComment comment;
	private String title;
	private BitmapUtils bitmapUtils;
	
	/**
	 * Runs after injection and after bitmapUtils is created, since both are used here. The inform
	 * always gets type 1. When the intent carries no comment, its ids stay unset and the views
	 * keep their layout text.
	 */
	private void initData() {

		inform = new ForumInform();
		inform.setType(1);
		
		comment = (ForumComment) getIntent().getSerializableExtra("forumComment");
		title = getIntent().getStringExtra("title");
		
		
		if (comment != null) {
			contentView.setText(comment.getContent());
			nicknameView.setText(comment.getNickname());
			titleView2.setText(title);
			bitmapUtils.display(avatarImage, comment.getImg());
			
			inform.setForumId(comment.getForumId());
			inform.setUserId(comment.getUserId());
			inform.setCommentId(comment.getId());
			
		}
		
		
		submitButton.setOnClickListener(this);
		
		reasonGroup.setOnCheckedChangeListener(
				new ForumReportCheckedListener(this));
		
	}
	
	
	/**
	 * A null result is ignored and the screen stays open. Status 200 shows the server's own
	 * message and finishes; any other status shows a fixed failure toast.
	 */
	@Override
	public void onInformResult(MoguData<ForumInform> data, InformCallback callback) {
		
		if (data != null) {
			if (data.getStatuscode() == 200) {
				ToastUtils.show(this, data.getMessage());
				finish();
			} else {
				ToastUtils.show(this, "举报失败");
			}
		}
	}


	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.forum_report_submit:
			new ForumApi2().report(inform, this);
			break;
		default:
			break;
		}
		
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forum_report);
		ViewUtils.inject(this);
		
		// Created before initData, which uses it to load the avatar; the same default image is
		// shown while loading and when loading fails.
		bitmapUtils = new BitmapUtils(this);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.default_avatar2);
		bitmapUtils.configDefaultLoadingImage(R.drawable.default_avatar2);
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
		
		initData();
		

		
	}
	
}
