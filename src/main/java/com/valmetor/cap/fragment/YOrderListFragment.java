/*
 * Paged pull-to-refresh list of cycling orders filtered by type "Y" and shown through
 * CyclingRankAdapter. initViews wires the list, builds a RideOrderManager and a filter, and
 * submits page 1; each result comes back to onResult. Pulling down restarts at page 1 and pulling
 * up asks for the next page, both with the same filter object. Tapping an order opens
 * DriveRecordActivity with that order's user details.
 */
package com.valmetor.cap.fragment;

import adapter.CyclingRankAdapter;
import app.ride.sync.RideOrderManager;
import app.ride.sync.RideOrderPoster;
import app.ride.sync.RideResultCallback;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.valmetor.cap.activity.DriveRecordActivity;
import com.valmetor.cap.bean.CyclingOrder;
import com.valmetor.cap.bean.MoguData;

import java.util.ArrayList;
import java.util.List;

public class YOrderListFragment extends BaseFragment 
	implements RideResultCallback ,OnItemClickListener,OnRefreshListener2<ListView>{
	@ViewInject(R.id.refresh_list)
	PullToRefreshListView listView ;
	private CyclingOrder filter;
	private RideOrderPoster requester;
	private List<CyclingOrder> orders;
	private CyclingRankAdapter<CyclingOrder> adapter;
    /**
     * Page requested most recently; onResult treats 1 as a fresh list and any higher value as an
     * append.
     */
    private int page = 1;
	
	public static Fragment newInstance(){
		Fragment fragment = new YOrderListFragment();
		return fragment;
	}
	private void	initViews(){
		listView.setOnRefreshListener(this);
		listView.setMode(Mode.BOTH);
		listView.setOnItemClickListener(this);
		
		requester = new RideOrderManager();
		filter = new CyclingOrder();
    	orders = new ArrayList<CyclingOrder>();
    	adapter = new CyclingRankAdapter<CyclingOrder>(getActivity());
    	listView.setAdapter(adapter);
    	// The type set here stays on the reused filter for every later request.
    	filter.setType("Y");
    	requester.submit(page,filter, this);
	}
	@Override
	public void onResult(MoguData<List<CyclingOrder>> data) {
		// Stops the pull indicator first, for failed responses as well.
		listView.onRefreshComplete();
		// On page 1 the old rows are cleared and redrawn even when the response is null, so a
		// failed refresh shows an empty list, not the earlier rows.
		if(page==1){
			orders.clear();
			adapter.setItems(orders);
			adapter.refresh();
		}
		// Results for pages above 1 are appended: page 3 bringing 5 orders after 20 gives 25 rows.
		if(data != null && data.getData() != null){
			orders.	addAll(data.getData());
			adapter.setItems(orders);
			adapter.refresh();
		}
	}
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.order_drive_me_layout, null);
		ViewUtils.inject(this, view);
		
		return view;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(getActivity(),DriveRecordActivity.class);
		// Row positions run one ahead of the orders index, so position 1 reads orders.get(0). Each
		// order needs a user, because its nickname and image are read.
		intent.putExtra("userId", orders.get(position -1 ).getUserId());
		intent.putExtra("userName", orders.get(position -1 ).getUser().getNickname());
		intent.putExtra("userImg", orders.get(position -1 ).getUser().getImg());
		startActivity(intent);
	}
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		page = 1;
		requester.submit(page,filter, this);
		
	}
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Incremented before submitting, so page already names the requested page when onResult
		// runs.
		page ++;
		requester.submit(page,filter, this);
	}
    
}
