/*
 * Shows a pull-to-refresh list of forum posts for the local user, requested page by page through
 * ForumRepository.loadPosts. initList builds the query and asks for page 1. Pulls and
 * refreshForums reset or advance pageIndex before requesting again, and deliver merges each
 * result, clearing the list on page 1. refreshForums also sends the broadcast that
 * UserProfileFragment listens for, which makes it reload the user's counts. Tapping a row opens
 * ForumReplesActivity with that post.
 */
package com.valmetor.cap.fragment;

import adapter.ForumAdapter;
import app.forum.ForumPostsCallback;
import app.forum.ForumRepository;
import app.forum.ForumRequests;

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

import cn.sharesdk.framework.network.OnReadListener;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.activity.ForumReplesActivity;
import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.PostsData;
import com.valmetor.cap.bean.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ForumListFragment extends BaseFragment implements ForumPostsCallback, OnItemClickListener, OnReadListener, OnRefreshListener2<ListView> {

	private List<Forum> forums;
    private ForumAdapter<Forum> adapter;
    private ForumRequests forumRequest;
    private Forum queryForum;
    /**
     * Page of the latest request. deliver empties the list before appending only when this is 1,
     * so it must be set before each loadPosts call.
     */
    private int pageIndex = 1;
    @ViewInject(R.id.club_lv) PullToRefreshListView listView;

    public static Fragment newInstance() {
        return new ForumListFragment();
    }

    /**
     * Left empty, because this fragment fills its list in deliver.
     */
    @Override
    public void deliverLatest(PostsData<List<Forum>> data) {
    }

    @Override
    public void deliver(PostsData<List<Forum>> data) {
        listView.onRefreshComplete();

        // Page 1 replaces the list even when data is null; later pages are appended after what is
        // already shown.
        if (pageIndex == 1) {
            forums.clear();
            adapter.setItems(forums);
            adapter.refresh();
        }

        if (data != null && data.getData() != null) {
        	forums.addAll(data.getData());
            adapter.setItems(forums);
            adapter.refresh();
        }
    }
    
    public void initList(){
    	forums = new ArrayList<Forum>();
    	listView.setMode(Mode.BOTH);
    	View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null);
        listView.setEmptyView(emptyView);
    	listView.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);
        // The adapter is given this fragment as well as the activity. onRead, which the fragment
        // implements, does nothing.
        adapter = new ForumAdapter<Forum>(this, getActivity());
        listView.setAdapter(adapter);
        queryForum = new Forum();
        queryForum.setUserId(new UserInfo().getId());
        forumRequest = new ForumRepository();
        forumRequest.loadPosts(queryForum, pageIndex, this);
    }
    
	public void refreshForums(){
		pageIndex = 1;
		forumRequest.loadPosts(queryForum, pageIndex, this);
		// Needs getActivity() to be non-null, so this may only run while the fragment is attached.
		getActivity().sendBroadcast(new Intent("com.valmetor.partner.refresh.forum"));
	}
	
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		initList();
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.activity_forum_list, null);
		ViewUtils.inject(this, contentView);
		return contentView;
	}

	@Override
	public void onRead(long id) {
        
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(getActivity(),ForumReplesActivity.class);
		// Position is treated as one ahead of the adapter's index, so position 1 opens the first
		// post.
		intent.putExtra("forum", (Serializable) adapter.getItems().get(position - 1));
		Forum forum = (Forum) adapter.getItems().get(position - 1);
		startActivity(intent);
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		pageIndex = 1;
        forumRequest.loadPosts(queryForum, pageIndex, this);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// pageIndex grows before the request, so deliver sees a value above 1 and appends instead
		// of clearing.
		pageIndex ++;
        forumRequest.loadPosts(queryForum, pageIndex, this);
	}
}
