package com.valmetor.cap.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valmetor.cap.R;
import com.valmetor.cap.TestSupport;
import com.valmetor.cap.activity.DriveBBSActivity;
import com.valmetor.cap.activity.DriveBBSCommentActivity;
import com.valmetor.cap.activity.FriendCircleActivity;
import com.valmetor.cap.activity.PublishDynamicActivity;
import com.valmetor.cap.activity.PublishTipicActivity;
import com.valmetor.cap.bean.User;
import com.valmetor.cap.forum.ForumTest;
import com.valmetor.cap.images.CarShopImageStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Friend circle, publishing a dynamic and the drive BBS topics, through their screens against the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2000dp")
public class FriendCircleTest {

	private User friend;
	private User me;

	@Before
	public void setUp() {
		TestSupport.server();
		friend = TestSupport.signIn();
		me = TestSupport.signIn();
		JsonObject fans = new JsonObject();
		fans.addProperty("uid", me.getId());
		fans.addProperty("whoid", friend.getId());
		TestSupport.post("FansController/inserFans.json", envelope(fans));
	}

	@Test
	public void aFollowedUsersDynamicIsShownPraisedAndCommented() {
		String text = "friend " + System.nanoTime();
		int dynamicId = publishAs(friend, text);
		FriendCircleActivity circle = open(FriendCircleActivity.class, null);

		View row = rowWith(circle.listView, R.id.friendPostContent, text);
		row.findViewById(R.id.popupButton).performClick();
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		popup.findViewById(R.id.praiseButton).performClick();
		TestSupport.waitFor(() -> praiseText(rowWith(circle.listView, R.id.friendPostContent, text)) != null);
		assertEquals(me.getNickname() + ",赞过", praiseText(rowWith(circle.listView, R.id.friendPostContent, text)));

		popup.findViewById(R.id.commentButton).performClick();
		((EditText) circle.findViewById(R.id.comment_reply_input)).setText("nice ride");
		circle.findViewById(R.id.comment_send).performClick();
		TestSupport.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(hasText(rowWith(circle.listView, R.id.friendPostContent, text), me.getNickname() + ":nice ride"));

		JsonObject held = heldDynamic(dynamicId);
		assertEquals(me.getId().intValue(), held.getAsJsonArray("praises").get(0).getAsJsonObject().get("userId").getAsInt());
		assertEquals("nice ride", held.getAsJsonArray("comments").get(0).getAsJsonObject().get("content").getAsString());
	}

	@Test
	public void praisingAgainCancelsAndEmptyTextIsNotSent() {
		String text = "praised " + System.nanoTime();
		int dynamicId = publishAs(friend, text);
		JsonObject praise = new JsonObject();
		praise.addProperty("userId", me.getId());
		praise.addProperty("dynamicId", dynamicId);
		TestSupport.post("dynamic/addpraiseCount.json", envelope(praise));
		FriendCircleActivity circle = open(FriendCircleActivity.class, null);
		View row = rowWith(circle.listView, R.id.friendPostContent, text);
		assertEquals(me.getNickname() + ",赞过", praiseText(row));

		row.findViewById(R.id.popupButton).performClick();
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		popup.findViewById(R.id.praiseButton).performClick();
		TestSupport.waitFor(() -> heldDynamic(dynamicId).getAsJsonArray("praises").size() == 0);
		TestSupport.waitFor(() -> praiseText(rowWith(circle.listView, R.id.friendPostContent, text)) == null);

		popup.findViewById(R.id.commentButton).performClick();
		circle.findViewById(R.id.comment_send).performClick();
		assertEquals("亲，评论内容为空！", ShadowToast.getTextOfLatestToast());
		PublishDynamicActivity publish = open(PublishDynamicActivity.class, null);
		publish.findViewById(R.id.right_button).performClick();
		assertEquals("亲，内容不能为空！", ShadowToast.getTextOfLatestToast());
		assertFalse(publish.isFinishing());
		assertEquals(0, heldDynamic(dynamicId).getAsJsonArray("comments").size());
	}

