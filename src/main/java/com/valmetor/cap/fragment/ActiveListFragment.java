/*
 * Shows a paged list of Active items in a pull-to-refresh list. onActivityCreated builds the
 * adapter and repository and requests page 1. Pulling down resets to page 1, pulling up requests
 * the next page, and every result comes back through onDataLoaded. There, page 1 replaces the list
 * and later pages append to it. Tapping an item opens ActiveInfoActivity with that item. A
 * receiver for "com.valmetor.cap.action.refact" is registered on the activity in onCreateView and
 * unregistered in onDestroy.
 */
package com.valmetor.cap.fragment;

import adapter.ActiveAdapter;

import android.content.BroadcastReceiver;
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
import com.valmetor.cap.activity.ActiveInfoActivity;
import com.valmetor.cap.bean.Active;
import com.valmetor.cap.bean.MoguData;

import java.util.ArrayList;
import java.util.List;

public class ActiveListFragment extends BaseFragment implements  OnItemClickListener, OnRefreshListener2<ListView>,ActiveListCallback{
	
	/**
	 * Page of the most recent request. onDataLoaded also reads it to decide between replacing and
	 * appending.
	 */
	int pageIndex=1;
	@ViewInject(R.id.list_view)
	PullToRefreshListView 	listView;
	ActiveCommentService loader;
	List<Active> actives;
	ActiveAdapter<Active> adapter;
	private BroadcastReceiver refreshReceiver=new RefreshActionReceiver(this);
	public ActiveListFragment() {
		super();
	}
	
	public static Fragment newInstance() {
		ActiveListFragment fragment = new ActiveListFragment();
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
		View view = inflater.inflate(R.layout.active_list_view, null);
		ViewUtils.inject(this, view);
		
		IntentFilter filter=new IntentFilter();
    	filter.addAction("com.valmetor.cap.action.refact");
    	getActivity().registerReceiver(refreshReceiver,filter);
		
		return view;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		getActivity().unregisterReceiver(refreshReceiver);
		}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View view = inflater.inflate(R.layout.login_user_empty_view, null);
		
		listView.getRefreshableView().setSelector(R.drawable.list_item_selczq_bg);
		listView.setEmptyView(view);
		listView.setOnRefreshListener(this);
		listView.setMode(Mode.BOTH);
		listView.setOnItemClickListener(this);
		
		actives = new ArrayList<Active>();
		adapter = new ActiveAdapter<Active>(getActivity());
		listView.setAdapter(adapter);
		
		loader = new ActiveRepository();
		loader.loadActiveList(1, pageIndex, this);


	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// the list's header view shifts the positions by one
		Active active = adapter.getItems().get(position-1);
		Intent intent = new Intent(getActivity(),ActiveInfoActivity.class);
		// Passing Active as an extra requires it to be Serializable or Parcelable.
		// ActiveInfoActivity reads it under the key "active".
		intent.putExtra("active", active);
		startActivity(intent);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		pageIndex=1;
		loader.loadActiveList(1, pageIndex, this);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Incremented before the request, so onDataLoaded sees a page above 1 and appends. For
		// example, after the first load a pull up requests page 2 and its items follow the
		// existing ones.
		++pageIndex;
		loader.loadActiveList(1, pageIndex, this);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> void onDataLoaded(MoguData<T> mogudata) {
		// Stopped first so the refresh indicator ends even when the result carries no data.
		listView.onRefreshComplete();
		List<Active> al;
		// Clearing here makes a pull-down replace the list instead of duplicating items already
		// shown.
		if(pageIndex==1){
			actives.clear();
			adapter.setItems(actives);
			adapter.refresh();
		}
		// Null data leaves the list unchanged, so a first page with no data stays empty.
		if(mogudata.getData()!=null)
		{
			// Unchecked cast: the loader must deliver a List of Active. Other element types only
			// fail later, when the adapter reads the items.
			al=(List<Active>)mogudata.getData();
		    actives.addAll(al);
		    adapter.setItems(actives);
		    adapter.refresh();
		}
		
		
	}
}
