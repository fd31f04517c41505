package com.valmetor.cap.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.R;
import com.valmetor.cap.TestSupport;
import com.valmetor.cap.activity.GuideActivity;
import com.valmetor.cap.activity.LanuchActivity;
import com.valmetor.cap.activity.LoginActivity;
import com.valmetor.cap.activity.MainViewpagerActivity;
import com.valmetor.cap.activity.RegisterActivity;
import com.valmetor.cap.bean.UserInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import util.CryptoUtils;

/**
 * Launch (both ways), guide, register and log in, through the real screens against the
 * server stand-in, and the input and server errors these screens check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartAccountTest {

	@Before
	public void setUp() {
		TestSupport.server();
	}

	@Test
	public void newInstallGoesThroughTheGuideToLogin() {
		Activity launch = Robolectric.buildActivity(LanuchActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent next = shadowOf(launch).getNextStartedActivity();
		assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(launch.isFinishing());

		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
		assertEquals(3, pager.getAdapter().getCount());
		pager.setCurrentItem(2);
		guide.findViewById(R.id.guide_start_button).performClick();
		assertEquals(LoginActivity.class.getName(),
				shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
		assertTrue(guide.isFinishing());
		assertTrue(guide.getSharedPreferences("mogu_info", 0).getBoolean("IsInsert", false));
	}

	@Test
	public void storedUserLogsInAgainAndOpensTheMainScreen() throws Exception {
		waitForPushBind();
		int id = TestSupport.signIn().getId();
		Activity launch = Robolectric.buildActivity(LanuchActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(MainViewpagerActivity.class.getName(),
				shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
		// user/login.json carried the push ids that the bind stored
		String pushUserId = new UserInfo().getBaiduUserId();
		TestSupport.waitFor(() -> pushUserIdOnServer(id) != null);
		assertEquals(pushUserId, pushUserIdOnServer(id));
	}

	@Test
	public void registerFromTheLoginScreenStoresTheUser() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.btn_register).performClick();
		Intent intent = shadowOf(login).getNextStartedActivity();
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();

		String phone = TestSupport.newPhone();
		fillRegister(register, phone, "secret1", "secret1");
		register.findViewById(R.id.register_btn).performClick();
		TestSupport.waitFor(register::isFinishing);

		assertEquals(MainViewpagerActivity.class.getName(),
				shadowOf(register).getNextStartedActivity().getComponent().getClassName());
		UserInfo info = new UserInfo();
		assertEquals(phone, info.getUsername());
		assertEquals(CryptoUtils.encrypt("secret1"), info.getPassword());
		// the stored id is the server's, and the account logs in with the same hashed password
		JsonObject reply = postLogin(phone, CryptoUtils.encrypt("secret1"));
		assertEquals(200, reply.get("statuscode").getAsInt());
		assertEquals(reply.getAsJsonObject("data").get("id").getAsInt(), info.getId().intValue());
	}

	@Test
	public void registerRefusesBadInputAndShowsTheServerMessage() {
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		String[][] cases = { { "", "secret1", "secret1", "请把信息填写完整" },
				{ "13912", "secret1", "secret1", "账号长度为6到20位" },
				{ "139 12345", "secret1", "secret1", "账号包含非法字符" },
				{ "13912345", "12345", "12345", "密码长度为6到16位" },
				{ "13912345", "secret1", "secret2", "两次输入的密码不一致" } };
		for (String[] c : cases) {
			fillRegister(register, c[0], c[1], c[2]);
			register.findViewById(R.id.register_btn).performClick();
			assertEquals(c[3], ShadowToast.getTextOfLatestToast());
		}
		assertNull(shadowOf(register).getNextStartedActivity());

		String phone = TestSupport.newPhone();
		TestSupport.signIn(phone, "x");
		fillRegister(register, phone, "secret1", "secret1");
		register.findViewById(R.id.register_btn).performClick();
		TestSupport.waitFor(() -> "该账号已注册".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(register.isFinishing());
	}

	@Test
	public void loginStoresTheUserAndOpensTheMainScreen() {
		String phone = TestSupport.newPhone();
		int id = TestSupport.signIn(phone, CryptoUtils.encrypt("secret1")).getId();
		MoGuApplication.getInstance().clearPreferences();

		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.deng_lu_user_edit, phone);
		type(login, R.id.deng_lu_passwd_edit, "secret1");
		login.findViewById(R.id.btn_login).performClick();
		TestSupport.waitFor(login::isFinishing);

		assertEquals(MainViewpagerActivity.class.getName(),
				shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		assertEquals(id, new UserInfo().getId().intValue());
		assertEquals(phone, new UserInfo().getUsername());
	}

	@Test
	public void loginRefusesBadInputWrongPasswordAndThirdPartyWithoutAccount() {
		String phone = TestSupport.newPhone();
		TestSupport.signIn(phone, CryptoUtils.encrypt("secret1"));
		MoGuApplication.getInstance().clearPreferences();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

		String[][] cases = { { phone, "", "请把信息填写完整" }, { "1391", "secret1", "账号长度为6到20位" },
				{ phone, "123", "密码长度为6到16位" } };
		for (String[] c : cases) {
			type(login, R.id.deng_lu_user_edit, c[0]);
			type(login, R.id.deng_lu_passwd_edit, c[1]);
			login.findViewById(R.id.btn_login).performClick();
			assertEquals(c[2], ShadowToast.getTextOfLatestToast());
		}

		type(login, R.id.deng_lu_user_edit, phone);
		type(login, R.id.deng_lu_passwd_edit, "secret2");
		login.findViewById(R.id.btn_login).performClick();
		TestSupport.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		Dialog loading = ShadowDialog.getLatestDialog();
		assertFalse(loading.isShowing());
		assertEquals(0, new UserInfo().getId().intValue());

		login.findViewById(R.id.ibtn_qq_login).performClick();
		assertEquals(login.getString(R.string.third_login_unavailable), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(login).getNextStartedActivity());
		assertFalse(login.isFinishing());
	}

	private static void waitForPushBind() {
		TestSupport.waitFor(() -> new UserInfo().getBaiduUserId() != null);
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	private static void fillRegister(Activity activity, String account, String password, String confirm) {
		type(activity, R.id.account_edittext, account);
		type(activity, R.id.password_edittext, password);
		type(activity, R.id.confirm_edittext, confirm);
	}

	private static JsonObject postLogin(String phone, String password) {
		JsonObject data = new JsonObject();
		data.addProperty("username", phone);
		data.addProperty("password", password);
		JsonObject body = new JsonObject();
		body.add("data", data);
		return TestSupport.post("user/login.json", body);
	}

	/** The push user id the server keeps for this user, read from its store. */
	private static String pushUserIdOnServer(int id) {
		for (JsonObject user : serverRows("users")) {
			if (user.get("id").getAsInt() == id && user.has("_push")) {
				return user.getAsJsonObject("_push").get("pushUserId").getAsString();
			}
		}
		return null;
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
}
