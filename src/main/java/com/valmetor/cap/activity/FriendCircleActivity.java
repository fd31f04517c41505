/*
 * Shows the friends-circle feed page by page and lets the user comment on, praise and unpraise
 * posts. initData wires the list, the adapter and ForumRepository, then requests page 1. Each
 * request returns through one of the deliver overloads or onRefresh. These edit the shared
 * dynamics list in place and redraw the adapter instead of reloading. setReplyTarget must run
 * before a comment, praise or unpraise result arrives, because those handlers read the position,
 * dynamicId and nicknames it stores. The send and touch listeners and the delayed keyboard task
 * are each constructed with this activity.
 */
package com.valmetor.cap.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.DynamicPraise;
import com.valmetor.cap.bean.FriendsComment;
import com.valmetor.cap.bean.FriendsDynamic;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.MoguPageData;
import com.valmetor.cap.bean.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adapter.FriendCircleAdapter;
import app.forum.ForumRepository;
import app.forum.ForumRequests;
import app.forum.FriendsDynamicPageCallback;
import app.forum.IntegerCallback;
import app.forum.RefreshCallback;
import app.forum.ResultCallback;
import util.ToastUtils;

/** 
 * 好友动态：发表的内容
 */
@SuppressLint("ClickableViewAccessibility")
public class FriendCircleActivity extends BaseActivity implements FriendsDynamicPageCallback,
		RefreshCallback, ResultCallback, IntegerCallback, 
		View.OnClickListener, AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView>{
	@ViewInject(R.id.comment_send) Button sendButton;
	@ViewInject(R.id.comment_reply_input) EditText commentInput;
	@ViewInject(R.id.title_right_button) ImageView publishButton;
	@ViewInject(R.id.forum_circle_comment_layout) RelativeLayout commentLayout;
	
	private HashMap<String, Object> params;  
	private List<Integer> selectedIds;
    ForumRequests presenter;
    
    Context context;
    private boolean isCommentReply;
    
    /**
     * Reply target state, written only by setReplyTarget. position starts as null, so a handler
     * that indexes dynamics before setReplyTarget has run fails when the value is unboxed.
     */
    Integer targetId = null;
    Integer dynamicId = null;
    
    private Integer position = null;
    private String nickname = null;
	private String replyNickname = null;
	
	@ViewInject(R.id.forum_circle_listview_circle) public PullToRefreshListView listView;
	
	private FriendCircleAdapter<FriendsDynamic> adapter;
	private List<FriendsDynamic> dynamics = new ArrayList<FriendsDynamic>();
	
	private int pageIndex = 1;
	FriendsDynamic selectedDynamic;
	
	
    
	/**
	 * Runs after injection. The adapter gets the same dynamics list that the callbacks later
	 * change. The first request sends the stored GPS latitude and longitude with group 2, while
	 * the pull refreshes send 0.0 and 0.0.
	 */
	private void initData() {
		
		String img = new UserInfo().getImg();
		
		selectedDynamic = (FriendsDynamic) getIntent()
				.getSerializableExtra("FriendsDynamic");
		
		publishButton.setVisibility(View.VISIBLE);
		publishButton.setImageResource(R.drawable.forum_publish_myself);
		publishButton.setOnClickListener(this);
		
		adapter = new FriendCircleAdapter<FriendsDynamic>(this);
		adapter.setItems(dynamics);
		params = new HashMap<String, Object>();  
		selectedIds= new ArrayList<Integer>(); 
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
		listView.setMode(PullToRefreshBase.Mode.BOTH);

		View emptyView = LayoutInflater.from(this).inflate(
				R.layout.post_noinfo, null);
		listView.setEmptyView(emptyView);

		presenter = new ForumRepository();
		
		GPSSetting setting = new GPSSetting();
		
		int groupId = 2;
		presenter.loadFriendsDynamics(pageIndex, setting.getCurGPSLat(), setting.getCurGPSLng(), groupId, this);

		sendButton.setOnClickListener(new FriendCircleSendListener(this));
				
		listView.getRefreshableView().setOnTouchListener(
				new FriendCircleTouchListener(this));
		
	}
	
	
	
	
	/**
	 * Runs after a comment is sent successfully. The new comment is added locally to the post at
	 * position using the input text, which is why the input is cleared only at the end; clearing
	 * it first would store an empty comment.
	 */
	@Override
	public void deliver(ResultCallback callback) {
		
		hideCommentBox();
		
		Toast.makeText(this, R.string.leaveComment,
				Toast.LENGTH_SHORT)
				.show();
		
		//hide input method
      	InputMethodManager imm = (InputMethodManager)commentInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      	imm.hideSoftInputFromWindow(commentInput.getWindowToken(), 0);
      	
      	List<FriendsComment> comments = dynamics.get(position).getComments();
      	
      	FriendsComment comment = new FriendsComment();
		comment.setNickname(nickname);
		comment.setId(position);
		comment.setContent(commentInput.getText().toString());
		comment.setReplyUserNickname(replyNickname);
		comments.add(comment);
		
		//refresh the view
     	adapter.setItems(dynamics);
     	adapter.refresh();  
		
		commentInput.setText("");
		
		
	}
	
	/**
	 * Does nothing when the comment layout was not injected. Each call posts the keyboard task,
	 * which runs 500 ms later on the UI thread.
	 */
	public void showCommentBox(FriendsDynamic selectedDynamic, String hint) {
		if (commentLayout != null) {
			commentLayout.setVisibility(View.VISIBLE);
			commentInput.setHint(hint);
			this.selectedDynamic = selectedDynamic;
			//延迟一段时间弹出输入法
			commentLayout.postDelayed(new FriendCircleShowKeyboardTask(this), 500);  
		}
	}
	
	/**
	 * Page 1 clears the list even when the response is null, which leaves the empty view showing.
	 * Later pages append.
	 */
	@Override
    public void deliver(MoguPageData<List<FriendsDynamic>> data) {
    	listView.onRefreshComplete();
    	if (pageIndex == 1) {
			dynamics.clear();
		}
    	if (data != null && data.getData() != null) {
    		dynamics.addAll(data.getData());
		}
    	adapter.setItems(dynamics);
    	adapter.refresh();

	}
	
	
	/**
	 * The result comes back in deliver(Integer).
	 */
	public void requestPraise(Integer id) {
		presenter.loadInteger(id, this);
		
	}
	
    public void setReplyTarget(Integer targetId, Integer dynamicId, 
    		int position, String nickname, String replyNickname, boolean isCommentReply) {
        this.targetId = targetId;
        this.dynamicId = dynamicId;
        this.position = position;
        this.nickname = nickname;
		this.replyNickname = replyNickname;
        this.isCommentReply = isCommentReply;
    }
	
	/**
	 * Status 2010 only shows the toast. Any other status marks the post at position as praised
	 * (isNoPraise 1) and appends a praise under the current user's nickname, without reloading.
	 */
	@Override
	public void deliver(Integer state) {
		if (state == 2010) {
			ToastUtils.show(this, R.string.doPraise);
		} else {
			ToastUtils.show(this, R.string.doPraise);
			FriendsDynamic dynamic = dynamics.get(position);
			dynamic.setIsNoPraise(1);
			DynamicPraise praise = new DynamicPraise();
			praise.setNickname(new UserInfo().getNickname());
			dynamic.getPraises().add(praise);
			
			adapter.setItems(dynamics);
			adapter.refresh();
		}
	}
	
	
	public void hideCommentBox() {
		if (commentLayout != null) {
			commentLayout.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Uses dynamicId from setReplyTarget. The result arrives in onRefresh.
	 */
	public void cancelPraise() {
		presenter.refreshForum(dynamicId, this);
	}

	// cancel praise
	@Override
	public void onRefresh() {
		// Finds the post whose id equals dynamicId and drops its praises whose nickname equals the
		// current user's, setting isNoPraise back to 0. dynamicId must be set, and posts with a
		// null praise list are skipped.
		for (int i = 0; i < dynamics.size(); i++) {
			if (dynamics.get(i).getPraises() != null) {
				if (dynamicId.equals(dynamics.get(i).getId())) {
					for (int m = 0; m < dynamics.get(i).getPraises().size(); m++) {
						String commentUserNickname = dynamics.get(i).getPraises().get(m)
								.getNickname();
						if (commentUserNickname.equals(new UserInfo().getNickname())) {
							dynamics.get(i).getPraises().remove(m);
							dynamics.get(i).setIsNoPraise(0);
						}
					}
				}
			}
		}
		adapter.setItems(dynamics);
		adapter.refresh();	
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_right_button:
		    // launch the activity that publishes a friends circle post
			startActivity(new Intent(this, PublishDynamicActivity.class));
			break;

		default:
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Title, layout and injection come before initData, which uses the injected views.
		setTitle(R.string.forum_title);
		setContentView(R.layout.activity_forum_friend_circle);
		super.onCreate(savedInstanceState);
		setTitleText(R.string.friend_circle);
		ViewUtils.inject(this);
		context = this;
		
		initData();
	}
	
	
	
	
	
	
	/**
	 * Only logs the position; item taps have no other effect.
	 */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
		Log.i("position", position + "");
	}
	
	
	@Override
	public void onPullDownToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		// Resets to page 1 so deliver clears the list before adding the fresh page.
		pageIndex = 1;
		
		int groupId = 2;
		presenter.loadFriendsDynamics(pageIndex, 0.0, 0.0, groupId, this);
	}
	
	
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The next page is appended, using the same group 2 and zero coordinates.
		pageIndex ++;
		int groupId = 2;
		
		presenter.loadFriendsDynamics(pageIndex, 0.0, 0.0, groupId, this);
	}
	
	
	
		
	
}
