/*
 * Lists the clubs tied to the current user in a pull-to-refresh list and opens CarShopInfoActivity
 * for a tapped club. onCreateView inflates the layout and injects listView. onActivityCreated then
 * calls initView, which builds the adapter, fills a ClubUser with the current user's id and type
 * 2, and asks ClubManager for that user's clubs. Each result lands in onClubsLoaded, which
 * replaces the whole list, so both pull directions reload the same request.
 */
package com.valmetor.cap.fragment;

import adapter.ClubAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import club.ClubListCallback;
import club.ClubManager;
import club.ClubRepository;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.activity.CarShopInfoActivity;
import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.ClubUser;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ClubListFragment extends BaseFragment implements ClubListCallback, OnItemClickListener, OnRefreshListener2<ListView> {
	public static Fragment newInstance() {
		return new ClubListFragment();
	}

	@ViewInject(R.id.listView)
	PullToRefreshListView listView;
	private ClubAdapter<Club> adapter;
	private ClubUser user;
	private ClubRepository presenter;
	private List<Club> clubs;
	private int pageNo = 1;

	/**
	 * Must run after onCreateView because it uses the injected listView. The ClubUser built here
	 * is reused for every later refresh.
	 */
	private void initView() {
		clubs = new ArrayList<Club>();
		user  = new ClubUser();
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View emptyView = inflater.inflate(R.layout.list_empty, null);
		listView.setEmptyView(emptyView);
		listView.setMode(Mode.BOTH);
		adapter = new ClubAdapter<Club>(getActivity());
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
		user.setUid(new UserInfo().getId());
		user.setType(2);
		presenter = new ClubManager();
		presenter.requestClubsOfUser(user, this);
	}

	@Override
	public void onClubsLoaded(MoguData<List<Club>> result) {
		// Stops the spinner first so it ends even for a null result, which leaves the list
		// unchanged.
		listView.onRefreshComplete();
		if(result != null && result.getData() !=null){
			// Clears before adding because each response is treated as the full list.
			clubs.clear();
			clubs.addAll(result.getData());
			adapter.setItems(clubs);
			adapter.refresh();
		}

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.fragment_club_list, null);
		ViewUtils.inject(this, contentView);
		return contentView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Indexes clubs, the same list handed to the adapter. Subtracting one skips the
		// pull-to-refresh header row, so position 1 is clubs.get(0).
		Club club = clubs.get(position-1);
		Intent intent = new Intent(getActivity(), CarShopInfoActivity.class);
		intent.putExtra("club", club);
		startActivity(intent);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		presenter.requestClubsOfUser(user, this);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Pulling up sends the same request as pulling down, so it reloads rather than appends.
		presenter.requestClubsOfUser(user, this);
	}

}
