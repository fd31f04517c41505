package com.valmetor.cap.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valmetor.cap.R;
import com.valmetor.cap.TestSupport;
import com.valmetor.cap.activity.ArroundPersonActivity;
import com.valmetor.cap.activity.BbsUserInfoActivity;
import com.valmetor.cap.activity.ModifyUserInfoActivity;
import com.valmetor.cap.activity.OwnFansActivity;
import com.valmetor.cap.activity.OwnFriendsActivity;
import com.valmetor.cap.activity.SearchActivity;
import com.valmetor.cap.activity.UserInfoActivity;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.User;
import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.activity.MainViewpagerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * People through their screens against the server stand-in: the me tab and its fans
 * list, following another rider from the profile, editing one's own profile, and nearby people.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PeopleTest {

	@Before
	public void startServer() {
		TestSupport.server();
	}

	@Test
	public void meTabShowsTheServersCountsAndListsTheFan() {
		User fan = TestSupport.signIn();
		User me = TestSupport.signIn();
		follow(fan.getId(), me.getId());
		JsonObject club = new JsonObject();
		club.addProperty("uid", me.getId());
		club.addProperty("name", "环湖车队");
		TestSupport.post("club/createClub.json", envelope(club));

		Activity main = Robolectric.buildActivity(MainViewpagerActivity.class).setup().get();
		main.findViewById(R.id.radio_me).performClick();
		TestSupport.waitFor(() -> "1".equals(text(main, R.id.fans_count)));
		assertEquals("0", text(main, R.id.friends_count));
		assertEquals("1", text(main, R.id.club_count));
		assertEquals(me.getNickname(), text(main, R.id.user_nickname));
		assertEquals(R.drawable.user_man, picture(main, R.id.sex_iv));

		main.findViewById(R.id.btn_own_fans).performClick();
		Activity fans = next(main, OwnFansActivity.class);
		TestSupport.waitFor(() -> rows(fans, R.id.user_list, R.id.user_name).containsKey(fan.getNickname()));
	}

	@Test
	public void followingFromTheProfileListsTheRiderThenUnfollows() {
		User other = TestSupport.signIn();
		User me = TestSupport.signIn();
		UserInfoActivity profile = openProfile(other);
		View attention = profile.findViewById(R.id.userinfo_attention_button);
		assertEquals(View.VISIBLE, attention.getVisibility());
		assertEquals(View.GONE, profile.findViewById(R.id.user_info_edit_button).getVisibility());

		attention.performClick();
		TestSupport.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(me.getId().intValue(), page("FansController/queryBeFansPage.json", other.getId())
				.get(0).getAsJsonObject().get("id").getAsInt());
		Activity friends = Robolectric.buildActivity(OwnFriendsActivity.class).setup().get();
		TestSupport.waitFor(() -> rows(friends, R.id.user_list, R.id.user_name).containsKey(other.getNickname()));
		// Reopened, the profile shows the follow as seen by this viewer.
		assertEquals(R.drawable.personal_center_attetion_button_focus,
				picture(openProfile(other), R.id.userinfo_attention_button));

		attention.performClick();
		TestSupport.waitFor(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, page("FansController/queryBeFansPage.json", other.getId()).size());
	}

	@Test
	public void forumProfileShowsTheRidersCounts() {
		User fan = TestSupport.signIn();
		User rider = TestSupport.signIn();
		follow(fan.getId(), rider.getId());
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BbsUserInfoActivity.class);
		intent.putExtra("userId", rider.getId());
		Activity bbs = Robolectric.buildActivity(BbsUserInfoActivity.class, intent).setup().get();
		TestSupport.waitFor(() -> "1".equals(text(bbs, R.id.fans)));
		assertEquals(rider.getNickname(), text(bbs, R.id.nickname));
		assertEquals(View.VISIBLE, bbs.findViewById(R.id.ib_edit).getVisibility());
	}

	@Test
	public void editedProfileIsSavedWithItsAvatarAndShown() throws Exception {
		User me = TestSupport.signIn();
		UserInfoActivity profile = openProfile(new UserInfo().getUserInfo());
		profile.findViewById(R.id.personal_container).performClick();
		ShadowActivity.IntentForResult editing = shadowOf(profile).getNextStartedActivityForResult();
		assertEquals(38, editing.requestCode);
		ModifyUserInfoActivity edit = Robolectric.buildActivity(ModifyUserInfoActivity.class, editing.intent)
				.setup().get();
		assertEquals("30", text(edit, R.id.tv_age_display));
		assertEquals("68kg", text(edit, R.id.tv_weight_display));

		((EditText) edit.findViewById(R.id.tv_name_modify)).setText("山地小王");
		((EditText) edit.findViewById(R.id.et_modify_signa)).setText("周末骑行");
		edit.findViewById(R.id.bt_woman).performClick();
		edit.findViewById(R.id.ib_Weight_upward).performClick();
		edit.findViewById(R.id.ib_age_downward).performClick();
		edit.findViewById(R.id.iv_modifly_head).performClick();
		AlertDialog choice = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		shadowOf(choice).clickOnItem(0);
		Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		File picture = File.createTempFile("avatar", ".png");
		try (FileOutputStream out = new FileOutputStream(picture)) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

		edit.findViewById(R.id.right_button).performClick();
		TestSupport.waitFor(edit::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
		JsonObject held = personalInfo(me.getId());
		assertEquals("山地小王", held.get("nickname").getAsString());
		assertEquals("周末骑行", held.get("signature").getAsString());
		assertEquals(1, held.get("sex").getAsInt());
		assertEquals(69, held.get("weight").getAsInt());
		assertTrue(held.get("img").getAsString().matches("http://127\\.0\\.0\\.1:\\d+/files/\\d+\\.\\w+"));
		assertEquals(Integer.valueOf(29), new UserInfo().getAge());

		shadowOf(profile).receiveResult(editing.intent, Activity.RESULT_OK, null);
		TestSupport.waitFor(() -> "山地小王".equals(text(profile, R.id.nicknametextview)));
	}

	@Test
	public void ageStopsAtZeroAndAnEmptyNicknameKeepsTheSavedOne() {
		User me = TestSupport.signIn();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyUserInfoActivity.class);
		intent.putExtra("userinfo", new UserInfo().getUserInfo());
		ModifyUserInfoActivity edit = Robolectric.buildActivity(ModifyUserInfoActivity.class, intent).setup().get();
		for (int i = 0; i < 31; i++) {
			edit.findViewById(R.id.ib_age_downward).performClick();
		}
		assertEquals("0", text(edit, R.id.tv_age_display));
		((EditText) edit.findViewById(R.id.tv_name_modify)).setText("");

		edit.findViewById(R.id.right_button).performClick();
		TestSupport.waitFor(edit::isFinishing);
		JsonObject held = personalInfo(me.getId());
		assertEquals(me.getNickname(), held.get("nickname").getAsString());
		assertEquals(me.getNickname(), new UserInfo().getNickname());
		assertTrue(held.get("birthday").getAsString().startsWith(Calendar.getInstance().get(Calendar.YEAR) + "-"));
	}

	@Test
	public void nearbyPeopleListsALocatedRiderAndOpensTheProfile() {
		User near = TestSupport.signIn();
		JsonObject where = new JsonObject();
		where.addProperty("userId", near.getId());
		where.addProperty("latitude", 30.551);
		where.addProperty("longitude", 114.361);
		TestSupport.post("nearbyUser/inNearby.json", envelope(where));
		TestSupport.signIn();
		new GPSSetting().setCurGPSLat(30.55);
		new GPSSetting().setCurGPSLng(114.36);

		Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
		search.findViewById(R.id.search_person_btn).performClick();
		Activity nearby = next(search, ArroundPersonActivity.class);
		View[] row = new View[1];
		TestSupport.waitFor(() -> (row[0] = rows(nearby, R.id.choose_list, R.id.nearby_nickname)
				.get(near.getNickname())) != null);
		ListView list = ((PullToRefreshListView) nearby.findViewById(R.id.choose_list)).getRefreshableView();
		int position = list.getPositionForView(row[0]);
		list.performItemClick(row[0], position, list.getItemIdAtPosition(position));
		Intent open = shadowOf(nearby).getNextStartedActivity();
		assertEquals(UserInfoActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(near.getId(), ((User) open.getSerializableExtra("userinfo")).getId());
	}

	/** The resource an ImageView shows. */
	private static int picture(Activity screen, int id) {
		return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/** Opens a rider's profile as the lists do, and waits for the server's copy. */
	private static UserInfoActivity openProfile(User user) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class);
		intent.putExtra("userinfo", user);
		UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
		TestSupport.waitFor(() -> !text(profile, R.id.levelTextView).isEmpty());
		return profile;
	}

	private static Activity next(Activity from, Class<? extends Activity> type) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull(next);
		assertEquals(type.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup().get();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The list's rows as laid out on a tall screen, each named by the text of textId. */
	private static Map<String, View> rows(Activity screen, int listId, int textId) {
		ListView list = ((PullToRefreshListView) screen.findViewById(listId)).getRefreshableView();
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

	private static JsonObject envelope(JsonObject data) {
		JsonObject body = new JsonObject();
		body.add("data", data);
		return body;
	}

	private static void follow(int uid, int whoid) {
		JsonObject fans = new JsonObject();
		fans.addProperty("uid", uid);
		fans.addProperty("whoid", whoid);
		TestSupport.post("FansController/inserFans.json", envelope(fans));
	}

	private static JsonArray page(String path, int uid) {
		JsonObject fans = new JsonObject();
		fans.addProperty("uid", uid);
		return TestSupport.post(path, envelope(fans)).getAsJsonArray("data");
	}

	private static JsonObject personalInfo(int id) {
		JsonObject user = new JsonObject();
		user.addProperty("id", id);
		return TestSupport.post("user/personalInfo.json", envelope(user)).getAsJsonObject("data");
	}
}
