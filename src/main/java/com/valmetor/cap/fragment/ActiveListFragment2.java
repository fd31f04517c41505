/*
 * Shows a pull-to-refresh list of Active items fetched page by page through an
 * ActiveCommentService, and opens NewsInfoActivity for a tapped item. onCreateView inflates the
 * layout and injects listView, and onActivityCreated then wires the listeners, builds the adapter
 * and requests page 1. Pulling down resets pageNo to 1 and pulling up advances it. Each result
 * arrives in onDataLoaded, which clears activeList only for page 1 and otherwise appends, so the
 * adapter shows every page loaded so far.
 */
package com.valmetor.cap.fragment;

import adapter.ActiveAdapter3;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import app.net.ActiveCommentService;
import app.net.ActiveListCallback;
import app.net.ActiveRepository;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.activity.NewsInfoActivity;
import com.valmetor.cap.bean.Active;
import com.valmetor.cap.bean.MoguData;

import java.util.ArrayList;
import java.util.List;

public class ActiveListFragment2 extends BaseFragment implements ActiveListCallback, OnRefreshListener2<ListView>, OnItemClickListener {
	public static Fragment newInstance() {
		return new ActiveListFragment2();
	}

	@ViewInject(R.id.listView)
	PullToRefreshListView listView;
	private ActiveCommentService presenter;
	private ActiveAdapter3<Active> adapter;
	private List<Active> activeList;
	/**
	 * Page to request next. A value of 1 is the first page, and onDataLoaded uses it to choose
	 * between replacing and appending.
	 */
	private int pageNo = 1;

	@Override
	public <T> void onDataLoaded(MoguData<T> result) {
		// Ends the refresh spinner before anything else, so it stops even when the result carries
		// no data.
		listView.onRefreshComplete();
		if(pageNo == 1){
			activeList.clear();
		}
		if(result.getData() != null){
			// Unchecked cast: the generic result is treated as a list of Active.
			List<Active> list = (List<Active>) result.getData();
			activeList.addAll(list);
			adapter.setItems(activeList);
			adapter.refresh();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View emptyView = inflater.inflate(R.layout.list_empty, null);
		listView.getRefreshableView().setSelector(R.color.transparent );
		listView.setEmptyView(emptyView);
		listView.setOnRefreshListener(this);
		listView.setMode(Mode.BOTH);
		listView.setOnItemClickListener(this);
		activeList = new ArrayList<Active>();
		adapter  = new ActiveAdapter3<Active>(getActivity());
		listView.setAdapter(adapter);
		presenter = new ActiveRepository();
		presenter.loadActiveList(0, pageNo, this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.fragment_active_list, null);
		ViewUtils.inject(this, contentView);
		return contentView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list position counts the pull-to-refresh header row, so the item index is one less:
		// position 1 is item 0.
		Active active = adapter.getItems().get(position -1) ;
		Intent intent = new Intent(getActivity(), NewsInfoActivity.class);
		intent.putExtra("active", active);
		startActivity(intent);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		pageNo = 1;
		presenter.loadActiveList(0, pageNo, this);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Moves to the next page, for example 2 after the first load, so the coming result is
		// appended.
		pageNo = ++pageNo;
		presenter.loadActiveList(0, pageNo, this);
	}
}
