package com.valmetor.cap.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valmetor.cap.R;
import com.valmetor.cap.TestSupport;
import com.valmetor.cap.activity.MainViewpagerActivity;
import com.valmetor.cap.activity.SafeRangeSettingActivity;
import com.valmetor.cap.bean.User;
import com.valmetor.cap.view.widget.DeviceListDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The device tab: the user's devices to choose from, then the chosen device's link and
 * battery; its rows ask for a bound and connected device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DeviceTabTest {
	private static final String DEVICE = "860000000000002";

	@Before
	public void startServer() {
		TestSupport.server();
	}

	@Test
	public void theTabOffersMyDevicesAndShowsTheChosenOnesLinkAndBattery() {
		User me = TestSupport.signIn();
		JsonObject data = new JsonObject();
		data.addProperty("deviceId", DEVICE);
		data.addProperty("devicePwd", "654321");
		data.addProperty("type", "1");
		data.addProperty("userId", me.getId());
		JsonObject body = new JsonObject();
		body.add("data", data);
		TestSupport.post("device/bindingDevice.json", body);
		TestSupport.server().reportDeviceFix(DEVICE, 30.5, 114.3, 3);

		Activity main = Robolectric.buildActivity(MainViewpagerActivity.class).setup().get();
		TestSupport.waitFor(() -> main.findViewById(R.id.ll_warn_set) != null && deviceList() != null);
		main.findViewById(R.id.ll_warn_set).performClick();
		assertEquals("请绑定设备！", ShadowToast.getTextOfLatestToast());

		Dialog dialog = deviceList();
		ListView devices = dialog.findViewById(R.id.dialog_device_list);
		TestSupport.waitFor(() -> devices.getChildCount() == 1);
		devices.performItemClick(devices.getChildAt(0), 0, 0);
		// Until the refresh has told the device's link, the device counts as not connected.
		main.findViewById(R.id.ll_gps_follow).performClick();
		assertEquals("设备未能连接！", ShadowToast.getTextOfLatestToast());

		TextView status = main.findViewById(R.id.tv_bluetooth_status);
		TestSupport.waitFor(() -> status.getText().toString().equals("已经连接|剩余电量"));
		assertEquals(DEVICE, ((TextView) main.findViewById(R.id.tv_bluetooth_device_id)).getText().toString());
		View battery = main.findViewById(R.id.iv_battery_status);
		assertEquals(View.VISIBLE, battery.getVisibility());
		assertEquals(R.drawable.mid_set, shadowOf(battery.getBackground()).getCreatedFromResId());

		shadowOf(main).clearNextStartedActivities();
		main.findViewById(R.id.ll_warn_set).performClick();
		assertEquals(SafeRangeSettingActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	/** The device list among the dialogs the main screen opened (the update offer may come after it). */
	private static Dialog deviceList() {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof DeviceListDialog) {
				return dialog;
			}
		}
		return null;
	}
}
