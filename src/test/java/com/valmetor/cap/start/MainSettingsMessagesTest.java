package com.valmetor.cap.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valmetor.cap.R;
import com.valmetor.cap.TestSupport;
import com.valmetor.cap.activity.AboutUsActivity;
import com.valmetor.cap.activity.FeedbackActivity;
import com.valmetor.cap.activity.MainViewpagerActivity;
import com.valmetor.cap.activity.MessageActivity;
import com.valmetor.cap.activity.MessageContentActivity;
import com.valmetor.cap.activity.SearchActivity;
import com.valmetor.cap.activity.SettingActivity;
import com.valmetor.cap.activity.ShowPictureActivity;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.User;
import com.valmetor.cap.bean.UserInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.Permission;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.listener.ShowPictureListener;
import server.StandInServer;

/**
 * The main screen, update offer, settings, about, feedback, log out, search hub,
 * picture viewer, push and messages, through the real screens against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainSettingsMessagesTest {

	private User user;

	@Before
	public void setUp() {
		TestSupport.server();
		user = TestSupport.signIn();
	}

	@Test
	public void mainScreenGuideMaskTabsAndButtons() {
		Application app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("mogu_info", 0).edit().putBoolean("IsInsert", true).commit();
		MainViewpagerActivity main = Robolectric.buildActivity(MainViewpagerActivity.class).setup().get();

		View mask = main.findViewById(R.id.main_guide_layout);
		ViewPager guidePager = (ViewPager) main.findViewById(R.id.viewPager);
		assertEquals(View.VISIBLE, mask.getVisibility());
		// each tap turns a page, up to the fourth
		for (int i = 0; i < 5; i++) {
			guidePager.getChildAt(0).performClick();
		}
		assertEquals(3, guidePager.getCurrentItem());
		main.findViewById(R.id.guide_main_know).performClick();
		assertEquals(View.GONE, mask.getVisibility());

		ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
		TextView title = (TextView) main.findViewById(R.id.title);
		assertEquals("GPS防盗", title.getText().toString());
		main.findViewById(R.id.radio_forum).performClick();
		assertEquals(3, pager.getCurrentItem());
		assertEquals("社区", title.getText().toString());
		pager.setCurrentItem(4);
		assertTrue(((RadioButton) main.findViewById(R.id.radio_me)).isChecked());
		// the open tab's icon shows its checked colour, the others grey
		assertEquals(0xFF5C6BC0, tabIconColor(main, R.id.radio_me));
		assertEquals(0xFFBDBDBD, tabIconColor(main, R.id.radio_forum));

		// no device bound: the device tab offers the scanner
		main.findViewById(R.id.radio_device).performClick();
		Dialog bind = ShadowDialog.getLatestDialog();
		assertEquals(main.getString(R.string.bind_dialog_tip),
				((TextView) bind.findViewById(R.id.dialog_message)).getText().toString());
		bind.findViewById(R.id.dialog_confirm).performClick();
		assertStarted(main, "com.zbar.lib.CaptureActivity");
		assertEquals("com.valmetor.cap.refresh.device", last(shadowOf(app).getBroadcastIntents()).getAction());

		main.findViewById(R.id.main_search_btn).performClick();
		assertStarted(main, SearchActivity.class.getName());
		main.findViewById(R.id.main_scan_btn).performClick();
		assertStarted(main, "com.zbar.lib.CaptureActivity");
		main.findViewById(R.id.main_publish_btn).performClick();
		assertStarted(main, "com.valmetor.cap.activity.PublishForumActivity");
	}

	@Test
	public void mainScreenOffersTheNewerPackageAndInstallsIt() {
		MainViewpagerActivity main = Robolectric.buildActivity(MainViewpagerActivity.class).setup().get();
		Dialog offer = waitForDialogWithMessage("修复了一些问题");
		offer.findViewById(R.id.dialog_confirm).performClick();
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		TestSupport.waitFor(() -> {
			Intent i = shadowOf(main).peekNextStartedActivity();
			return i != null && Intent.ACTION_VIEW.equals(i.getAction());
		});
		Intent install = shadowOf(main).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		File apk = new File(install.getData().getPath());
		assertEquals(22, apk.length());
		assertEquals(22, progress.getProgress());
		assertFalse(progress.isShowing());
	}

	@Test
	public void settingsRowsReachTheirScreensAndAboutShowsTheVersion() {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		Object[][] rows = { { R.id.setting_scan_layout, "com.zbar.lib.CaptureActivity" },
				{ R.id.feedback, FeedbackActivity.class.getName() },
				{ R.id.about, AboutUsActivity.class.getName() },
				{ R.id.help, "com.valmetor.cap.activity.HelpExplainActivity" },
				{ R.id.setting_map_download_layout, "com.valmetor.cap.activity.GPSAMapDownloadActivity" } };
		for (Object[] row : rows) {
			settings.findViewById((Integer) row[0]).performClick();
			assertStarted(settings, (String) row[1]);
		}
		settings.findViewById(R.id.share).performClick();
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		settings.findViewById(R.id.setting_clear_cache_layout).performClick();
		waitForDialogWithMessage("修复了一些问题");

		Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
		assertEquals("关于我们", ((TextView) about.findViewById(R.id.title)).getText().toString());
		assertEquals("当前版本V1.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
	}

	@Test
	public void feedbackIsRefusedWhenEmptyAndOtherwiseSentAndClosed() {
		FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
		feedback.findViewById(R.id.btn_feedback_sbumit).performClick();
		assertEquals(feedback.getString(R.string.feedback_input_null), ShadowToast.getTextOfLatestToast());

		String text = "刹车有点松" + System.nanoTime();
		((EditText) feedback.findViewById(R.id.et_feedback_input)).setText(text);
		feedback.findViewById(R.id.btn_feedback_sbumit).performClick();
		TestSupport.waitFor(feedback::isFinishing);
		assertEquals(feedback.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
		boolean stored = false;
		for (JsonObject row : serverRows("feedback")) {
			stored |= text.equals(row.get("content").getAsString())
					&& row.get("userId").getAsInt() == user.getId();
		}
		assertTrue(stored);
	}

	@Test
	public void logoutUnbindsPushClearsTheUserAndFinishesTheScreens() {
		Context app = RuntimeEnvironment.getApplication();
		TestSupport.waitFor(() -> PreferenceManager.getDefaultSharedPreferences(app).getBoolean("bind_flag", false));
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		SecurityManager previous = System.getSecurityManager();
		System.setSecurityManager(new NoExit());
		try {
			settings.findViewById(R.id.logout).performClick();
			fail("logout should end the process");
		} catch (SecurityException expected) {
			// System.exit was refused
		} finally {
			System.setSecurityManager(previous);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(settings.isFinishing());
		assertEquals(0, new UserInfo().getId().intValue());
		assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("bind_flag", true));
	}

	@Test
	public void searchHubOpensTheFourSearches() {
		SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
		Object[][] rows = { { R.id.search_club_btn, "ArroundClubFragmentActivity" },
				{ R.id.search_car_btn, "ArroundCarShopActivity" }, { R.id.search_book_btn, "RoadBookListActivity" },
				{ R.id.search_person_btn, "ArroundPersonActivity" } };
		for (Object[] row : rows) {
			search.findViewById((Integer) row[0]).performClick();
			assertStarted(search, "com.valmetor.cap.activity." + row[1]);
		}
	}

	@Test
	public void pictureViewerPagesThroughTheUrlsAndClosesOnTap() {
		Activity host = Robolectric.buildActivity(SearchActivity.class).setup().get();
		String base = TestSupport.server().serviceUrl();
		String[] heads = { base + "a.png", base + "b.png", base + "c.png" };
		new ShowPictureListener(host, heads, 1).onClick(null);
		Intent intent = shadowOf(host).getNextStartedActivity();
		ShowPictureActivity pictures = Robolectric.buildActivity(ShowPictureActivity.class, intent).setup().get();

		ViewPager pager = (ViewPager) pictures.findViewById(R.id.viewPager);
		ViewGroup dots = (ViewGroup) pictures.findViewById(R.id.banner_index_container);
		assertEquals(1, pager.getCurrentItem());
		assertEquals(3, dots.getChildCount());
		assertEquals(R.drawable.indicator_marker_press, dotResource(dots, 1));
		assertEquals(R.drawable.indicator_marker_normal, dotResource(dots, 0));
		pager.setCurrentItem(2);
		assertEquals(R.drawable.indicator_marker_press, dotResource(dots, 2));
		assertEquals(R.drawable.indicator_marker_normal, dotResource(dots, 1));

		((ViewGroup) pager.getChildAt(0)).getChildAt(0).performClick();
		assertTrue(pictures.isFinishing());
	}

	@Test
	public void pushBindsAndADeviceAlarmRingsAndOpensLiveFollow() {
		Context app = RuntimeEnvironment.getApplication();
		TestSupport.waitFor(() -> new UserInfo().getBaiduChannelId() != null);
		// the user binds a device, asks for ringing alarms and arms it; the device then leaves the range
		JsonObject device = post("device/bindingDevice.json", "deviceId", "860000000000002", "devicePwd", "654321",
				"userId", user.getId());
		int deviceId = device.getAsJsonObject("data").get("id").getAsInt();
		post("device/deviceWarnSetting.json", "deviceId", deviceId, "userId", user.getId(), "warntype", 9);
		for (JsonObject trace : serverRows("traces")) {
			if (trace.get("deviceId").getAsInt() == deviceId && trace.get("status").getAsInt() == 0) {
				post("protect/endTrace.json", "id", trace.get("id").getAsInt());
			}
		}
		post("protect/startProtect.json", "deviceId", deviceId, "userId", user.getId(), "scope", 100,
				"latitude", 30.0, "longitude", 120.0);
		TestSupport.server().reportDeviceFix("860000000000002", 30.01, 120.0, 80);
		String push = TestSupport.server().lastPush(user.getId());
		assertNotNull(push);

		Intent message = new Intent("com.baidu.android.pushservice.action.MESSAGE").setPackage(app.getPackageName());
		app.sendBroadcast(message.putExtra("message", push).putExtra("custom_content", "{\"Type\":1}"));
		shadowOf(Looper.getMainLooper()).idle();
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(1, shadowOf(manager).getAllNotifications().size());
		Notification alarm = shadowOf(manager).getAllNotifications().get(0);
		assertEquals("device_alarm_ring", alarm.getChannelId());
		GPSSetting setting = new GPSSetting();
		assertTrue(setting.isCall());
		assertEquals(JsonParser.parseString(push).getAsJsonObject().get("traceId").getAsInt(),
				setting.getTraceId().intValue());

		Intent click = new Intent("com.baidu.android.pushservice.action.notification.CLICK")
				.setPackage(app.getPackageName());
		app.sendBroadcast(click.putExtra("custom_content", "{\"Type\":1}"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("com.valmetor.cap.activity.GPSInTimeFollowActivity",
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
		assertEquals(0, shadowOf(manager).getAllNotifications().size());
		// the device is left as found, for the other tests that share the stand-in
		post("protect/endTrace.json", "id", setting.getTraceId());
		post("protect/endProtect.json", "deviceId", deviceId);
	}

	@Test
	public void messagesListOpensTheMessageContent() {
		MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().visible().get();
		ListView list = ((PullToRefreshListView) messages.findViewById(R.id.pulllistview)).getRefreshableView();
		TestSupport.waitFor(() -> list.getAdapter().getCount() > 1 && list.getChildCount() > 1);
		assertEquals("我的消息", ((TextView) messages.findViewById(R.id.title)).getText().toString());
		View row = list.getChildAt(1);
		assertEquals("欢迎使用，祝您骑行愉快。",
				((TextView) row.findViewById(R.id.message_content)).getText().toString());
		list.performItemClick(row, 1, 1);

		Intent intent = shadowOf(messages).getNextStartedActivity();
		Activity content = Robolectric.buildActivity(MessageContentActivity.class, intent).setup().get();
		assertEquals("欢迎", ((TextView) content.findViewById(R.id.title)).getText().toString());
		assertEquals("欢迎使用，祝您骑行愉快。",
				((TextView) content.findViewById(R.id.content_text)).getText().toString());
		assertFalse(((TextView) content.findViewById(R.id.time_text)).getText().toString().isEmpty());
	}

	private static JsonObject post(String path, Object... pairs) {
		JsonObject data = new JsonObject();
		for (int i = 0; i < pairs.length; i += 2) {
			Object v = pairs[i + 1];
			if (v instanceof Number) {
				data.addProperty((String) pairs[i], (Number) v);
			} else {
				data.addProperty((String) pairs[i], (String) v);
			}
		}
		JsonObject body = new JsonObject();
		body.add("data", data);
		JsonObject reply = TestSupport.post(path, body);
		assertEquals(reply.toString(), 200, reply.get("statuscode").getAsInt());
		return reply;
	}

	private static Intent last(List<Intent> intents) {
		return intents.get(intents.size() - 1);
	}

	private static void assertStarted(Activity from, String className) {
		assertEquals(className, shadowOf(from).getNextStartedActivity().getComponent().getClassName());
	}

	private static Dialog waitForDialogWithMessage(String message) {
		TestSupport.waitFor(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			View m = d == null ? null : d.findViewById(R.id.dialog_message);
			return m instanceof TextView && message.equals(((TextView) m).getText().toString()) && d.isShowing();
		});
		return ShadowDialog.getLatestDialog();
	}

	private static int tabIconColor(Activity main, int tab) {
		RadioButton button = (RadioButton) main.findViewById(tab);
		return ((GradientDrawable) button.getCompoundDrawables()[1].getCurrent()).getColor().getDefaultColor();
	}

	private static int dotResource(ViewGroup dots, int i) {
		View dot = ((ViewGroup) dots.getChildAt(i)).getChildAt(0);
		return shadowOf(dot.getBackground()).getCreatedFromResId();
	}

	/** Reads the rows of one table of the server stand-in's store. */
	@SuppressWarnings("unchecked")
	private static List<JsonObject> serverRows(String table) {
		try {
			StandInServer server = TestSupport.server();
			Field field = StandInServer.class.getDeclaredField("store");
			field.setAccessible(true);
			Object store = field.get(server);
			Method rows = store.getClass().getDeclaredMethod("rows", String.class);
			rows.setAccessible(true);
			synchronized (store) {
				return (List<JsonObject>) rows.invoke(store, table);
			}
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Refuses System.exit and allows everything else. */
	private static final class NoExit extends SecurityManager {
		@Override
		public void checkPermission(Permission perm) {
		}

		@Override
		public void checkPermission(Permission perm, Object context) {
		}

		@Override
		public void checkExit(int status) {
			throw new SecurityException("exit " + status);
		}
	}
}
