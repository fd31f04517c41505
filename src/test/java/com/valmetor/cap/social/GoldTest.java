package com.valmetor.cap.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.valmetor.cap.R;
import com.valmetor.cap.TestSupport;
import com.valmetor.cap.activity.FindGoldActivity;
import com.valmetor.cap.activity.LeaveGoldActivity;
import com.valmetor.cap.activity.PublishTipicActivity;
import com.valmetor.cap.activity.SecretGoldActivity;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.view.widget.GoldRuleDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Gold: hidden where the rider stands (the ride tab's gold button), then found nearby and walked
 * to on the map.
 */
@RunWith(RobolectricTestRunner.class)
public class GoldTest {

	@Before
	public void setUp() {
		TestSupport.server();
		TestSupport.signIn();
	}

	@Test
	public void goldHiddenHereIsFoundNearbyAndRoutedTo() {
		double lat = 30 + Math.random(), lng = 120 + Math.random();
		locate(lat, lng);
		LeaveGoldActivity leave = open(LeaveGoldActivity.class, null);
		confirm();
		assertEquals(View.VISIBLE, leave.findViewById(R.id.leave_gold_content).getVisibility());
		leave.findViewById(R.id.leave_gold_submit).performClick();
		Intent[] next = new Intent[1];
		TestSupport.waitFor(() -> (next[0] = shadowOf(leave).getNextStartedActivity()) != null);
		PublishTipicActivity hide = open(PublishTipicActivity.class, next[0]);
		String words = "under the bridge " + System.nanoTime();
		((EditText) hide.findViewById(R.id.editor_context)).setText(words);
		hide.findViewById(R.id.right_button).performClick();
		TestSupport.waitFor(hide::isFinishing);
		assertEquals("藏宝成功", ShadowToast.getTextOfLatestToast());

		locate(lat + 0.001, lng);
		LeaveGoldActivity nearby = open(LeaveGoldActivity.class, null);
		confirm();
		ListView list = (ListView) nearby.findViewById(R.id.leave_gold_list);
		TestSupport.waitFor(() -> list.getAdapter() != null && list.getCount() > 0);
		assertEquals(words + "  0.11km", list.getAdapter().getItem(0).toString());
		list.performItemClick(null, 0, 0);
		SecretGoldActivity map = open(SecretGoldActivity.class, shadowOf(nearby).getNextStartedActivity());
		Location fix = new Location(LocationManager.NETWORK_PROVIDER);
		fix.setLatitude(lat + 0.001);
		fix.setLongitude(lng);
		fix.setTime(System.currentTimeMillis());
		LocationManager manager = (LocationManager) map.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(manager).simulateLocation(fix);
		AMap amap = ((MapView) map.findViewById(R.id.secretgold_map)).getMap();
		TestSupport.waitFor(() -> amap.getMapScreenMarkers().size() == 2);
		assertEquals(new LatLng(lat, lng), amap.getMapScreenMarkers().get(1).getPosition());
		// the map's buttons: zoom in, back to the last fix, and the walk route searched again
		float zoom = amap.getCameraPosition().zoom;
		map.findViewById(R.id.map_zoom_btn).performClick();
		assertEquals(zoom + 1, amap.getCameraPosition().zoom, 0);
		map.findViewById(R.id.map_recenter_btn).performClick();
		assertEquals(new LatLng(lat + 0.001, lng), amap.getCameraPosition().target);
		amap.clear();
		map.findViewById(R.id.map_navigation_btn).performClick();
		TestSupport.waitFor(() -> amap.getMapScreenMarkers().size() == 2);

		nearby.findViewById(R.id.right_button).performClick();
		FindGoldActivity find = open(FindGoldActivity.class, shadowOf(nearby).getNextStartedActivity());
		find.findViewById(R.id.btn_find_gold_rule).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof GoldRuleDialog);
		find.findViewById(R.id.btn_find_gold_secret).performClick();
		assertEquals(SecretGoldActivity.class.getName(), shadowOf(find).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void withoutALocationNothingIsQueriedOrHidden() {
		locate(0, 0);
		LeaveGoldActivity leave = open(LeaveGoldActivity.class, null);
		confirm();
		assertEquals(View.GONE, leave.findViewById(R.id.leave_gold_content).getVisibility());
		assertEquals(View.VISIBLE, leave.findViewById(R.id.leave_gold_loading).getVisibility());
		assertNull(((ListView) leave.findViewById(R.id.leave_gold_list)).getAdapter());
		assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString()
				.contains("还没有定位"));
	}

	/** Where the ride tab last saw the rider. */
	private static void locate(double lat, double lng) {
		GPSSetting setting = new GPSSetting();
		setting.setCurGPSLat(lat);
		setting.setCurGPSLng(lng);
	}

	private static void confirm() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.dialog_confirm).performClick();
	}

	private static <T extends Activity> T open(Class<T> type, Intent intent) {
		Intent start = intent != null ? intent : new Intent(RuntimeEnvironment.getApplication(), type);
		return Robolectric.buildActivity(type, start).setup().get();
	}
}
