/*
 * Shows one push message's title, formatted creation time and content, taken from the "message"
 * extra of the launching intent.
 */
package com.valmetor.cap.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.PushMessage;

import util.DateFormatter;

public class MessageContentActivity extends BaseActivity {

	@ViewInject(2131361856)
	TextView				titleView3;
	@ViewInject(R.id.time_text)
	TextView				timeView;
	@ViewInject(R.id.content_text)
	TextView				contentView;

	private PushMessage	message;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_message_content);
		super.onCreate(savedInstanceState);
		setTitleText(R.string.system_notice);
		ViewUtils.inject(this);
		// The intent must carry a PushMessage under "message", as MessageActivity supplies;
		// without it message is null and the setText calls below fail.
		message = (PushMessage) getIntent().getSerializableExtra(
				"message");

		titleView3.setText(message.getTitle());
		timeView.setText(DateFormatter.formatTime(message.getCreateTime()));
		contentView.setText(message.getContent());

	}

}
