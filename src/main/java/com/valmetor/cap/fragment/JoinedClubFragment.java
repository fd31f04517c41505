/*
 * Shows the clubs the current user has joined in a list that refreshes by pulling down, and opens
 * ClubInfoActivity for a tapped club. onActivityCreated creates the ClubUser, registers an
 * AddExitClubReceiver for the add/exit-club success broadcast, and then calls initView. initView
 * sets the user to type 1 with the current id and requests the batch from ClubManager. Results
 * arrive in onClubBatchLoaded and replace the adapter's items outright. The receiver registered
 * here is unregistered in onDestroy, so the two calls must stay paired.
 */
package com.valmetor.cap.fragment;

import adapter.ClubListAdapter;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import club.ClubBatchCallback;
import club.ClubManager;
import club.ClubRepository;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.activity.ClubInfoActivity;
import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.ClubUser;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.receiver.AddExitClubReceiver;

import java.util.List;

public class JoinedClubFragment extends BaseFragment implements ClubBatchCallback, OnItemClickListener, OnRefreshListener2<ListView> {
	public static Fragment newInstance() {
		return new JoinedClubFragment();
	}

	@ViewInject(R.id.listView)
	PullToRefreshListView listView;
	private ClubListAdapter<Club> adapter;
	ClubUser user;
	ClubRepository presenter;
	private AddExitClubReceiver receiver;
	private int pageNo = 1;

	private void initView() {
		// Only pulling from the start is enabled, so gestures do not trigger the pull-up handler
		// while this mode is set.
		listView.setMode(Mode.PULL_FROM_START);
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View emptyView = inflater.inflate(R.layout.list_empty, null);
		listView.setEmptyView(emptyView);
		adapter = new ClubListAdapter<Club>(getActivity());
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
		// Relies on user having been created in onActivityCreated before this call.
		user.setType(1);
		user.setUid(new UserInfo().getId());
		presenter = new ClubManager();
		presenter.requestClubBatchOfUser(user, this);
	}

	@Override
	public void onClubBatchLoaded(MoguData<List<Club>> result) {
		listView.onRefreshComplete();
		// A null result or null data leaves the current items on screen.
		if(result != null && result.getData() !=null){
			adapter.setItems(result.getData());
			adapter.refresh();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Created ahead of initView, which fills it in.
		user = new ClubUser();
		receiver = new AddExitClubReceiver(new SessionCallback(this));
		getActivity().registerReceiver(receiver, new IntentFilter("com.valmetor.cap.addexitclub.success"));
		initView();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.fragment_club_list, null);
		ViewUtils.inject(this, contentView);
		return contentView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in onActivityCreated. Unregistering a receiver that
		// is not registered throws IllegalArgumentException.
		getActivity().unregisterReceiver(receiver);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Reads from the adapter's items, which hold the last batch. Subtracting one skips the
		// pull-to-refresh header, so position 1 is item 0.
		Club club = adapter.getItems().get(position-1);
		Intent intent = new Intent(getActivity(), ClubInfoActivity.class);
		intent.putExtra("club", club);
		startActivity(intent);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		pageNo = 1;
		// Re-sends the same request with the stored user.
		presenter.requestClubBatchOfUser(user, this);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		pageNo=++pageNo;
		presenter.requestClubBatchOfUser(user, this);
	}

}
