/*
 * Lists, page by page, the members of the club passed in the "club" intent extra, and opens a
 * member's profile on tap. Each request builds a ClubUser filter that carries only the club id and
 * asks ClubManager for the current page. Pulling down restarts at page 1 and pulling up asks for
 * the next page. onUsersLoaded clears the list on page 1 and otherwise appends the returned users,
 * handing the adapter the same members list each time.
 */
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
import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.ClubUser;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.User;

import adapter.UserListAdapter2;
import club.ClubManager;
import club.ClubRepository;
import club.UserListCallback;

import java.util.ArrayList;
import java.util.List;

public class BikeTeamActivity extends BaseActivity implements UserListCallback, OnItemClickListener,
		OnRefreshListener2<ListView> {
	@ViewInject(R.id.listView)
	PullToRefreshListView teamListView;

	private Club club;

	private ClubRepository memberRequest;
	private UserListAdapter2<User> memberAdapter;

	private List<User> members;

	/**
	 * Next page to request; 1 means the list is replaced.
	 */
	private int page = 1;

	private void initView() {
		members = new ArrayList<User>();
		// Read once here; its id feeds every request below.
		club = (Club) getIntent().getSerializableExtra("club");

		teamListView.setMode(Mode.BOTH);
		teamListView.setOnRefreshListener(this);
		teamListView.setOnItemClickListener(this);

		View emptyView = LayoutInflater.from(this).inflate(
				R.layout.list_item_empty, null);
		teamListView.setEmptyView(emptyView);
		memberAdapter = new UserListAdapter2<User>(this);
		teamListView.setAdapter(memberAdapter);

		memberRequest = new ClubManager();
		ClubUser clubUser = new ClubUser();
		clubUser.setCid(club.getId());
		memberRequest.requestUserList(clubUser, page, this);
	}

	@Override
	public void onUsersLoaded(MoguData<List<User>> result) {
		teamListView.onRefreshComplete();
		// On page 1 the old rows are cleared before appending; later pages append, so page 2's
		// users follow page 1's.
		if (page == 1) {
			members.clear();
			memberAdapter.setItems(members);
			memberAdapter.refresh();
		}
		if (result.getData() != null) {
			members.addAll(result.getData());
			memberAdapter.setItems(members);
			memberAdapter.refresh();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The content view is set before super.onCreate so that BaseActivity finds the title view
		// that setTitleText uses.
		setContentView(R.layout.activity_bike_team);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);

		setTitleText(R.string.club_members);

		initView();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position is one ahead of the items, so position 1 reads item 0; the member itself is
		// passed as "userinfo".
		User user = (User) memberAdapter.getItems().get(position - 1);
		Intent intent = new Intent(this, UserInfoActivity.class);
		intent.putExtra("userinfo", user);
		startActivity(intent);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		page = 1;
		// A fresh ClubManager and filter are built for each pull, and only the club's id carries
		// over.
		memberRequest = new ClubManager();
		ClubUser clubUser = new ClubUser();
		clubUser.setCid(club.getId());
		memberRequest.requestUserList(clubUser, page, this);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Incremented before the request, so the reply is appended.
		page += 1;
		memberRequest = new ClubManager();
		ClubUser clubUser = new ClubUser();
		clubUser.setCid(club.getId());
		memberRequest.requestUserList(clubUser, page, this);
	}

}
