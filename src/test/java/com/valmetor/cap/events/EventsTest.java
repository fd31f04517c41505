package com.valmetor.cap.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valmetor.cap.R;
import com.valmetor.cap.TestSupport;
import com.valmetor.cap.activity.ActiveInfoActivity;
import com.valmetor.cap.activity.MainViewpagerActivity;
import com.valmetor.cap.activity.NewsInfoActivity;
import com.valmetor.cap.bean.Active;
import com.valmetor.cap.bean.User;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Events: the events tab lists events and news by type, page by page; an event is
 * joined and commented on, a news item is opened.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
	private User me;
	private MainViewpagerActivity main;

	@Before
	public void setUp() {
		TestSupport.server();
		me = TestSupport.signIn();
		main = Robolectric.buildActivity(MainViewpagerActivity.class).setup().get();
		main.findViewById(R.id.radio_follow).performClick();
	}

	@Test
	public void theTabListsEventsAndNewsByTypeAndPages() {
		PullToRefreshListView events = main.findViewById(R.id.list_view);
		TestSupport.waitFor(() -> texts(events, R.id.active_item_title).size() == 2);
		assertEquals(Arrays.asList("夜骑", "环湖骑行"), texts(events, R.id.active_item_title));
		// The next page is appended (there is none), a pull from the top reloads the first.
		pull(events, true);
		assertEquals(Arrays.asList("夜骑", "环湖骑行"), texts(events, R.id.active_item_title));
		pull(events, false);
		assertEquals(Arrays.asList("夜骑", "环湖骑行"), texts(events, R.id.active_item_title));

		View tabs = ((View) main.findViewById(R.id.viewpager).getParent()).findViewById(R.id.tabs);
		ViewGroup strip = (ViewGroup) ((ViewGroup) tabs).getChildAt(0);
		assertEquals("资讯", ((TextView) strip.getChildAt(1)).getText().toString());
		strip.getChildAt(1).performClick();
		PullToRefreshListView news = main.findViewById(R.id.listView);
		TestSupport.waitFor(() -> !texts(news, R.id.title).isEmpty());
		assertEquals(Arrays.asList("新版上线"), texts(news, R.id.title));
		pull(news, true);
		assertEquals(Arrays.asList("新版上线"), texts(news, R.id.title));

		click(news, 0);
		Intent opened = shadowOf(main).getNextStartedActivity();
		Activity info = Robolectric.buildActivity(NewsInfoActivity.class, opened).setup().get();
		assertEquals("资讯", ((TextView) info.findViewById(R.id.title)).getText().toString());
		assertEquals("新版上线", ((TextView) info.findViewById(R.id.tv_title)).getText().toString());
		assertEquals("新版支持设备骑行记录。", ((TextView) info.findViewById(R.id.tv_desc)).getText().toString());
	}

	@Test
	public void anEventIsJoinedOnceAndCommentedOn() {
		PullToRefreshListView events = main.findViewById(R.id.list_view);
		TestSupport.waitFor(() -> texts(events, R.id.active_item_title).size() == 2);
		ActiveInfoActivity info = openFirstEvent(events);
		int activeId = info.getIntent().getSerializableExtra("active", Active.class).getId();
		assertEquals("活动详情", ((TextView) info.findViewById(R.id.title)).getText().toString());
		TextView person = info.findViewById(R.id.tv_person);
		int before = Integer.parseInt(person.getText().toString());
		Button join = info.findViewById(R.id.btn_active_join);
		assertEquals("我想去", join.getText().toString());

		join.performClick();
		TestSupport.waitFor(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("已经加入", join.getText().toString());
		assertEquals(String.valueOf(before + 1), person.getText().toString());

		// An empty comment is refused on the spot.
		int stored = comments(activeId).size();
		info.findViewById(R.id.comment_send_bt).performClick();
		assertEquals("亲，评论内容为空！", ShadowToast.getTextOfLatestToast());
		assertEquals(stored, comments(activeId).size());

		EditText input = info.findViewById(R.id.comment_input_et);
		input.setText("一起去 & 带水");
		info.findViewById(R.id.comment_send_bt).performClick();
		PullToRefreshListView list = info.findViewById(R.id.activeDetailListView);
		TestSupport.waitFor(() -> texts(list, R.id.comment_content).contains("一起去 & 带水"));
		assertEquals("一起去 & 带水", texts(list, R.id.comment_content).get(0));
		assertEquals(me.getNickname(), texts(list, R.id.tv_name_details).get(0));
		assertEquals("", input.getText().toString());
		assertTrue(info.findViewById(R.id.comment_send_bt).isEnabled());
		// The redrawn head still shows the joined state and count.
		assertEquals("已经加入", ((Button) info.findViewById(R.id.btn_active_join)).getText().toString());
		assertEquals(String.valueOf(before + 1),
				((TextView) info.findViewById(R.id.tv_person)).getText().toString());
		assertEquals(stored + 1, comments(activeId).size());
		JsonObject comment = comments(activeId).get(0).getAsJsonObject();
		assertEquals("一起去 & 带水", comment.get("comment").getAsString());
		assertEquals((int) me.getId(), comment.get("uid").getAsInt());

		// The join broadcast reloaded the list: the event now opens as joined, and a second join
		// keeps the count.
		TestSupport.waitFor(() -> ((Active) events.getRefreshableView().getItemAtPosition(1)).getIsNoAdd() == 1);
		ActiveInfoActivity again = openFirstEvent(events);
		Button joined = again.findViewById(R.id.btn_active_join);
		TextView count = again.findViewById(R.id.tv_person);
		assertEquals("已经加入", joined.getText().toString());
		assertEquals(String.valueOf(before + 1), count.getText().toString());
		joined.performClick();
		TestSupport.waitFor(() -> "您已经报过名了".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(String.valueOf(before + 1), count.getText().toString());
	}

	private ActiveInfoActivity openFirstEvent(PullToRefreshListView events) {
		click(events, 0);
		return Robolectric.buildActivity(ActiveInfoActivity.class, shadowOf(main).getNextStartedActivity())
				.setup().get();
	}

	private static JsonArray comments(int activeId) {
		JsonObject data = new JsonObject();
		data.addProperty("activeId", activeId);
		JsonObject body = new JsonObject();
		body.add("data", data);
		return TestSupport.post("active/getActiveCommentListpage.json", body).getAsJsonArray("data");
	}

	/** The texts of the views with this id in the rows the list shows. */
	private static List<String> texts(PullToRefreshListView list, int id) {
		shadowOf(Looper.getMainLooper()).idle();
		ListView rows = list.getRefreshableView();
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < rows.getChildCount(); i++) {
			View view = rows.getChildAt(i).findViewById(id);
			if (view instanceof TextView) {
				out.add(((TextView) view).getText().toString());
			}
		}
		return out;
	}

	/** Taps the row of the item at this position (the list's header comes first). */
	private static void click(PullToRefreshListView list, int item) {
		ListView rows = list.getRefreshableView();
		int position = item + rows.getHeaderViewsCount();
		rows.performItemClick(rows.getChildAt(position - rows.getFirstVisiblePosition()), position, 0);
	}

	/**
	 * Drags the list from the bottom up (next page) or from the top down (reload), as often as it
	 * takes to reach that end, and waits for the reply.
	 */
	private static void pull(PullToRefreshListView list, boolean up) {
		float from = up ? list.getHeight() - 10 : 10;
		float to = up ? 10 : list.getHeight() - 10;
		for (int drag = 0; drag < 3; drag++) {
			long t = SystemClock.uptimeMillis();
			list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
			for (int i = 1; i <= 10; i++) {
				list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100,
						from + (to - from) * i / 10, 0));
			}
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, to, 0));
			if (list.isRefreshing()) {
				TestSupport.waitFor(() -> !list.isRefreshing());
				return;
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
		throw new AssertionError("the list did not refresh");
	}
}
