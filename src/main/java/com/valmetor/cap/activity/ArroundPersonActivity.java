/*
 * Shows a paged list of users near the logged-in user's stored GPS position and opens a user's
 * profile on tap. initView builds one query holding the user id, latitude and longitude, and asks
 * PersonListRequestImpl for page 1. Every later request reuses that same query object. Pulling
 * down resets page to 1 and pulling up advances it, and onPersonsLoaded either replaces or extends
 * the persons list according to the page current when the reply arrives. The adapter is handed the
 * same persons list instance each time.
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
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.NearbyUser;
import com.valmetor.cap.bean.UserInfo;

import adapter.NearbyUserAdapter;
import person.PersonListCallback;
import person.PersonListRequest;
import person.PersonListRequestImpl;

import java.util.ArrayList;
import java.util.List;

public class ArroundPersonActivity extends BaseActivity implements
		OnItemClickListener, PersonListCallback,
		OnRefreshListener2<ListView> {
	/**
	 * Page to request next; 1 means a fresh load that replaces the list.
	 */
	private int page = 1;

	/**
	 * Filled by ViewUtils.inject in onCreate, so it is null until then and initView must run after
	 * injection.
	 */
	@ViewInject(2131362238)
	PullToRefreshListView personListView;
	private NearbyUserAdapter<NearbyUser> personAdapter;

	private List<NearbyUser> persons;

	private PersonListRequest personRequest;
	private NearbyUser queryUser;

	private void initView() {
		queryUser = new NearbyUser();
		personListView.setMode(Mode.BOTH);
		personListView.setOnRefreshListener(this);
		personListView.setOnItemClickListener(this);

		View emptyView = LayoutInflater.from(this).inflate(
				R.layout.list_item_empty, null);
		personListView.setEmptyView(emptyView);

		persons = new ArrayList<NearbyUser>();
		personAdapter = new NearbyUserAdapter<NearbyUser>(this);
		personListView.setAdapter(personAdapter);
		queryUser.setUserId(new UserInfo().getId());
		GPSSetting userInfo = new GPSSetting();
		// A reading of 0 is sent as 0.0, so the query carries 0.0 for any coordinate without a
		// fix.
		if (userInfo.getCurGPSLat() != 0) {
			queryUser.setLatitude(userInfo.getCurGPSLat());
		} else {
			queryUser.setLatitude(0.0);
		}
		if (userInfo.getCurGPSLng() != 0) {
			queryUser.setLongitude(userInfo.getCurGPSLng());
		} else {
			queryUser.setLongitude(0.0);
		}
		personRequest = new PersonListRequestImpl();
		personRequest.loadNearbyUsers(page, queryUser, this);
	}

	@Override
	public void onPersonsLoaded(MoguData<List<NearbyUser>> result) {
		personListView.onRefreshComplete();
		hideProgress();
		// Tested against the page current when the reply arrives. On page 1 the old rows are
		// dropped before the new ones are added, while later pages append; after two pull-ups, for
		// example, page is 3 and the list holds pages 1 to 3.
		if (page == 1) {
			persons.clear();
			personAdapter.setItems(persons);
			personAdapter.refresh();
		}
		if (result.getData() != null) {
			for (int i = 0; i < result.getData().size(); i++) {
				// Entries whose nested user is null are skipped, because a tap passes getUser() to
				// the profile screen.
				if (result.getData().get(i).getUser() != null) {
					persons.add(result.getData().get(i));
				}
			}
			personAdapter.setItems(persons);
			personAdapter.refresh();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The content view is set before super.onCreate because BaseActivity.onCreate looks up the
		// title bar views inside it.
		setContentView(R.layout.activity_person);
		super.onCreate(savedInstanceState);
		setTitleText(R.string.arroud_person);
		ViewUtils.inject(this);

		initView();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The click position runs one ahead of the adapter's items, so position 1 reads item 0.
		NearbyUser person = (NearbyUser) personAdapter.getItems().get(
				position - 1);

		Intent intent = new Intent(this, UserInfoActivity.class);
		intent.putExtra("userinfo", person.getUser());
		startActivity(intent);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		page = 1;
		personRequest.loadNearbyUsers(page, queryUser, this);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Advanced before the request is sent, so onPersonsLoaded sees a page above 1 and appends.
		page += 1;
		personRequest.loadNearbyUsers(page, queryUser, this);
	}

}
