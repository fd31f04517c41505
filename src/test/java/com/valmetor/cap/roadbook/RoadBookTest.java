package com.valmetor.cap.roadbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valmetor.cap.R;
import com.valmetor.cap.TestSupport;
import com.valmetor.cap.activity.MarkedOnMapActivity;
import com.valmetor.cap.activity.OwnRoadbookActivity;
import com.valmetor.cap.activity.RoadBookActivity;
import com.valmetor.cap.activity.RoadBookInfoActivity;
import com.valmetor.cap.activity.RoadBookListActivity;
import com.valmetor.cap.bean.CycleLine;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Road books through their screens against the server stand-in: the near list with
 * like and collect, creating one from two points picked on the map, the detail with delete, the
 * user's own list, and picking a point for another screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RoadBookTest {

	@Before
	public void startServer() {
		TestSupport.server();
	}

	@Test
	public void nearListLikesAndCollectsAnotherRidersLineWhoseDetailOffersNoDelete() {
		// The near list is sorted by distance from the phone's last fix, which the ride tab keeps.
		GPSSetting here = new GPSSetting();
		here.setCurGPSLat(30.55);
		here.setCurGPSLng(114.36);
		User author = TestSupport.signIn();
		int lineId = createLine(author.getId(), "东湖绿道", 30.55, 114.36);
		int otherId = createLine(author.getId(), "磨山环线", 30.551, 114.361);
		User me = TestSupport.signIn();
		Activity list = Robolectric.buildActivity(RoadBookListActivity.class).setup().get();
		View row = waitForRow(list, R.id.tv_title, "东湖绿道");

		TextView like = row.findViewById(R.id.tv_likeline);
		assertEquals("赞0", like.getText().toString());
		like.performClick();
		TestSupport.waitFor(() -> like.getText().toString().equals("已赞1"));
		TextView collect = row.findViewById(R.id.tv_collectline);
		collect.performClick();
		TestSupport.waitFor(() -> collect.getText().toString().equals("已收藏"));
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
		JsonObject held = line(lineId, me.getId());
		assertEquals(1, held.get("isNoPraise").getAsInt());
		assertEquals(1, held.get("isNoCollect").getAsInt());

		// After a reload, a row reused for the liked and collected line keeps no handler of the line
		// it showed before.
		((RoadBookListActivity) list).onPullDownToRefresh(null);
		ListView rows = (ListView) row.getParent();
		TestSupport.waitFor(() -> ((CycleLine) rows.getItemAtPosition(rows.getPositionForView(
				waitForRow(list, R.id.tv_title, "东湖绿道")))).getIsNoPraise() == 1);
		int liked = rows.getPositionForView(waitForRow(list, R.id.tv_title, "东湖绿道"));
		View reused = rows.getAdapter().getView(rows.getPositionForView(waitForRow(list, R.id.tv_title, "磨山环线")), null, rows);
		rows.getAdapter().getView(liked, reused, rows);
		assertEquals("已赞1", ((TextView) reused.findViewById(R.id.tv_likeline)).getText().toString());
		assertFalse(reused.findViewById(R.id.tv_likeline).performClick());
		assertFalse(reused.findViewById(R.id.tv_collectline).performClick());
		assertEquals(0, line(otherId, me.getId()).get("isNoPraise").getAsInt());

		Activity info = openRow(list, row, RoadBookInfoActivity.class);
		assertEquals("东湖绿道", ((TextView) info.findViewById(R.id.title_text)).getText().toString());
		assertEquals("2.5km", ((TextView) info.findViewById(R.id.distance_text2)).getText().toString());
		assertEquals(View.GONE, info.findViewById(R.id.delete_button).getVisibility());
	}

	@Test
	public void createsARoadBookFromTwoPickedPointsAndTheListShowsIt() {
		User me = TestSupport.signIn();
		// Near the map's first view, where the points are picked, so the new line heads the list.
		GPSSetting here = new GPSSetting();
		here.setCurGPSLat(39.9);
		here.setCurGPSLng(116.4);
		Activity list = Robolectric.buildActivity(RoadBookListActivity.class).setup().get();
		list.findViewById(R.id.add_button).performClick();
		Activity create = Robolectric.buildActivity(RoadBookActivity.class,
				shadowOf(list).getNextStartedActivity()).setup().get();
		create.findViewById(R.id.confirm_button).performClick();
		assertEquals("起点不能为空", ShadowToast.getTextOfLatestToast());

		MapView map = create.findViewById(R.id.map_view);
		EditText start = create.findViewById(R.id.start_input);
		EditText end = create.findViewById(R.id.end_input);
		create.findViewById(R.id.start_button).performClick();
		pick(map, 0.3f, 0.4f);
		TestSupport.waitFor(() -> start.getText().toString().startsWith("纬度"));
		create.findViewById(R.id.end_button).performClick();
		pick(map, 0.7f, 0.6f);
		TestSupport.waitFor(() -> end.getText().toString().startsWith("纬度"));

		// An empty name keeps the road book from being saved.
		saveFrom(create, "");
		assertEquals("路书名称不能为空！", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ownLines(me.getId()).size());

		saveFrom(create, "江滩夜骑");
		TestSupport.waitFor(create::isFinishing);
		assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
		JsonArray own = ownLines(me.getId());
		assertEquals(1, own.size());
		JsonObject saved = own.get(0).getAsJsonObject();
		assertEquals("江滩夜骑", saved.get("title").getAsString());
		assertEquals(start.getText().toString(), saved.get("startAddress").getAsString());
		assertTrue(saved.get("distance").getAsInt() > 0);
		assertTrue(saved.get("lineList").getAsJsonArray().size() >= 2);
		assertFalse(saved.get("img").getAsString().isEmpty());
		waitForRow(list, R.id.tv_title, "江滩夜骑");
	}

	@Test
	public void ownerOpensTheDetailFromTheOwnListAndDeletesIt() {
		User other = TestSupport.signIn();
		createLine(other.getId(), "别人的路书", 31.2, 121.5);
		User me = TestSupport.signIn();
		int lineId = createLine(me.getId(), "我的环湖", 31.2, 121.5);
		Activity own = Robolectric.buildActivity(OwnRoadbookActivity.class).setup().get();
		View row = waitForRow(own, R.id.cycle_title, "我的环湖");
		assertEquals(java.util.Arrays.asList("我的环湖"), texts(own, R.id.cycle_title));

		Activity info = openRow(own, row, RoadBookInfoActivity.class);
		// The detail draws the stored path with its start and end markers.
		MapView map = info.findViewById(R.id.map);
		TestSupport.waitFor(() -> map.getMap().getMapScreenMarkers().size() == 2);
		View delete = info.findViewById(R.id.delete_button);
		assertEquals(View.VISIBLE, delete.getVisibility());
		delete.performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		confirm.findViewById(R.id.dialog_confirm).performClick();
		TestSupport.waitFor(info::isFinishing);
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ownLines(me.getId()).size());
		assertEquals(1, ownLines(other.getId()).size());
		assertEquals("路书不存在", line(lineId, me.getId()).get("message").getAsString());
	}

	@Test
	public void pickedPointGoesBackWithItsAddressAndCoordinates() {
		TestSupport.signIn();
		Activity nothing = Robolectric.buildActivity(MarkedOnMapActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MarkedOnMapActivity.class)).setup().get();
		nothing.findViewById(R.id.save_button).performClick();
		assertTrue(nothing.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(nothing).getResultCode());

		Activity picker = Robolectric.buildActivity(MarkedOnMapActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MarkedOnMapActivity.class)).setup().get();
		pick((MapView) picker.findViewById(R.id.mapView), 0.5f, 0.5f);
		TextView address = picker.findViewById(R.id.address_text);
		TestSupport.waitFor(() -> address.getText().length() > 0);
		picker.findViewById(R.id.save_button).performClick();
		assertTrue(picker.isFinishing());
		assertEquals(2, shadowOf(picker).getResultCode());
		Intent result = shadowOf(picker).getResultIntent();
		assertEquals(address.getText().toString(), result.getStringExtra("address"));
		// The stand-in's address is made from the point itself.
		assertEquals(address.getText().toString(), String.format(java.util.Locale.US, "纬度 %.5f, 经度 %.5f",
				result.getDoubleExtra("lat", 0), result.getDoubleExtra("long", 0)));
	}

	/** Taps the map at a fraction of its size, then confirms the marker through its info window. */
	private static void pick(MapView map, float fx, float fy) {
		long now = SystemClock.uptimeMillis();
		float x = map.getWidth() * fx, y = map.getHeight() * fy;
		map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		TestSupport.waitFor(() -> map.getChildCount() > 0);
		map.getChildAt(map.getChildCount() - 1).performClick();
	}

	/** Plans the route with the two picked points and answers the save dialog with a name. */
	private static void saveFrom(Activity create, String name) {
		Dialog before = ShadowDialog.getLatestDialog();
		create.findViewById(R.id.confirm_button).performClick();
		TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != before
				&& ShadowDialog.getLatestDialog().findViewById(R.id.dialog_name_input) != null);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.dialog_name_input)).setText(name);
		((EditText) dialog.findViewById(R.id.dialog_desc_input)).setText("沿江一圈");
		dialog.findViewById(R.id.dialog_confirm).performClick();
		TestSupport.waitFor(() -> !dialog.isShowing());
	}

	private static View waitForRow(Activity screen, int textId, String text) {
		View[] found = new View[1];
		TestSupport.waitFor(() -> (found[0] = row(screen, textId, text)) != null);
		return found[0];
	}

	/** The list's rows on screen, each named by the text of textId. */
	private static java.util.Map<String, View> rows(Activity screen, int textId) {
		ListView list = ((PullToRefreshListView) screen.findViewById(R.id.listView)).getRefreshableView();
		java.util.Map<String, View> rows = new java.util.LinkedHashMap<String, View>();
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView t = list.getChildAt(i).findViewById(textId);
			if (t != null) {
				rows.put(t.getText().toString(), list.getChildAt(i));
			}
		}
		return rows;
	}

	private static View row(Activity screen, int textId, String text) {
		return rows(screen, textId).get(text);
	}

	private static java.util.List<String> texts(Activity screen, int textId) {
		return new java.util.ArrayList<String>(rows(screen, textId).keySet());
	}

	private static <T extends Activity> T openRow(Activity screen, View row, Class<T> type) {
		ListView list = ((PullToRefreshListView) screen.findViewById(R.id.listView)).getRefreshableView();
		int position = list.getPositionForView(row);
		list.performItemClick(row, position, list.getItemIdAtPosition(position));
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup().get();
	}

	private static int createLine(int uid, String title, double lat, double lng) {
		JsonObject data = new JsonObject();
		data.addProperty("uid", uid);
		// The app sends its free text URL-encoded, and the stand-in reads it so.
		data.addProperty("title", java.net.URLEncoder.encode(title, java.nio.charset.StandardCharsets.UTF_8));
		data.addProperty("descs", "");
		data.addProperty("distance", 2500);
		data.addProperty("startLatitude", lat);
		data.addProperty("startLongitude", lng);
		data.addProperty("startAddress", "起点");
		data.addProperty("stopAddress", "终点");
		JsonArray coords = new JsonArray();
		for (double[] p : new double[][] { { lat, lng }, { lat + 0.01, lng + 0.02 } }) {
			JsonObject c = new JsonObject();
			c.addProperty("x", p[0]);
			c.addProperty("y", p[1]);
			coords.add(c);
		}
		data.add("lineList", coords);
		return reply("cycleLine/create.json", data).get("data").getAsJsonObject().get("id").getAsInt();
	}

	private static JsonObject line(int id, int viewer) {
		JsonObject data = new JsonObject();
		data.addProperty("id", id);
		data.addProperty("loginUserId", viewer);
		JsonObject reply = reply("cycleLine/getCycleLineById.json", data);
		JsonElement line = reply.get("data");
		return line != null && line.isJsonObject() ? line.getAsJsonObject() : reply;
	}

	private static JsonArray ownLines(int uid) {
		JsonObject data = new JsonObject();
		data.addProperty("uid", uid);
		JsonObject reply = reply("cycleLine/getCycleLineListpage.json", data);
		return reply.get("data").getAsJsonArray();
	}

	private static JsonObject reply(String path, JsonObject data) {
		JsonObject body = new JsonObject();
		body.add("data", data);
		body.addProperty("currentPage", 1);
		body.addProperty("perPageCount", 50);
		JsonObject reply = TestSupport.post(path, body);
		assertNotNull(reply);
		return reply;
	}
}
