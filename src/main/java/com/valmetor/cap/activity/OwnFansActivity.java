package com.valmetor.cap.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.User;
import com.valmetor.cap.bean.UserInfo;

import adapter.UserListAdapter;
import app.user.GpsRecordService;
import club.UserListCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The users who follow the current user; a tap opens that user's profile.
 */
public class OwnFansActivity extends BaseActivity implements UserListCallback,
		OnItemClickListener, OnRefreshListener2<ListView> {
	@ViewInject(R.id.user_list)
	PullToRefreshListView fansListView;

	private UserListAdapter<User> fansAdapter;

	private List<User> fans;

	GpsRecordService fansRequest;

	int page = 1;

	private void initView() {
		fans = new ArrayList<User>();
		fansListView.setMode(Mode.BOTH);
		fansListView.setOnRefreshListener(this);
		fansListView.setOnItemClickListener(this);

		View emptyView = LayoutInflater.from(this).inflate(
				R.layout.list_item_empty, null);
		fansListView.setEmptyView(emptyView);
		fansAdapter = new UserListAdapter<User>(this);
		fansListView.setAdapter(fansAdapter);

		fansRequest = new GpsRecordService();
		loadUsers();
	}

	/**
	 * Asks for the current page; OwnFriendsActivity asks for the followed users instead.
	 */
	protected void loadUsers() {
		fansRequest.loadFans(new UserInfo().getId(), page, this);
	}

	@Override
	public void onUsersLoaded(MoguData<List<User>> result) {
		fansListView.onRefreshComplete();
		if (page == 1) {
			fans.clear();
			fansAdapter.setItems(fans);
			fansAdapter.refresh();
		}
		if (result.getData() != null) {
			fans.addAll(result.getData());
			fansAdapter.setItems(fans);
			fansAdapter.refresh();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_user_list);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		setTitleText(R.string.own_fans);

		initView();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		User user = (User) fansAdapter.getItems().get(position - 1);
		Intent intent = new Intent(this, UserInfoActivity.class);
		intent.putExtra("userinfo", user);
		startActivity(intent);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		page = 1;
		loadUsers();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		page += 1;
		loadUsers();
	}

}
