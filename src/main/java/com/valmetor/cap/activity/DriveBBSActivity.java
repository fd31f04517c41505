/*
 * Shows a paged, pull-to-refresh list of forum topics. Pages come from
 * ForumRequests.loadFriendsDynamics, called with the current page and the fixed arguments 0, 0, 2.
 * deliver turns each returned dynamic that has an id into a Topic with an embedded User, and
 * appends it to the list the adapter displays. Pulling down resets to page 1, which deliver treats
 * as a reload by clearing first; pulling up moves to the next page and appends. Tapping a row
 * opens DriveBBSCommentActivity with that topic.
 */
package com.valmetor.cap.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.FriendsDynamic;
import com.valmetor.cap.bean.MoguPageData;
import com.valmetor.cap.bean.Topic;
import com.valmetor.cap.bean.User;

import adapter.TopicAdapter;
import app.forum.ForumRepository;
import app.forum.ForumRequests;
import app.forum.FriendsDynamicPageCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 驾驶论坛
 */
public class DriveBBSActivity extends BaseActivity implements
		FriendsDynamicPageCallback, AdapterView.OnItemClickListener,
		PullToRefreshBase.OnRefreshListener2<ListView> {

	@ViewInject(R.id.drive_list)
	PullToRefreshListView listView;
	private ForumRequests dynamicLoader;
	private TopicAdapter<Topic> topicAdapter;
	/**
	 * The page last requested; when it is 1, the next delivery replaces the list instead of
	 * appending to it.
	 */
	private int currentPage = 1;
	/**
	 * The same list instance is given to the adapter, so clearing or adding here changes what the
	 * list shows after refresh().
	 */
	private List<Topic> topics = new ArrayList<Topic>();

	private void initViews() {
		topicAdapter = new TopicAdapter<Topic>(this);
		topicAdapter.setItems(topics);
		listView.setAdapter(topicAdapter);
		listView.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
		// BOTH enables pull-down (reload) and pull-up (next page).
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
		listView.setEmptyView(view);

		dynamicLoader = new ForumRepository();
		dynamicLoader.loadFriendsDynamics(currentPage, 0, 0, 2, this);

		showRightButton(getResources().getString(R.string.create_car_topic));
		// The title-bar button labelled for creating a topic is handled by
		// DriveBBSPublishListener.
		setCallback(new DriveBBSPublishListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_drive_bbs);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);

		setTitleText(R.string.drive);
		initViews();

	}

	@Override
	public void deliver(MoguPageData<List<FriendsDynamic>> dynamic) {
		// The refresh indicator is stopped first, even when dynamic is null, so a failed page
		// still ends the pull.
		listView.onRefreshComplete();
		if (currentPage == 1) {
			topics.clear();
			topicAdapter.refresh();
		}
		if (dynamic != null && dynamic.getData() != null) {
			for (FriendsDynamic d : dynamic.getData()) {
				// The entry without an id is the friend circle's own header row, not a topic.
				if (d.getId() == null) {
					continue;
				}
				Topic topic = new Topic();
				topic.setId(d.getId());
				topic.setUserId(d.getUserId());
				User user = new User();
				user.setId(d.getUserId());
				user.setImg(d.getUserImg());
				user.setNickname(d.getNickname());
				topic.setUser(user);
				topic.setImgs(d.getImgs());
				topic.setCreateTime(d.getCreateTime());
				topic.setContent(d.getContent());
				topics.add(topic);
			}
			topicAdapter.refresh();
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Resetting to page 1 makes deliver clear the old topics before adding the new ones.
		currentPage = 1;
		dynamicLoader.loadFriendsDynamics(currentPage, 0, 0, 2, this);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The page is advanced before the request, so deliver sees a page above 1 and appends.
		currentPage++;
		dynamicLoader.loadFriendsDynamics(currentPage, 0, 0, 2, this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, DriveBBSCommentActivity.class);
		// The pull-to-refresh list puts a header row at position 0, so positions are offset by
		// one: tapping the first topic gives position 1 → item 0.
		intent.putExtra("topic", (Serializable) topicAdapter.getItems().get(
				position - 1));
		startActivity(intent);

	}
}
