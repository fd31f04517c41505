/*
 * Shows a pull-to-refresh list of cycling orders, fetched page by page through a RideOrderPoster.
 * initList sets up the list and one query order, then requests page 1. Pulling down resets
 * pageIndex to 1 and pulling up advances it, and every request reports back to onResult, which
 * clears the list on page 1 and appends what arrives. Tapping a row opens DriveRecordActivity for
 * that row's user.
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

public class CyclingOrderListFragment extends BaseFragment implements RideResultCallback, OnItemClickListener , OnRefreshListener2<ListView> {

	@ViewInject(R.id.club_lv) PullToRefreshListView listView;
	private RideOrderPoster request;
	private CyclingOrder order;
	/**
	 * The one list shared with the adapter: each result is appended here and the whole list is
	 * handed back to the adapter.
	 */
	private List<CyclingOrder> orders;
	private CyclingRankAdapter<CyclingOrder> adapter;
	
	/**
	 * Page number of the latest request, starting at 1. onResult reads it to decide whether to
	 * clear before appending, so it must be set before each submit.
	 */
	private int pageIndex = 1;

	public static Fragment newInstance() {
		return new CyclingOrderListFragment();
	}
	
    /**
     * Runs from onActivityCreated, so listView has already been injected by onCreateView.
     */
    private void initList(){
    	listView.setOnRefreshListener(this);
    	listView.setMode(Mode.BOTH);
    	listView.setOnItemClickListener(this);
    	request = new RideOrderManager();
    	order = new CyclingOrder();
    	orders = new ArrayList<CyclingOrder>();
    	adapter = new CyclingRankAdapter<CyclingOrder>(getActivity());
    	listView.setAdapter(adapter);
    	// This same order object, with type "W", is reused for the first request and for every
    	// later page.
    	order.setType("W");
    	request.submit(pageIndex, order, this);
    }
    
	@Override
	public void onResult(MoguData<List<CyclingOrder>> data) {
		// Ends the pull animation first, so it stops even when data is null.
		listView.onRefreshComplete();
		
		// Page 1 replaces the list, so a null result here leaves it empty. Page 3's results are
		// appended after those of pages 1 and 2.
		if(pageIndex==1){
			orders.clear();
			adapter.setItems(orders);
			adapter.refresh();
		}
		
		if(data!=null && data.getData()!=null){
			orders.addAll(data.getData());
			adapter.setItems(orders);
			adapter.refresh();
		}
	}
	
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		initList();
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.activity_cycling_order_list, null);
		ViewUtils.inject(this, contentView);
		return contentView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent recordIntent = new Intent(getActivity(),DriveRecordActivity.class);
		// Position is treated as one ahead of the list index, so tapping position 1 reads
		// orders.get(0).
		recordIntent.putExtra("userId", orders.get(position - 1).getUserId());
		recordIntent.putExtra("userName", orders.get(position - 1).getUser().getNickname());
		recordIntent.putExtra("userImg", orders.get(position - 1).getUser().getImg());
		startActivity(recordIntent);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		pageIndex = 1;
		request.submit(pageIndex, order, this);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		pageIndex ++;
		request.submit(pageIndex, order, this);
	}

}
