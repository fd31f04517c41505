package com.valmetor.cap.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valmetor.cap.R;
import com.valmetor.cap.TestSupport;
import com.valmetor.cap.activity.ArroundCarShopActivity;
import com.valmetor.cap.activity.ArroundClubFragmentActivity;
import com.valmetor.cap.activity.BikeTeamActivity;
import com.valmetor.cap.activity.ClaimCarShopActivity;
import com.valmetor.cap.activity.ClubInfoActivity;
import com.valmetor.cap.activity.CreateCarShopActivity;
import com.valmetor.cap.activity.CreateClubActivity;
import com.valmetor.cap.activity.OwnClubActivity;
import com.valmetor.cap.activity.SearchActivity;
import com.valmetor.cap.activity.UserInfoActivity;
import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

/**
 * Clubs through their screens against the server stand-in: nearby clubs, a club joined, its members, left
 * and dissolved, my clubs and shops with the create / claim menu, a club created.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ClubsTest {

	@Before
	public void setUp() {
		TestSupport.server();
		GPSSetting gps = new GPSSetting();
		gps.setCurGPSLat(30.25);
		gps.setCurGPSLng(120.16);
	}

	@Test
	public void nearbyClubsAreListedAndOpenTheirDetail() {
		User owner = TestSupport.signIn();
		String name = "湖畔车友会" + owner.getId();
		int id = createClub(owner, name, 1);
		TestSupport.signIn();

		SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
		search.findViewById(R.id.search_club_btn).performClick();
		ArroundClubFragmentActivity nearby = Robolectric.buildActivity(ArroundClubFragmentActivity.class,
				shadowOf(search).getNextStartedActivity()).setup().get();
		assertEquals("附近俱乐部", title(nearby));
		ListView list = list(nearby.findViewById(R.id.arround_club_listview));
		TestSupport.waitFor(() -> position(list, name) > 0);

		View row = row(list, name);
		assertEquals("1", text(row, R.id.clubJoinedNum));
		assertEquals("湖滨路1号", text(row, R.id.clubAddress));
		list.performItemClick(row, position(list, name), 0);
		Intent detail = shadowOf(nearby).getNextStartedActivity();
		assertEquals(ClubInfoActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(Integer.valueOf(id), ((Club) detail.getSerializableExtra("club")).getId());
	}

	@Test
	public void aMemberJoinsSeesTheMembersAndLeaves() {
		User owner = TestSupport.signIn();
		int id = createClub(owner, "山地骑行" + owner.getId(), 1);
		User me = TestSupport.signIn();

		ClubInfoActivity info = openClub(id, me);
		Button action = info.findViewById(R.id.right_button);
		assertEquals(owner.getNickname(), text(info.getWindow().getDecorView(), R.id.leader_name));
		action.performClick();
		TestSupport.waitFor(() -> "退出".equals(action.getText().toString()));
		assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
		assertEquals(1, serverClub(id, me).get("isNoAdd").getAsInt());
		assertEquals(2, serverClub(id, me).get("sum").getAsInt());
		assertTrue(broadcast("com.valmetor.cap.addexitclub.success"));

		info.findViewById(R.id.club_join).performClick();
		BikeTeamActivity team = Robolectric.buildActivity(BikeTeamActivity.class,
				shadowOf(info).getNextStartedActivity()).setup().get();
		ListView members = list(team.findViewById(R.id.listView));
		Predicate<Object> isMe = item -> item instanceof User && me.getId().equals(((User) item).getId());
		TestSupport.waitFor(() -> position(members, isMe) == 2);
		View mine = members.getAdapter().getView(2, null, members);
		assertEquals(me.getNickname(), text(mine, R.id.item_nickname));
		members.performItemClick(mine, 2, 0);
		Intent profile = shadowOf(team).getNextStartedActivity();
		assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
		assertEquals(me.getId(), ((User) profile.getSerializableExtra("userinfo")).getId());

		action.performClick();
		TestSupport.waitFor(() -> "加入".equals(action.getText().toString()));
		assertEquals(0, serverClub(id, me).get("isNoAdd").getAsInt());
		assertEquals(1, serverClub(id, me).get("sum").getAsInt());
	}

	@Test
	public void theOwnerDissolvesTheClub() {
		// an owner id above 127, where comparing Integer ids by identity fails
		User owner = TestSupport.signIn();
		while (owner.getId() <= 128) {
			owner = TestSupport.signIn();
		}
		int id = createClub(owner, "解散测试" + owner.getId(), 1);

		ClubInfoActivity info = openClub(id, owner);
		Button action = info.findViewById(R.id.right_button);
		assertEquals("解散", action.getText().toString());
		action.performClick();
		TestSupport.waitFor(info::isFinishing);
		assertEquals("解散成功", ShadowToast.getTextOfLatestToast());
		assertEquals("车友会不存在", club(id, owner).get("message").getAsString());
	}

	@Test
	public void myClubsAndShopsAreListedWithTheCreateAndClaimMenu() {
		User me = TestSupport.signIn();
		String clubName = "我的车友会" + me.getId();
		String shopName = "我的车店" + me.getId();
		createClub(me, clubName, 1);
		createClub(me, shopName, 2);

		OwnClubActivity own = Robolectric.buildActivity(OwnClubActivity.class).setup().get();
		View pager = own.findViewById(R.id.viewPager);
		TestSupport.waitFor(() -> pageList(pager, clubName) != null && pageList(pager, shopName) != null);
		ListView shops = pageList(pager, shopName);
		assertNotSame(pageList(pager, clubName), shops);
		assertEquals(-1, position(shops, clubName));
		shops.performItemClick(null, position(shops, shopName), 0);
		assertEquals("com.valmetor.cap.activity.CarShopInfoActivity",
				shadowOf(own).getNextStartedActivity().getComponent().getClassName());

		Button more = own.findViewById(R.id.right_button);
		assertEquals("更多", more.getText().toString());
		more.performClick();
		View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
		ShadowActivity shadow = shadowOf(own);
		menu.findViewById(R.id.create_club).performClick();
		assertEquals(CreateClubActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		menu.findViewById(R.id.create_car_shop).performClick();
		assertEquals(CreateCarShopActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		menu.findViewById(R.id.claim_car_shop).performClick();
		Intent claim = shadow.getNextStartedActivity();
		assertEquals(ClaimCarShopActivity.class.getName(), claim.getComponent().getClassName());
		// with no shop named, the claim screen sends the user to the nearby shops to choose one
		ClaimCarShopActivity choose = Robolectric.buildActivity(ClaimCarShopActivity.class, claim).setup().get();
		assertTrue(choose.isFinishing());
		assertEquals(ArroundCarShopActivity.class.getName(),
				shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aClubIsCreatedWithItsLogoAndTheAddressOfTheFix() throws Exception {
		User me = TestSupport.signIn();
		CreateClubActivity create = Robolectric.buildActivity(CreateClubActivity.class).setup().get();
		assertEquals("创建俱乐部", title(create));
		create.findViewById(R.id.club_logo_image).performClick();
		pickPicture(create, "club-logo");
		((EditText) create.findViewById(R.id.create_club_name_input)).setText("西湖骑士 & 朋友");
		((EditText) create.findViewById(R.id.create_club_description_input)).setText("周末一起骑");
		((EditText) create.findViewById(R.id.create_club_telephone_input)).setText("0571-1234");
		create.findViewById(R.id.btn_next).performClick();
		TestSupport.waitFor(create::isFinishing);
		assertEquals("创建成功", ShadowToast.getTextOfLatestToast());

		JsonObject club = myClubs(me, 1).get(0).getAsJsonObject();
		assertEquals("西湖骑士 & 朋友", club.get("name").getAsString());
		assertEquals("周末一起骑", club.get("description").getAsString());
		assertEquals("0571-1234", club.get("tel").getAsString());
		assertEquals(30.25, club.get("latitude").getAsDouble(), 1e-4);
		assertFalse(club.get("address").getAsString().isEmpty());
		assertTrue(club.get("logo").getAsString().startsWith("http"));
	}

	@Test
	public void aClubNeedsALogoAndAName() throws Exception {
		User me = TestSupport.signIn();
		CreateClubActivity create = Robolectric.buildActivity(CreateClubActivity.class).setup().get();
		((EditText) create.findViewById(R.id.create_club_name_input)).setText("没有图标");
		create.findViewById(R.id.btn_next).performClick();
		assertEquals("俱乐部图片为空", ShadowToast.getTextOfLatestToast());

		create.findViewById(R.id.club_logo_image).performClick();
		pickPicture(create, "club-unnamed");
		((EditText) create.findViewById(R.id.create_club_name_input)).setText("");
		create.findViewById(R.id.btn_next).performClick();
		assertEquals(create.getString(R.string.user_null), ShadowToast.getTextOfLatestToast());
		TestSupport.waitFor(() -> true);
		assertFalse(create.isFinishing());
		assertEquals(0, myClubs(me, 1).size());
	}

	/** The club as the nearby list hands it on, opened the way the list opens it. */
	static ClubInfoActivity openClub(int id, User viewer) {
		Club club = new Gson().fromJson(serverClub(id, viewer), Club.class);
		// the extra's count is marked, so the wait below sees the screen's own reload arrive
		club.setSum(-1);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClubInfoActivity.class).putExtra("club", club);
		ClubInfoActivity info = Robolectric.buildActivity(ClubInfoActivity.class, intent).setup().get();
		TestSupport.waitFor(() -> ((Button) info.findViewById(R.id.right_button)).getVisibility() == View.VISIBLE);
		TestSupport.waitFor(() -> !"-1".equals(text(info.getWindow().getDecorView(), R.id.member_count)));
		return info;
	}

	static int createClub(User owner, String name, int type) {
		JsonObject data = new JsonObject();
		data.addProperty("uid", owner.getId());
		// free text goes URL-encoded, as the app sends it
		data.addProperty("name", URLEncoder.encode(name, StandardCharsets.UTF_8));
		data.addProperty("type", type);
		data.addProperty("address", URLEncoder.encode("湖滨路1号", StandardCharsets.UTF_8));
		data.addProperty("latitude", 30.25);
		data.addProperty("longitude", 120.15);
		data.addProperty("backgroundImgs", "");
		return reply("club/createClub.json", data).getAsJsonObject("data").get("id").getAsInt();
	}

	static JsonObject club(int id, User viewer) {
		JsonObject data = new JsonObject();
		data.addProperty("id", id);
		data.addProperty("uid", viewer.getId());
		return reply("club/getClubById.json", data);
	}

	static JsonObject serverClub(int id, User viewer) {
		return club(id, viewer).getAsJsonObject("data");
	}

	static JsonArray myClubs(User user, int type) {
		JsonObject data = new JsonObject();
		data.addProperty("uid", user.getId());
		data.addProperty("type", type);
		return reply("clubUser/queryMySelfClub.json", data).getAsJsonArray("data");
	}

	static JsonObject reply(String path, JsonObject data) {
		JsonObject body = new JsonObject();
		body.add("data", data);
		return TestSupport.post(path, body);
	}

	/** Answers the picture picker the activity just opened with a small picture file. */
	static void pickPicture(Activity activity, String name) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(24, 16, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.GREEN);
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Intent pick = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
	}

	static boolean broadcast(String action) {
		for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
			if (action.equals(i.getAction())) {
				return true;
			}
		}
		return false;
	}

	static String title(Activity activity) {
		return text(activity.getWindow().getDecorView(), R.id.title);
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static ListView list(View pullToRefresh) {
		return ((PullToRefreshListView) pullToRefresh).getRefreshableView();
	}

	/** The list position of the club with this name (the refresh header is position 0), or -1. */
	static int position(ListView list, String name) {
		return position(list, item -> item instanceof Club && name.equals(((Club) item).getName()));
	}

	static int position(ListView list, Predicate<Object> match) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (match.test(list.getAdapter().getItem(i))) {
				return i;
			}
		}
		return -1;
	}

	static View row(ListView list, String name) {
		View row = list.getAdapter().getView(position(list, name), null, list);
		assertEquals(name, text(row, R.id.clubName));
		return row;
	}

	/** The list, among the pages the pager holds, that shows the club with this name, or null. */
	static ListView pageList(View pager, String name) {
		for (int i = 0; i < ((ViewGroup) pager).getChildCount(); i++) {
			ListView list = list(((ViewGroup) pager).getChildAt(i).findViewById(R.id.listView));
			if (position(list, name) > 0) {
				return list;
			}
		}
		return null;
	}
}