	@Test
	public void aDynamicIsPublishedFromTheCircleAndThenListed() {
		FriendCircleActivity circle = open(FriendCircleActivity.class, null);
		circle.findViewById(R.id.title_right_button).performClick();
		Intent next = shadowOf(circle).getNextStartedActivity();
		assertEquals(PublishDynamicActivity.class.getName(), next.getComponent().getClassName());
		PublishDynamicActivity publish = open(PublishDynamicActivity.class, next);
		String text = "my ride " + System.nanoTime();
		((EditText) publish.findViewById(R.id.editor_context)).setText(text);
		publish.findViewById(R.id.publish_btn).performClick();
		publish.findViewById(R.id.right_button).performClick();
		TestSupport.waitFor(publish::isFinishing);

		JsonObject held = find(fansDynamics(), "content", text);
		assertEquals(1, held.get("showType").getAsInt());
		assertTrue(held.get("address").getAsString().startsWith("纬度 "));
		FriendCircleActivity again = open(FriendCircleActivity.class, null);
		assertNotNull(rowWith(again.listView, R.id.friendPostContent, text));
	}

	@Test
	public void aTopicIsOpenedCommentedAndANewTopicPublished() throws Exception {
		String text = "topic " + System.nanoTime();
		int topicId = publishAs(friend, text);
		DriveBBSActivity bbs = open(DriveBBSActivity.class, null);
		PullToRefreshListView list = (PullToRefreshListView) bbs.findViewById(R.id.drive_list);
		View row = rowWith(list, R.id.topic_content, text);
		ListView inner = list.getRefreshableView();
		int position = inner.getPositionForView(row);
		inner.performItemClick(row, position, inner.getItemIdAtPosition(position));
		Intent next = shadowOf(bbs).getNextStartedActivity();
		DriveBBSCommentActivity topic = open(DriveBBSCommentActivity.class, next);
		assertEquals(text, ((TextView) topic.findViewById(R.id.tv_commentContent_content)).getText().toString());

		EditText input = topic.findViewById(R.id.et_topicDetail_send);
		input.setText("see you there");
		topic.findViewById(R.id.btn_topicDetail_send).performClick();
		// the stored comment is toasted, the input cleared and the first page reloaded
		assertNotNull(rowWith((PullToRefreshListView) topic.findViewById(R.id.listView), R.id.mg_detail2_item_content, "see you there"));
		assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
		assertEquals("", input.getText().toString());

		bbs.findViewById(R.id.right_button).performClick();
		PublishTipicActivity publish = open(PublishTipicActivity.class, shadowOf(bbs).getNextStartedActivity());
		String title = "new topic " + System.nanoTime();
		((EditText) publish.findViewById(R.id.editor_context)).setText(title);
		// a picture chosen in the app's picker goes with the topic
		publish.findViewById(R.id.select_image).performClick();
		Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
		CarShopImageStore.paths.add(ForumTest.picture("topic", Color.GREEN).getPath());
		shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, null);
		publish.findViewById(R.id.right_button).performClick();
		TestSupport.waitFor(publish::isFinishing);
		JsonObject held = find(fansDynamics(), "content", title);
		assertEquals(3, held.get("showType").getAsInt());
		assertNull(held.get("address"));
		assertTrue(held.get("imgs").getAsString().startsWith("http://127.0.0.1:"));
	}

	@Test
	public void aPullUpAppendsTheNextPageWithoutAnotherHeaderRow() {
		for (int i = 1; i <= 11; i++) {
			publishAs(friend, "page " + i);
		}
		FriendCircleActivity circle = open(FriendCircleActivity.class, null);
		rowWith(circle.listView, R.id.friendPostContent, "page 11");
		// the first page is the header row and ten dynamics; the second adds the eleventh only
		circle.onPullUpToRefresh(null);
		HeaderViewListAdapter rows = (HeaderViewListAdapter) circle.listView.getRefreshableView().getAdapter();
		TestSupport.waitFor(() -> rows.getWrappedAdapter().getCount() == 12);
	}

	@Test
	public void aReplyToAFriendsCommentNamesTheFriendAfterAReload() {
		String text = "reply " + System.nanoTime();
		int dynamicId = publishAs(friend, text);
		JsonObject comment = new JsonObject();
		comment.addProperty("userId", friend.getId());
		comment.addProperty("dynamicId", dynamicId);
		comment.addProperty("content", "who's in");
		TestSupport.post("comment/reply.json", envelope(comment));
		FriendCircleActivity circle = open(FriendCircleActivity.class, null);
		clickText(rowWith(circle.listView, R.id.friendPostContent, text), friend.getNickname() + ":who's in");
		((EditText) circle.findViewById(R.id.comment_reply_input)).setText("me");
		circle.findViewById(R.id.comment_send).performClick();
		TestSupport.waitFor(() -> heldDynamic(dynamicId).getAsJsonArray("comments").size() == 2);
		FriendCircleActivity again = open(FriendCircleActivity.class, null);
		assertTrue(hasText(rowWith(again.listView, R.id.friendPostContent, text),
				me.getNickname() + ":回复" + friend.getNickname() + ":me"));
	}

	private static <T extends Activity> T open(Class<T> type, Intent intent) {
		Intent start = intent != null ? intent : new Intent(RuntimeEnvironment.getApplication(), type);
		return Robolectric.buildActivity(type, start).setup().get();
	}

	/** The list row whose view with the given id shows the text; waits until the list shows it. */
	private static View rowWith(PullToRefreshListView list, int id, String text) {
		View[] found = new View[1];
		TestSupport.waitFor(() -> {
			ListView inner = list.getRefreshableView();
			for (int i = 0; i < inner.getChildCount(); i++) {
				TextView view = (TextView) inner.getChildAt(i).findViewById(id);
				if (view != null && text.equals(view.getText().toString())) {
					found[0] = inner.getChildAt(i);
					return true;
				}
			}
			return false;
		});
		return found[0];
	}

	private static String praiseText(View row) {
		ViewGroup praises = (ViewGroup) row.findViewById(R.id.friendPostPraise);
		return praises.getVisibility() == View.VISIBLE && praises.getChildCount() > 0
				? ((TextView) praises.getChildAt(praises.getChildCount() - 1)).getText().toString() : null;
	}

	/** Whether the row shows the text in any of its views (the comments box takes the row's position as its id). */
	private static boolean hasText(View view, String text) {
		if (view instanceof TextView) {
			return text.equals(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (hasText(((ViewGroup) view).getChildAt(i), text)) {
					return true;
				}
			}
		}
		return false;
	}

	private static void clickText(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			view.performClick();
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			clickText(((ViewGroup) view).getChildAt(i), text);
		}
	}

	private static int publishAs(User user, String content) {
		JsonObject dynamic = new JsonObject();
		dynamic.addProperty("userId", user.getId());
		dynamic.addProperty("content", content);
		dynamic.addProperty("showType", 2);
		return TestSupport.post("dynamic/publish.json", envelope(dynamic)).getAsJsonObject("data").get("id").getAsInt();
	}

	/** The friend circle page as the signed-in user gets it from the server. */
	private JsonArray fansDynamics() {
		JsonObject query = new JsonObject();
		query.addProperty("userId", me.getId());
		JsonObject body = envelope(query);
		body.addProperty("perPageCount", 100);
		return TestSupport.post("dynamic/getFansDynamicPage.json", body).getAsJsonArray("data");
	}

	private JsonObject heldDynamic(int id) {
		for (JsonElement e : fansDynamics()) {
			if (e.getAsJsonObject().get("id").getAsInt() == id) {
				return e.getAsJsonObject();
			}
		}
		throw new AssertionError("dynamic " + id + " not held");
	}

	private static JsonObject find(JsonArray rows, String key, String value) {
		for (JsonElement e : rows) {
			if (e.getAsJsonObject().has(key) && value.equals(e.getAsJsonObject().get(key).getAsString())) {
				return e.getAsJsonObject();
			}
		}
		throw new AssertionError(value + " not held");
	}

	private static JsonObject envelope(JsonObject data) {
		JsonObject body = new JsonObject();
		body.add("data", data);
		return body;
	}
}
