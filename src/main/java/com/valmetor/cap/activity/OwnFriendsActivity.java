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
 * The users whom the current user follows; a tap opens that user's profile.
 */
public class OwnFriendsActivity extends BaseActivity implements UserListCallback,
		OnItemClickListener, OnRefreshListener2<ListView> {
	@ViewInject(R.id.user_list)
	PullToRefreshListView friendsListView;

	private UserListAdapter<User> friendsAdapter;

	private List<User> friends;

	private GpsRecordService friendsRequest;

	private int page = 1;

	private void initView() {
		friends = new ArrayList<User>();
		friendsListView.setMode(Mode.BOTH);
		friendsListView.setOnRefreshListener(this);
		friendsListView.setOnItemClickListener(this);

		View emptyView = LayoutInflater.from(this).inflate(
				R.layout.list_item_empty, null);
		friendsListView.setEmptyView(emptyView);
		friendsAdapter = new UserListAdapter<User>(this);
		friendsListView.setAdapter(friendsAdapter);

		friendsRequest = new GpsRecordService();
		friendsRequest.loadFollowing(new UserInfo().getId(), page, this);
	}

	@Override
	public void onUsersLoaded(MoguData<List<User>> result) {
		friendsListView.onRefreshComplete();
		if (page == 1) {
			friends.clear();
		}
		if (result.getData() != null) {
			friends.addAll(result.getData());
			friendsAdapter.setItems(friends);
			friendsAdapter.refresh();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_user_list);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		setTitleText(R.string.own_friends);

		initView();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		User user = (User) friendsAdapter.getItems().get(position - 1);
		Intent intent = new Intent(this, UserInfoActivity.class);
		intent.putExtra("userinfo", user);
		startActivity(intent);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		page = 1;
		friendsRequest.loadFollowing(new UserInfo().getId(), page, this);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		page += 1;
		friendsRequest.loadFollowing(new UserInfo().getId(), page, this);
	}

}
