/*
 * Shows a pull-to-refresh list of the latest forum posts for the local user, loaded page by page
 * through ForumRepository.loadLatestPosts. initList builds the query and requests page 1. Pulls
 * reset or advance pageIndex and request again. Results come back to deliverLatest, which clears
 * on page 1, appends, and shows an error toast when no usable data arrives. Tapping a row opens
 * ForumReplesActivity with that post.
 */
package com.valmetor.cap.fragment;

import adapter.ForumSimpleAdapter;
import app.forum.ForumPostsCallback;
import app.forum.ForumRepository;
import app.forum.ForumRequests;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.Toast;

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

public class ForumListFallbackFragment extends BaseFragment implements ForumPostsCallback, OnItemClickListener,  OnRefreshListener2<ListView> {

	private List<Forum> forums;
    private ForumSimpleAdapter<Forum> adapter;
    private ForumRequests forumRequest;
    /**
     * Query object reused for every request; initList sets its user id from the local UserInfo.
     */
    private Forum queryForum = null;
    /**
     * Page of the latest request; deliverLatest empties the list only when this is 1.
     */
    private int pageIndex = 1;
    @ViewInject(R.id.club_lv) PullToRefreshListView listView;

    public static ForumListFallbackFragment newInstance() {
        return new ForumListFallbackFragment();
    }

    @Override
    public void deliverLatest(PostsData<List<Forum>> data) {
        listView.onRefreshComplete();

        // A first-page result replaces the list, so it is emptied before appending. On page 2, the
        // new posts go after those from page 1.
        if (pageIndex == 1) {
            forums.clear();
            adapter.setItems(forums);
            adapter.refresh();
        }

        if (data != null && data.getData() != null) {
        	forums.addAll(data.getData());
            adapter.setItems(forums);
            adapter.refresh();
        } else {
        	listView.onRefreshComplete();
			if(data!=null && data.getData()!=null){
				adapter.setItems(data.getData());
				adapter.refresh();
			}
			
			Toast.makeText(getActivity(), getResources().getString(R.string.loading_error_prompt), Toast.LENGTH_SHORT).show();
		}
    }

    /**
     * Left empty, because this fragment fills its list in deliverLatest.
     */
    @Override
    public void deliver(PostsData<List<Forum>> data) {
        
    }
    
    public void initList(){
    	listView.setMode(Mode.BOTH);
        forums = new ArrayList<Forum>();
    	View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null);
        // The empty_view layout is shown while the adapter holds no posts.
        listView.setEmptyView(emptyView);
    	listView.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);
        adapter = new ForumSimpleAdapter<Forum>(getActivity());
        listView.setAdapter(adapter);
        queryForum = new Forum();
        queryForum.setUserId(new UserInfo().getId());
        forumRequest = new ForumRepository();
        forumRequest.loadLatestPosts(queryForum, pageIndex, this);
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
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(getActivity(),ForumReplesActivity.class);
		// Reads the item from the adapter's list, treating position as one ahead of its index. The
		// Forum is passed whole as a Serializable extra under "forum".
		intent.putExtra("forum", (Serializable) adapter.getItems().get(position - 1));
		Forum forum = (Forum) adapter.getItems().get(position - 1);
		startActivity(intent);
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		pageIndex = 1;
        forumRequest.loadLatestPosts(queryForum, pageIndex, this);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		pageIndex ++;
        forumRequest.loadLatestPosts(queryForum, pageIndex, this);
	}
}
