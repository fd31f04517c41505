package com.valmetor.cap.rides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valmetor.cap.R;
import com.valmetor.cap.TestSupport;
import com.valmetor.cap.activity.CapCycleActivity;
import com.valmetor.cap.activity.CapRideRecordsActivity;
import com.valmetor.cap.activity.DriveRecordActivity;
import com.valmetor.cap.activity.DriveRecordInfoActivity;
import com.valmetor.cap.activity.RanklistActivity;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.User;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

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
 * The device ride, ride records with their detail, the rankings and the device command (jobs
 * 16–19, 33) through their screens against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RideRecordsTest {

	@Before
	public void startServer() {
		TestSupport.server();
	}

	@Test
	public void deviceRidePollsTheDeviceTrackAndEndsWithItsPicture() throws Exception {
		User me = TestSupport.signIn();
		String device = "860000000000001";
		bindDevice(me.getId(), device);
		CapCycleActivity ride = Robolectric.buildActivity(CapCycleActivity.class).setup().get();
		View start = ride.findViewById(R.id.action_start);
		start.performClick();
		TestSupport.waitFor(() -> "1".equals(start.getTag()));
		TestSupport.server().reportDeviceFix(device, 30.505, 114.30, 80);
		TestSupport.server().reportDeviceFix(device, 30.51, 114.30, 80);
		// The speeds divide by whole seconds ridden.
		Thread.sleep(1100);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
		TextView km = ride.findViewById(R.id.distance_num);
		TestSupport.waitFor(() -> !"0.0".equals(km.getText().toString()));
		assertEquals("1.11", km.getText().toString());
		assertEquals("1.11km", ((TextView) ride.findViewById(R.id.tv_drive_distance)).getText().toString());

		int toasts = ShadowToast.shownToastCount();
		start.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes).performClick();
		TestSupport.waitFor(() -> rides(me.getId(), 2).size() > 0 && rides(me.getId(), 2).get(0).getAsJsonObject().has("img"));
		JsonObject held = rides(me.getId(), 2).get(0).getAsJsonObject();
		assertEquals(1, held.get("status").getAsInt());
		assertEquals(1.11, held.get("km").getAsDouble(), 0.005);
		assertTrue(held.get("endAddress").getAsString().contains("30.51"));
		// The end's reply, then the picture's, each tell the rider.
		TestSupport.waitFor(() -> ShadowToast.shownToastCount() == toasts + 2);
		assertEquals("骑行已结束", ShadowToast.getTextOfLatestToast());
		assertEquals("0", start.getTag());
	}

	@Test
	public void recordsListOwnRidesAndDeleteTheChosenOne() {
		User me = TestSupport.signIn();
		int older = finishedRide(me.getId(), 12.5);
		finishedRide(me.getId(), 7.25);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriveRecordActivity.class);
		intent.putExtra("userId", me.getId());
		intent.putExtra("userName", me.getNickname());
		Activity records = Robolectric.buildActivity(DriveRecordActivity.class, intent).setup().get();
		ListView list = ((PullToRefreshListView) records.findViewById(R.id.driveRecordListView)).getRefreshableView();
		TestSupport.waitFor(() -> rows(list, R.id.record_meter).size() == 2);
		assertEquals("[7.25, 12.5]", rows(list, R.id.record_meter).keySet().toString());

		// The newer ride, not the row bound last, is the one deleted and taken off the list.
		View row = rows(list, R.id.record_meter).get("7.25");
		assertEquals(View.VISIBLE, row.findViewById(R.id.status_icon).getVisibility());
		row.findViewById(R.id.status_icon).performClick();
		PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		menu.getContentView().findViewById(R.id.menu_delete).performClick();
		TestSupport.waitFor(() -> rows(list, R.id.record_meter).size() == 1);
		assertEquals("[12.5]", rows(list, R.id.record_meter).keySet().toString());
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		assertEquals(1, rides(me.getId(), 1).size());
		assertEquals(older, rides(me.getId(), 1).get(0).getAsJsonObject().get("id").getAsInt());

		// The record's picture opens its detail: figures and the route on the map.
		rows(list, R.id.record_meter).get("12.5").findViewById(R.id.record_img).performClick();
		Intent next = shadowOf(records).getNextStartedActivity();
		DriveRecordInfoActivity info = Robolectric.buildActivity(DriveRecordInfoActivity.class, next).setup().get();
		AMap map = ((MapView) info.findViewById(R.id.routeMapView)).getMap();
		TestSupport.waitFor(() -> map.getMapScreenMarkers().size() == 2);
		assertEquals("12.5", ((TextView) info.findViewById(R.id.tv_gps_info_km)).getText().toString());
		assertEquals(30.52, map.getCameraPosition().target.latitude, 1e-9);
	}

	@Test
	public void deviceRecordsDeleteTheChosenRideAndAnotherRidersRecordsOfferNoMenu() {
		User me = TestSupport.signIn();
		finishedDeviceRide(me.getId(), "860000000000001", 0.01);
		int newer = finishedDeviceRide(me.getId(), "860000000000001", 0.02);
		Activity records = Robolectric.buildActivity(CapRideRecordsActivity.class).setup().get();
		ListView list = ((PullToRefreshListView) records.findViewById(R.id.pull_refresh_list)).getRefreshableView();
		TestSupport.waitFor(() -> rows(list, R.id.item_hot_degree).size() == 2);
		View row = rows(list, R.id.item_hot_degree).get("2.22");
		assertNotNull(row);
		row.findViewById(R.id.iv_imagebtn).performClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.popupImageTop).performClick();
		TestSupport.waitFor(() -> rows(list, R.id.item_hot_degree).size() == 1);
		assertNull(rows(list, R.id.item_hot_degree).get("2.22"));
		assertEquals(1, rides(me.getId(), 2).size());
		assertTrue(rides(me.getId(), 2).get(0).getAsJsonObject().get("id").getAsInt() != newer);

		// Another rider's phone records, reached from the rankings, show no delete menu.
		User other = TestSupport.signIn();
		finishedRide(other.getId(), 3.5);
		TestSupport.signIn();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriveRecordActivity.class);
		intent.putExtra("userId", other.getId());
		Activity theirs = Robolectric.buildActivity(DriveRecordActivity.class, intent).setup().get();
		ListView theirList = ((PullToRefreshListView) theirs.findViewById(R.id.driveRecordListView)).getRefreshableView();
		TestSupport.waitFor(() -> rows(theirList, R.id.record_meter).size() == 1);
		assertEquals(View.GONE, rows(theirList, R.id.record_meter).get("3.5").findViewById(R.id.status_icon).getVisibility());
	}

	@Test
	public void rankingsListTheRidersOfEachPeriodWithMedalsAndOpenTheirRecords() {
		User first = TestSupport.signIn();
		finishedRide(first.getId(), 9000.5);
		User second = TestSupport.signIn();
		finishedRide(second.getId(), 8000.25);
		FragmentActivity ranks = Robolectric.buildActivity(RanklistActivity.class).setup().get();
		ViewGroup strip = (ViewGroup) ((ViewGroup) ranks.findViewById(R.id.tabs)).getChildAt(0);
		assertEquals(3, strip.getChildCount());
		for (int period = 0; period < 3; period++) {
			strip.getChildAt(period).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			ViewGroup page = (ViewGroup) ranks.getSupportFragmentManager()
					.findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + period).getView();
			ListView list = ((PullToRefreshListView) page.getChildAt(0)).getRefreshableView();
			TestSupport.waitFor(() -> rows(list, R.id.tv_nickname).containsKey(second.getNickname()));
			View top = rows(list, R.id.tv_nickname).get(first.getNickname());
			View next = rows(list, R.id.tv_nickname).get(second.getNickname());
			assertEquals("9000.5km", ((TextView) top.findViewById(R.id.tv_myCycleDistance)).getText().toString());
			assertEquals("8000.25km", ((TextView) next.findViewById(R.id.tv_myCycleDistance)).getText().toString());
			assertEquals(View.VISIBLE, next.findViewById(R.id.iv_rank).getVisibility());
			assertEquals(View.INVISIBLE, next.findViewById(R.id.tv_rankNumber).getVisibility());
			if (period == 2) {
				list.performItemClick(next, list.getPositionForView(next), 0);
				Intent records = shadowOf(ranks).getNextStartedActivity();
				assertEquals(DriveRecordActivity.class.getName(), records.getComponent().getClassName());
				assertEquals((int) second.getId(), records.getIntExtra("userId", 0));
				assertEquals(second.getNickname(), records.getStringExtra("userName"));
			}
		}
	}

	@Test
	public void ringingPhoneSendsTheDeviceItsCommand() {
		User me = TestSupport.signIn();
		int device = bindDevice(me.getId(), "860000000000001");
		JsonObject none = new JsonObject();
		none.addProperty("id", device);
		none.addProperty("command", "0");
		reply("protect/updateCommand.json", none);
		// The phone rings; its state broadcast registers the call listener, told the ringing number.
		TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "13800000000");
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.intent.action.PHONE_STATE"));
		TestSupport.waitFor(() -> "6".equals(command(device)));
	}

	/** The last command the device was sent, as its detail holds it. */
	private static String command(int device) {
		JsonObject query = new JsonObject();
		query.addProperty("id", device);
		JsonObject body = new JsonObject();
		body.add("data", query);
		JsonObject held = TestSupport.post("device/findDeviceDetail.json", body).getAsJsonObject("data").getAsJsonObject("device");
		return held.get("command").getAsString();
	}

	/** The list's rows as laid out on a tall screen, each row named by the text of textId. */
	static Map<String, View> rows(ListView list, int textId) {
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 4000);
		Map<String, View> rows = new LinkedHashMap<String, View>();
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView t = list.getChildAt(i).findViewById(textId);
			if (t != null) {
				rows.put(t.getText().toString(), list.getChildAt(i));
			}
		}
		return rows;
	}

	/** A phone ride another client of the service made and ended, with its picture. */
	private static int finishedRide(int userId, double km) {
		JsonObject start = new JsonObject();
		start.addProperty("userId", String.valueOf(userId));
		start.addProperty("type", 1);
		start.add("coordinate", point(30.50, 114.30));
		int id = reply("cycling/startCycling.json", start).getAsJsonObject().get("orderId").getAsInt();
		JsonObject end = new JsonObject();
		end.addProperty("orderId", id);
		JsonArray points = new JsonArray();
		points.add(point(30.51, 114.30));
		points.add(point(30.52, 114.30));
		end.add("coordinateList", points);
		end.addProperty("km", km);
		end.addProperty("img", PICTURE);
		reply("cycling/endCycling.json", end);
		return id;
	}

	/** Binds the device to the user as the device tab stores it, and reports it at 30.50, 114.30. */
	private static int bindDevice(int userId, String device) {
		JsonObject bind = new JsonObject();
		bind.addProperty("deviceId", device);
		bind.addProperty("devicePwd", device.endsWith("1") ? "123456" : "654321");
		bind.addProperty("userId", userId);
		int id = reply("device/bindingDevice.json", bind).getAsJsonObject().get("id").getAsInt();
		TestSupport.server().reportDeviceFix(device, 30.50, 114.30, 80);
		GPSSetting setting = new GPSSetting();
		setting.setId(String.valueOf(id));
		setting.setGPSDeviceId(device);
		setting.setBinding(true);
		setting.setLink(true);
		return id;
	}

	/** A device ride north from 30.50 by step degrees, started and ended by another client. */
	private static int finishedDeviceRide(int userId, String device, double step) {
		int deviceRow = bindDevice(userId, device);
		JsonObject start = new JsonObject();
		start.addProperty("deviceId", deviceRow);
		start.addProperty("userId", userId);
		int id = reply("cycling/startDeviceCycling.json", start).getAsJsonObject().get("id").getAsInt();
		TestSupport.server().reportDeviceFix(device, 30.50 + step, 114.30, 80);
		JsonObject end = new JsonObject();
		end.addProperty("id", id);
		end.addProperty("startAddress", "a");
		end.addProperty("endAddress", "b");
		reply("cycling/endDeviceCycling.json", end);
		return id;
	}

	private static JsonArray rides(int userId, int type) {
		JsonObject query = new JsonObject();
		query.addProperty("userId", userId);
		query.addProperty("type", type);
		return reply("cycling/queryCycling.json", query).getAsJsonArray();
	}

	private static JsonObject point(double lat, double lng) {
		JsonObject p = new JsonObject();
		p.addProperty("x", lat);
		p.addProperty("y", lng);
		return p;
	}

	private static com.google.gson.JsonElement reply(String path, JsonObject data) {
		JsonObject body = new JsonObject();
		body.add("data", data);
		JsonObject reply = TestSupport.post(path, body);
		assertEquals(reply.toString(), 200, reply.get("statuscode").getAsInt());
		return reply.get("data");
	}

	private static final String PICTURE = "iVBORw0KGgoAAAANSUhEUgAAABAAAAAJCAIAAAC0SDtlAAAAFElEQVR42mN4ViFHEmIY1TAoNAAAmOHVwWxM0c8AAAAASUVORK5CYII=";
}
