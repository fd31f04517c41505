package com.valmetor.cap.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.baidu.frontia.api.FrontiaPushMessageReceiver;

import com.google.gson.JsonArray;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valmetor.cap.R;
import com.valmetor.cap.TestSupport;
import com.valmetor.cap.activity.BindDeviceActivity;
import com.valmetor.cap.activity.BindPhoneActivity;
import com.valmetor.cap.activity.GPSAMapDownloadActivity;
import com.valmetor.cap.activity.GPSFollowActivity;
import com.valmetor.cap.activity.GPSInTimeFollowActivity;
import com.valmetor.cap.activity.SafeRangeSettingActivity;
import com.valmetor.cap.activity.WarnPhoneSettingActivity;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.User;
import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.view.sao.QrCodeEncoder;
import com.zbar.lib.CaptureActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The GPS anti-theft device through its screens against the server stand-in.
 * Device 860000000000002 is the one these tests bind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DeviceTest {
	private static final String DEVICE = "860000000000002";

	@Before
	public void startServer() {
		TestSupport.server();
	}

	@Test
	public void scanningTheDeviceCodeBindsItAndTellsTheDeviceTab() {
		User me = TestSupport.signIn();
		Activity capture = scan(DEVICE + "|654321|1");
		TestSupport.waitFor(capture::isFinishing);

		GPSSetting setting = new GPSSetting();
		assertTrue(setting.isBinding());
		assertEquals(DEVICE, setting.getGPSDeviceId());
		assertEquals("设备绑定成功", ShadowToast.getTextOfLatestToast());
		assertTrue(sent("com.valmetor.cap.binddevice.success"));
		assertTrue(sent("com.valmetor.cap.refresh.device"));
		assertEquals(DEVICE, myDevices(me).get(0).getAsJsonObject().get("deviceId").getAsString());
		assertEquals(setting.getId(), myDevices(me).get(0).getAsJsonObject().get("id").getAsString());
	}

	@Test
	public void aCodeOfAnotherFormOrAWrongPasswordBindsNothing() {
		User me = TestSupport.signIn();
		Activity capture = scan("http://example.invalid/860000000000002");
		TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("不是设备二维码，请重新扫描", ShadowToast.getTextOfLatestToast());
		assertFalse(capture.isFinishing());

		capture = scan(DEVICE + "|000000|1");
		TestSupport.waitFor(() -> "设备密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(capture.isFinishing());
		assertFalse(new GPSSetting().isBinding());
		assertEquals(0, myDevices(me).size());
	}

	@Test
	public void theListShowsEachBoundDeviceWithItsCodeAndATapMakesItCurrent() {
		User me = TestSupport.signIn();
		bindOnServer(me);
		Activity list = Robolectric.buildActivity(BindDeviceActivity.class).setup().get();
		ListView listView = list.findViewById(R.id.listView);
		TestSupport.waitFor(() -> listView.getChildCount() == 1);

		View row = listView.getChildAt(0);
		assertEquals(DEVICE, ((TextView) row.findViewById(R.id.clubName)).getText().toString());
		Bitmap code = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.clubpic)).getDrawable()).getBitmap();
		assertEquals(DEVICE + "|654321|1", read(code));
		listView.performItemClick(row, 0, 0);

		assertTrue(((RadioButton) row.findViewById(R.id.device_rbtn)).isChecked());
		assertTrue(list.isFinishing());
		assertEquals(DEVICE, new GPSSetting().getGPSDeviceId());
		assertTrue(new GPSSetting().isBinding());
		assertTrue(sent("com.valmetor.cap.binddevice.success"));
	}

	@Test
	public void theSafeRangeArmsWithTheChosenRadiusAndDisarmsAfterConfirming() {
		int host = bindAsHost();
		post("protect/endProtect.json", "deviceId", Integer.parseInt(new GPSSetting().getId()));
		TestSupport.server().reportDeviceFix(DEVICE, 30.5, 114.3, 3);
		Activity range = Robolectric.buildActivity(SafeRangeSettingActivity.class).setup().get();
		TextView address = range.findViewById(R.id.address);
		TestSupport.waitFor(() -> address.getText().length() > 0);
		assertEquals("纬度 30.50000, 经度 114.30000", address.getText().toString());

		range.findViewById(R.id.range_300).performClick();
		range.findViewById(R.id.btn_follow).performClick();
		TestSupport.waitFor(range::isFinishing);
		assertEquals("防护已开启", ShadowToast.getTextOfLatestToast());
		JsonObject armed = protect(host);
		assertEquals(0, armed.get("status").getAsInt());
		assertEquals(300, armed.get("scope").getAsInt());
		assertEquals(30.5, armed.get("latitude").getAsDouble(), 1e-9);

		range = Robolectric.buildActivity(SafeRangeSettingActivity.class).setup().get();
		TextView shown = range.findViewById(R.id.address);
		TestSupport.waitFor(() -> shown.getText().length() > 0);
		range.findViewById(R.id.btn_follow).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
		TestSupport.waitFor(range::isFinishing);
		assertEquals("防护已关闭", ShadowToast.getTextOfLatestToast());
		assertEquals(1, protect(host).get("status").getAsInt());
	}

	@Test
	public void warningsNeedAPhoneWhichIsBoundByCodeAndThenTheToggledWaysAreSaved() {
		User me = TestSupport.signIn();
		scanAndWait();
		Activity warn = Robolectric.buildActivity(WarnPhoneSettingActivity.class).setup().get();
		TestSupport.waitFor(() -> "请先绑定手机号".equals(ShadowToast.getTextOfLatestToast()));

		warn.findViewById(R.id.drive_warn_info_bind_phone_container).performClick();
		Intent next = shadowOf(warn).getNextStartedActivity();
		Activity bind = Robolectric.buildActivity(BindPhoneActivity.class, next).setup().get();
		String phone = TestSupport.newPhone();
		((EditText) bind.findViewById(R.id.phone_no)).setText("135000000000");
		bind.findViewById(R.id.send_code).performClick();
		assertEquals(bind.getString(R.string.toast_invalid_phone), ShadowToast.getTextOfLatestToast());
		((EditText) bind.findViewById(R.id.phone_no)).setText(phone);
		bind.findViewById(R.id.send_code).performClick();
		TestSupport.waitFor(() -> TestSupport.server().smsCode(phone) != null);
		String code = TestSupport.server().smsCode(phone);
		((EditText) bind.findViewById(R.id.code)).setText(code.equals("000000") ? "111111" : "000000");
		bind.findViewById(R.id.confirm_binding).performClick();
		TestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(View.GONE, bind.findViewById(R.id.refreshBar).getVisibility());
		assertFalse(bind.isFinishing());

		((EditText) bind.findViewById(R.id.code)).setText(code);
		bind.findViewById(R.id.confirm_binding).performClick();
		TestSupport.waitFor(bind::isFinishing);
		assertEquals("手机绑定成功", ShadowToast.getTextOfLatestToast());
		TextView shownPhone = warn.findViewById(R.id.driveinfo_bindinfo_phonenumber);
		TestSupport.waitFor(() -> phone.equals(shownPhone.getText().toString()));

		warn = Robolectric.buildActivity(WarnPhoneSettingActivity.class).setup().get();
		ToggleButton push = warn.findViewById(R.id.warn_push_togglebutton);
		TestSupport.waitFor(push::isChecked);
		assertFalse(((ToggleButton) warn.findViewById(R.id.warn_message_togglebutton)).isChecked());
		warn.findViewById(R.id.warn_message_togglebutton).performClick();
		warn.findViewById(R.id.right_button).performClick();
		TestSupport.waitFor(warn::isFinishing);
		assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
		assertEquals(1 | 2, detail(me.getId()).getAsJsonObject("device").get("warntype").getAsInt());
	}

	@Test
	public void liveFollowShowsBothPositionsTheirDistanceAndPollsTheDevice() {
		TestSupport.signIn();
		scanAndWait();
		TestSupport.server().reportDeviceFix(DEVICE, 30.6, 114.4, 3);
		Activity follow = Robolectric.buildActivity(GPSInTimeFollowActivity.class).setup().get();
		AMap map = ((MapView) follow.findViewById(R.id.amap_gps_follow)).getMap();
		TestSupport.waitFor(() -> marker(map, "设备位置") != null);
		assertEquals(new LatLng(30.6, 114.4), marker(map, "设备位置").getPosition());

		Location here = new Location(LocationManager.NETWORK_PROVIDER);
		here.setLatitude(30.5);
		here.setLongitude(114.3);
		here.setTime(System.currentTimeMillis());
		shadowOf((LocationManager) follow.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
		TestSupport.waitFor(() -> marker(map, "我的位置") != null);
		follow.findViewById(R.id.iv_distanse).performClick();
		int metres = (int) AMapUtils.calculateLineDistance(new LatLng(30.5, 114.3), new LatLng(30.6, 114.4));
		assertEquals("与设备相距：" + metres + "m", ShadowToast.getTextOfLatestToast());

		TestSupport.server().reportDeviceFix(DEVICE, 30.7, 114.5, 3);
		ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
		TestSupport.waitFor(() -> new LatLng(30.7, 114.5).equals(marker(map, "设备位置").getPosition()));
	}

	@Test
	public void anAlarmPushLetsTheHostReplayTheTraceAndEndIt() {
		int host = bindAsHost();
		int device = Integer.parseInt(new GPSSetting().getId());
		post("protect/endProtect.json", "deviceId", device);
		TestSupport.server().reportDeviceFix(DEVICE, 30.5, 114.3, 3);
		JsonObject arm = new JsonObject();
		arm.addProperty("deviceId", device);
		arm.addProperty("userId", host);
		arm.addProperty("scope", 100);
		arm.addProperty("latitude", 30.5);
		arm.addProperty("longitude", 114.3);
		post("protect/startProtect.json", arm);
		TestSupport.server().reportDeviceFix(DEVICE, 30.6, 114.3, 3);
		Intent push = new Intent(FrontiaPushMessageReceiver.ACTION_MESSAGE);
		push.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		push.putExtra(FrontiaPushMessageReceiver.EXTRA_MESSAGE, TestSupport.server().lastPush(host));
		RuntimeEnvironment.getApplication().sendBroadcast(push);
		TestSupport.waitFor(() -> new GPSSetting().isCall());
		TestSupport.server().reportDeviceFix(DEVICE, 30.61, 114.31, 3);

		Activity trace = Robolectric.buildActivity(GPSFollowActivity.class).setup().get();
		AMap map = ((MapView) trace.findViewById(R.id.amap_view)).getMap();
		TestSupport.waitFor(() -> marker(map, "终点") != null
				&& new LatLng(30.61, 114.31).equals(marker(map, "终点").getPosition()));
		assertEquals(new LatLng(30.6, 114.3), marker(map, "起点").getPosition());
		TestSupport.server().reportDeviceFix(DEVICE, 30.62, 114.32, 3);
		ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
		TestSupport.waitFor(() -> new LatLng(30.62, 114.32).equals(marker(map, "终点").getPosition()));

		Button end = trace.findViewById(R.id.gps_follow_button);
		assertEquals(View.VISIBLE, end.getVisibility());
		end.performClick();
		TestSupport.waitFor(trace::isFinishing);
		assertFalse(new GPSSetting().isCall());
		JsonObject page = new JsonObject();
		page.add("data", new JsonObject());
		page.getAsJsonObject("data").addProperty("id", JsonParser.parseString(TestSupport.server().lastPush(host))
				.getAsJsonObject().get("traceId").getAsInt());
		assertEquals(1, TestSupport.post("protect/queryDeviceTrace.json", page).getAsJsonObject("data").get("status").getAsInt());
		post("protect/endProtect.json", "deviceId", device);
	}

	@Test
	public void offlineMapsListProvincesAndShowACitysDownloadProgress() {
		Activity maps = Robolectric.buildActivity(GPSAMapDownloadActivity.class).setup().get();
		ExpandableListView list = maps.findViewById(R.id.el_province);
		assertEquals("湖北省", list.getExpandableListAdapter().getGroup(3));
		assertEquals("长沙市", list.getExpandableListAdapter().getChild(4, 1));
		list.expandGroup(3);
		shadowOf(list).populateItems();
		int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(3, 1));
		View row = list.getChildAt(flat - list.getFirstVisiblePosition());
		assertEquals("武汉市", ((TextView) row.findViewById(R.id.city_name)).getText().toString());
		assertEquals("12.0MB", ((TextView) row.findViewById(R.id.download_size)).getText().toString());
		list.performItemClick(row, flat, 1);

		ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
		shadowOf(list).populateItems();
		assertEquals("正在下载：40%", state(list, flat));
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		shadowOf(list).populateItems();
		assertEquals("已下载", state(list, flat));
	}

	// ---- helpers ----

	private static String state(ExpandableListView list, int flat) {
		return ((TextView) list.getChildAt(flat - list.getFirstVisiblePosition()).findViewById(R.id.download_state))
				.getText().toString();
	}

	private static Marker marker(AMap map, String title) {
		for (Marker m : map.getMapScreenMarkers()) {
			if (title.equals(m.getTitle())) {
				return m;
			}
		}
		return null;
	}

	private static void scanAndWait() {
		Activity capture = scan(DEVICE + "|654321|1");
		TestSupport.waitFor(capture::isFinishing);
	}

	/** Binds the device by scanning, then signs in as its host (the first user bound to it). */
	private static int bindAsHost() {
		User me = TestSupport.signIn();
		scanAndWait();
		int host = detail(me.getId()).getAsJsonArray("userList").get(0).getAsJsonObject().get("id").getAsInt();
		new UserInfo().setId(host);
		return host;
	}

	private static JsonObject detail(int userId) {
		JsonObject data = new JsonObject();
		data.addProperty("id", Integer.parseInt(new GPSSetting().getId()));
		data.addProperty("userId", userId);
		return post("device/findDeviceDetail.json", data).getAsJsonObject("data");
	}

	private static JsonObject protect(int userId) {
		JsonObject data = new JsonObject();
		data.addProperty("deviceId", Integer.parseInt(new GPSSetting().getId()));
		data.addProperty("userId", userId);
		return post("protect/queryProtectOpen.json", data).getAsJsonObject("data");
	}

	private static JsonObject post(String path, String key, int value) {
		JsonObject data = new JsonObject();
		data.addProperty(key, value);
		return post(path, data);
	}

	private static JsonObject post(String path, JsonObject data) {
		JsonObject body = new JsonObject();
		body.add("data", data);
		return TestSupport.post(path, body);
	}

	/** Starts the scanner with a camera frame showing this code, as the camera would hand it in. */
	private static Activity scan(String code) {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "frame" + System.nanoTime() + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			QrCodeEncoder.encode(code).compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			throw new AssertionError(e);
		}
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class);
		intent.putExtra("frame", file.getPath());
		return Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
	}

	private static String read(Bitmap code) {
		int[] pixels = new int[code.getWidth() * code.getHeight()];
		code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
		try {
			return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
					new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
		} catch (ReaderException e) {
			throw new AssertionError(e);
		}
	}

	private static boolean sent(String action) {
		for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
			if (action.equals(i.getAction())) {
				return true;
			}
		}
		return false;
	}

	private static JsonArray myDevices(User me) {
		return post("device/findDevice.json", "id", me.getId()).getAsJsonArray("data");
	}

	private static void bindOnServer(User me) {
		JsonObject data = new JsonObject();
		data.addProperty("deviceId", DEVICE);
		data.addProperty("devicePwd", "654321");
		data.addProperty("type", "1");
		data.addProperty("userId", me.getId());
		assertEquals(200, post("device/bindingDevice.json", data).get("statuscode").getAsInt());
	}
}
