package com.valmetor.cap.rides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valmetor.cap.R;
import com.valmetor.cap.TestSupport;
import com.valmetor.cap.activity.MainViewpagerActivity;
import com.valmetor.cap.bean.User;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The phone ride and the weather on the ride tab: location fixes from the phone,
 * the ride recorded on the server stand-in from start to stop.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PhoneRideTest {

	private long time = 1700000000000L;

	@Before
	public void startServer() {
		TestSupport.server();
	}

	@Test
	public void rideOfSeveralFixesShowsItsFiguresAndIsSavedWithItsPicture() {
		User me = TestSupport.signIn();
		Activity main = rideTab();
		fix(30.500, 114.30, 0);
		TextView temperature = main.findViewById(R.id.drive_temperature);
		TestSupport.waitFor(() -> temperature.getText().toString().equals("13℃"));
		assertEquals("13℃", ((TextView) main.findViewById(R.id.star_weather_temp_large)).getText().toString());
		ImageView icon = main.findViewById(R.id.drive_weatherIcon);
		assertEquals(R.drawable.d01d, shadowOf(icon.getDrawable()).getCreatedFromResId());

		int rideId = lastRideId(me.getId()) + 1;
		main.findViewById(R.id.drive_start).performClick();
		assertEquals("1", main.findViewById(R.id.drive_start).getTag());
		fix(30.5004, 114.30, 5);
		TestSupport.waitFor(() -> ride(rideId).has("data"));
		assertEquals(String.valueOf(me.getId()), ride(rideId).getAsJsonObject("data").get("userId").getAsString());
		fix(30.5008, 114.30, 5);
		fix(30.5012, 114.30, 5);
		assertEquals("0.13km", ((TextView) main.findViewById(R.id.drive_distance)).getText().toString());
		assertEquals("0.13", ((TextView) main.findViewById(R.id.mileage_value)).getText().toString());
		assertEquals("18.0km/h", ((TextView) main.findViewById(R.id.drive_speed)).getText().toString());

		main.findViewById(R.id.drive_start).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes).performClick();
		TestSupport.waitFor(() -> "骑行记录已保存".equals(ShadowToast.getTextOfLatestToast()));
		JsonObject held = rides(me.getId()).get(0).getAsJsonObject();
		assertEquals(rideId, held.get("id").getAsInt());
		assertEquals(1, held.get("status").getAsInt());
		assertEquals(0.13, held.get("km").getAsDouble(), 1e-9);
		assertTrue(held.get("endAddress").getAsString().contains("30.50120"));
		assertTrue(held.get("img").getAsString().startsWith("http"));
		assertEquals("0", main.findViewById(R.id.drive_start).getTag());
	}

	@Test
	public void rideStoppedBeforeAnyFixSavesNothing() {
		User me = TestSupport.signIn();
		Activity main = rideTab();
		fix(30.500, 114.30, 0);
		int before = lastRideId(me.getId());
		main.findViewById(R.id.drive_start).performClick();
		main.findViewById(R.id.drive_start).performClick();
		assertEquals("0", main.findViewById(R.id.drive_start).getTag());
		assertEquals("骑行时间太短，本次骑行无效", ShadowToast.getTextOfLatestToast());
		assertEquals("00:00:00", ((TextView) main.findViewById(R.id.drive_time)).getText().toString());
		// No ride was begun on the server in between.
		TestSupport.waitFor(() -> true);
		assertEquals(before + 1, lastRideId(me.getId()));
	}

	/** The main screen on its ride tab. */
	private static Activity rideTab() {
		Activity main = Robolectric.buildActivity(MainViewpagerActivity.class).setup().get();
		main.findViewById(R.id.radio_msg).performClick();
		TestSupport.waitFor(() -> main.findViewById(R.id.drive_start) != null);
		return main;
	}

	/** A GPS fix 8 s after the last one, moving at speed metres a second. */
	private void fix(double lat, double lng, float speed) {
		time += 8000;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(lat);
		location.setLongitude(lng);
		location.setSpeed(speed);
		location.setAccuracy(5);
		location.setTime(time);
		location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		LocationManager manager = (LocationManager) org.robolectric.RuntimeEnvironment.getApplication()
				.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(manager).simulateLocation(location);
		TestSupport.waitFor(() -> true);
	}

	/** The id of the last ride the server began, from a ride begun for that purpose. */
	private static int lastRideId(int userId) {
		JsonObject start = new JsonObject();
		start.addProperty("userId", String.valueOf(userId));
		JsonObject body = new JsonObject();
		body.add("data", start);
		return TestSupport.post("cycling/startCycling.json", body).getAsJsonObject("data").get("id").getAsInt();
	}

	private static JsonObject ride(int id) {
		JsonObject query = new JsonObject();
		query.addProperty("orderId", id);
		JsonObject body = new JsonObject();
		body.add("data", query);
		return TestSupport.post("cycling/queryGps.json", body);
	}

	private static JsonArray rides(int userId) {
		JsonObject query = new JsonObject();
		query.addProperty("userId", userId);
		query.addProperty("type", 1);
		JsonObject body = new JsonObject();
		body.add("data", query);
		return TestSupport.post("cycling/queryCycling.json", body).getAsJsonArray("data");
	}
}
