/*
 * Shows one activity's detail followed by its paged comments in a pull-to-refresh list. The Active
 * comes from the "active" intent extra, and row 0 of the comment list is an empty placeholder that
 * the adapter uses as the detail head. Pull-down reloads page 1 and pull-up asks for the next
 * page. deliver merges each result and rolls the page back when a later page brings nothing.
 */
package com.valmetor.cap.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import adapter.ActiveAdapter2;

import app.net.ActiveCommentService;
import app.net.ActiveCommentsCallback;
import app.net.ActiveRepository;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.Active;
import com.valmetor.cap.bean.ActiveComment;
import com.valmetor.cap.bean.MoguData;

import java.util.ArrayList;
import java.util.List;

public class ActiveInfoActivity extends BaseActivity implements
		ActiveCommentsCallback, OnRefreshListener2<ListView> {

	@ViewInject(R.id.activeDetailListView)
	PullToRefreshListView listView;
	@ViewInject(R.id.comment_input_et)
	EditText commentInput;
	@ViewInject(R.id.comment_send_bt)
	Button sendButton;
	ActiveCommentService commentService;

	private List<ActiveComment> comments;
	Active active;
	private ActiveAdapter2<ActiveComment> adapter;
	int currentPage = 1;

	private void initViews() {
		listView.setMode(Mode.BOTH);
		listView.setOnRefreshListener(this);
		comments = new ArrayList<ActiveComment>();
		comments.add(new ActiveComment()); // 加入一个空对象作为详情页head
		active = (Active) getIntent().getSerializableExtra("active");
		adapter = new ActiveAdapter2<ActiveComment>(this, active);
		adapter.setItems(comments);
		listView.setAdapter(adapter);
		commentService = new ActiveRepository();
		// The first page is requested as soon as the list is wired; results come back through
		// deliver.
		commentService.loadActiveComments(active.getId(), currentPage, this);
		sendButton.setOnClickListener(new ActiveInfoSendClickListener(this));
	}

	@Override
	public <T> void deliver(MoguData<T> receiver) {

		// The refresh indicator is ended first, whether or not data arrived.
		listView.onRefreshComplete();
		if (receiver.getData() != null) {
			// The callback payload is cast unchecked and assumed to be a list of comments.
			List<ActiveComment> activeComments = (List<ActiveComment>) receiver
					.getData();

			// Page 1 replaces everything and re-inserts the placeholder at index 0 so the detail
			// head survives a pull-down; later pages only append.
			if (currentPage == 1) {
				comments.clear();
				comments.add(new ActiveComment());
				comments.addAll(activeComments);
			} else {
				comments.addAll(activeComments);
			}

			// 通知Adapter更新UI
			adapter.refresh();

		}
		// Stepping back makes the next pull-up ask for the same page again; e.g. page 3 returns an
		// empty list, currentPage drops to 2, and the next pull-up requests 3 again. Page 1 is
		// never decremented.
		if (currentPage > 1 && (receiver.getData() == null
				|| ((List<?>) receiver.getData()).isEmpty())) {
			currentPage--;
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {
		setContentView(R.layout.activity_activeinfo);
		super.onCreate(bundle);
		ViewUtils.inject(this);
		// 设置标题显示
		setTitleText(2131427771);

		initViews();
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		currentPage = 1;
		commentService
				.loadActiveComments(active.getId(), currentPage, this);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The page is advanced before the request; deliver() steps it back if the load fails
		// or returns no comments.
		currentPage++;
		commentService
				.loadActiveComments(active.getId(), currentPage, this);
	}

}
