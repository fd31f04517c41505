package com.valmetor.cap.club;

import static com.valmetor.cap.club.ClubsTest.createClub;
import static com.valmetor.cap.club.ClubsTest.list;
import static com.valmetor.cap.club.ClubsTest.myClubs;
import static com.valmetor.cap.club.ClubsTest.pickPicture;
import static com.valmetor.cap.club.ClubsTest.position;
import static com.valmetor.cap.club.ClubsTest.row;
import static com.valmetor.cap.club.ClubsTest.serverClub;
import static com.valmetor.cap.club.ClubsTest.text;
import static com.valmetor.cap.club.ClubsTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valmetor.cap.R;
import com.valmetor.cap.TestSupport;
import com.valmetor.cap.activity.ArroundCarShopActivity;
import com.valmetor.cap.activity.CarShopAddressOnMapActivity;
import com.valmetor.cap.activity.CarShopInfoActivity;
import com.valmetor.cap.activity.ClaimCarShopActivity;
import com.valmetor.cap.activity.CreateCarShopActivity;
import com.valmetor.cap.activity.MarkedOnMapActivity;
import com.valmetor.cap.activity.ModifyCarShopActivity;
import com.valmetor.cap.activity.SearchActivity;
import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.User;
import com.valmetor.cap.images.CarShopImageStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Car shops (clubs of type 2) through their screens against the server stand-in: nearby shops and a shop's
 * place on the map, a shop created with its pictures and a picked address, modified by its owner, claimed by
 * another user, and the checks made before a shop is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CarShopsTest {

	@Before
	public void setUp() {
		TestSupport.server();
		GPSSetting gps = new GPSSetting();
		gps.setCurGPSLat(30.25);
		gps.setCurGPSLng(120.16);
		// the picture store is static and shared with the other picture screens
		CarShopImageStore.paths.clear();
	}

	@Test
	public void nearbyShopsOpenTheShopAndItsPlaceOnTheMap() {
		User owner = TestSupport.signIn();
		String name = "江滨车店" + owner.getId();
		createClub(owner, name, 2);
		TestSupport.signIn();

		SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
		search.findViewById(R.id.search_car_btn).performClick();
		ArroundCarShopActivity nearby = Robolectric.buildActivity(ArroundCarShopActivity.class,
				shadowOf(search).getNextStartedActivity()).setup().get();
		assertEquals("附近车店", title(nearby));
		ListView list = list(nearby.findViewById(R.id.arround_club_listview));
		TestSupport.waitFor(() -> position(list, name) > 0);
		View row = row(list, name);
		assertEquals("0.96km", text(row, R.id.joined_to_me));
		list.performItemClick(row, position(list, name), 0);

		CarShopInfoActivity info = Robolectric.buildActivity(CarShopInfoActivity.class,
				shadowOf(nearby).getNextStartedActivity()).setup().get();
		assertEquals(name, title(info));
		assertEquals(View.VISIBLE, info.findViewById(R.id.claim).getVisibility());
		assertEquals(View.INVISIBLE, info.findViewById(R.id.modify).getVisibility());
		info.findViewById(R.id.address).performClick();
		Intent place = shadowOf(info).getNextStartedActivity();
		assertEquals(30.25f, place.getFloatExtra("lat", 0), 1e-4);
		Robolectric.buildActivity(CarShopAddressOnMapActivity.class, place).setup();
		TestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("附近"));
		assertTrue(ShadowToast.getTextOfLatestToast().contains("30.25"));
	}

	@Test
	public void aShopIsCreatedShownAndModifiedByItsOwner() throws Exception {
		User me = TestSupport.signIn();
		String name = "钱塘单车" + me.getId();
		CreateCarShopActivity create = Robolectric.buildActivity(CreateCarShopActivity.class).setup().get();
		fillShop(create, name);
		pick(create, R.id.promo_image_1, R.id.id_card_image_1, R.id.id_card_image_2, R.id.license_image);
		create.findViewById(R.id.map_location_text).performClick();
		String address = pickOnMap(create);
		assertEquals(address, ((EditText) create.findViewById(R.id.address_tv)).getText().toString());
		create.findViewById(R.id.btn_next).performClick();
		TestSupport.waitFor(create::isFinishing);
		assertEquals("创建成功", ShadowToast.getTextOfLatestToast());

		JsonObject shop = myClubs(me, 2).get(0).getAsJsonObject();
		assertEquals(name, shop.get("name").getAsString());
		assertEquals(address, shop.get("address").getAsString());
		assertEquals(3, shop.get("status").getAsInt());
		assertEquals(2, shop.get("idcardImg").getAsString().split(",").length);
		assertTrue(shop.get("licenseImgs").getAsString().startsWith("http"));
		assertTrue(shop.get("backgroundImgs").getAsString().startsWith("http"));

		CarShopInfoActivity info = openShop(shop);
		assertEquals(View.VISIBLE, info.findViewById(R.id.modify).getVisibility());
		assertEquals(View.GONE, info.findViewById(R.id.claim).getVisibility());
		assertEquals(1, ((ViewPager) info.findViewById(R.id.viewpager)).getAdapter().getCount());
		info.findViewById(R.id.modify).performClick();
		ModifyCarShopActivity modify = Robolectric.buildActivity(ModifyCarShopActivity.class,
				shadowOf(info).getNextStartedActivity()).setup().get();
		assertEquals(name, ((EditText) modify.findViewById(R.id.non_input_edit)).getText().toString());
		((EditText) modify.findViewById(R.id.tel_edit)).setText("0571-8888");
		((EditText) modify.findViewById(R.id.brief_text)).setText("新车到店");
		((EditText) modify.findViewById(R.id.address_edit)).setText("钱塘江路1号");
		modify.findViewById(R.id.save_button).performClick();
		TestSupport.waitFor(modify::isFinishing);
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		JsonObject modified = serverClub(shop.get("id").getAsInt(), me);
		assertEquals("0571-8888", modified.get("tel").getAsString());
		assertEquals("新车到店", modified.get("description").getAsString());
		assertEquals("钱塘江路1号", modified.get("address").getAsString());
		assertEquals(name, modified.get("name").getAsString());
		assertEquals(shop.get("backgroundImgs"), modified.get("backgroundImgs"));
	}

	@Test
	public void anotherUserClaimsAShop() throws Exception {
		User owner = TestSupport.signIn();
		int id = createClub(owner, "认证车店" + owner.getId(), 2);
		User me = TestSupport.signIn();

		CarShopInfoActivity info = openShop(serverClub(id, me));
		info.findViewById(R.id.claim).performClick();
		ClaimCarShopActivity claim = Robolectric.buildActivity(ClaimCarShopActivity.class,
				shadowOf(info).getNextStartedActivity()).setup().get();
		((EditText) claim.findViewById(R.id.claim_email_input)).setText("shop@example.com");
		((EditText) claim.findViewById(R.id.claim_message_input)).setText("我是店主");
		pick(claim, R.id.id_card_image_1, R.id.license_image);
		claim.findViewById(R.id.btn_next).performClick();
		TestSupport.waitFor(claim::isFinishing);
		assertEquals("认证申请已提交", ShadowToast.getTextOfLatestToast());

		assertEquals(4, serverClub(id, me).get("status").getAsInt());
		CarShopInfoActivity again = openShop(serverClub(id, me));
		assertEquals(View.GONE, again.findViewById(R.id.claim).getVisibility());
		assertEquals(View.VISIBLE, again.findViewById(R.id.status).getVisibility());
	}

	@Test
	public void aShopNeedsItsNameTwoIdCardsAndALicence() throws Exception {
		User me = TestSupport.signIn();
		CreateCarShopActivity create = Robolectric.buildActivity(CreateCarShopActivity.class).setup().get();
		create.findViewById(R.id.btn_next).performClick();
		assertEquals("车店名字为空", ShadowToast.getTextOfLatestToast());

		fillShop(create, "缺图车店");
		((EditText) create.findViewById(R.id.address_tv)).setText("江南大道 8 号");
		pick(create, R.id.promo_image_1, R.id.id_card_image_1);
		create.findViewById(R.id.btn_next).performClick();
		assertEquals("身份证图片为两张", ShadowToast.getTextOfLatestToast());

		pick(create, R.id.id_card_image_2);
		create.findViewById(R.id.btn_next).performClick();
		assertEquals("运营证图片为空", ShadowToast.getTextOfLatestToast());
		TestSupport.waitFor(() -> true);
		assertFalse(create.isFinishing());
		assertEquals(0, myClubs(me, 2).size());
	}

	private static void fillShop(Activity create, String name) {
		((EditText) create.findViewById(R.id.shop_name_input)).setText(name);
		((EditText) create.findViewById(R.id.telephone_input)).setText("0571-6666");
		((EditText) create.findViewById(R.id.brand_input)).setText("捷安特");
		((EditText) create.findViewById(R.id.shop_description_input)).setText("修车卖车");
	}

	/** Taps each picture slot and answers its picker with a picture. */
	private static void pick(Activity activity, int... slots) throws Exception {
		for (int slot : slots) {
			activity.findViewById(slot).performClick();
			pickPicture(activity, "shop-" + slot);
		}
	}

	/** The shop as the lists hand it on, opened the way they open it. */
	private static CarShopInfoActivity openShop(JsonObject shop) {
		Club club = new Gson().fromJson(shop, Club.class);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarShopInfoActivity.class).putExtra("club", club);
		return Robolectric.buildActivity(CarShopInfoActivity.class, intent).setup().get();
	}

	/** Runs the map picker the screen opened: taps the map, confirms the marker, saves, hands the result back. */
	private static String pickOnMap(Activity caller) {
		Intent request = shadowOf(caller).getNextStartedActivity();
		MarkedOnMapActivity picker = Robolectric.buildActivity(MarkedOnMapActivity.class, request).setup().get();
		MapView map = picker.findViewById(R.id.mapView);
		long now = SystemClock.uptimeMillis();
		float x = map.getWidth() / 2f, y = map.getHeight() / 2f;
		map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		TestSupport.waitFor(() -> map.getChildCount() > 0);
		map.getChildAt(map.getChildCount() - 1).performClick();
		TextView address = picker.findViewById(R.id.address_text);
		TestSupport.waitFor(() -> address.getText().length() > 0);
		picker.findViewById(R.id.save_button).performClick();
		shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		return address.getText().toString();
	}
}
