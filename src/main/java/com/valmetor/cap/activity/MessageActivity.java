/*
 * Shows the user's push messages in a pull-to-refresh list and opens a tapped one in
 * MessageActivity's detail screen, MessageContentActivity. onCreate sets up the list and its empty
 * view, shows progress, and asks a GpsRecordService, used as the MessagePresenter, to load
 * messages. onMessagesLoaded ends the progress and any refresh, then fills the adapter. Pulling
 * down runs the same load again.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.PushMessage;

import java.util.List;

import adapter.PushMessageAdapter;
import app.user.GpsRecordService;
import app.user.MessagePresenter;
import message.MessageView;
import util.NotificationHelper;

public class MessageActivity extends BaseActivity
		implements
			AdapterView.OnItemClickListener,
			MessageView,
			PullToRefreshBase.OnRefreshListener2<ListView> {

	private PushMessageAdapter<PushMessage>	adapter;
	@ViewInject(R.id.pulllistview)
	PullToRefreshListView					listView;
	private MessagePresenter					presenter;

	@Override
	public void onMessagesLoaded(List<PushMessage> items) {
		// Runs after both the first load and a pull-to-refresh, so it clears the spinner and the
		// refresh indicator in either case.
		hideProgress();
		listView.onRefreshComplete();
		this.adapter.setItems(items);
		this.adapter.refresh();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_pull_listview);
		super.onCreate(savedInstanceState);
		setTitleText(R.string.my_message);
		ViewUtils.inject(this);
		adapter = new PushMessageAdapter<>(this);
		listView.setAdapter(adapter);
		// Only pull-down is enabled, which is why onPullUpToRefresh is left empty.
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		listView.getRefreshableView().setSelector(
				2131165281);
		listView.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
		View emptyView = LayoutInflater.from(this).inflate(R.layout.list_view_item_empty,
				null);
		listView.getRefreshableView().setSelector(2131165281);
		listView.setEmptyView(emptyView);
		showProgress();
		presenter = new GpsRecordService();
		presenter.loadMessages(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		try {
			// Failures here are only logged, so the message still opens.
			NotificationHelper.cancel(this);
			NotificationHelper.setAlerting(this, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		Intent intent = new Intent(this,
				MessageContentActivity.class);
		// MessageContentActivity reads this back as a Serializable under the same key.
		intent.putExtra("message", adapter.getItems().get(position - 1));
		startActivity(intent);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		presenter.loadMessages(this);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
	}

}
