package com.valmetor.cap.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valmetor.cap.MoGuApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * UserInfo keeps nothing in the object: what one instance writes, a fresh instance reads back from
 * the app's "mogu_info" preferences, and clearing them forgets the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UserInfoTest {

	@Test
	public void aFreshInstanceReadsWhatAnotherWrote() {
		UserInfo writer = new UserInfo();
		writer.setId(42);
		writer.setUsername("13800000000");
		writer.setPassword("secret");
		writer.setBaiduUserId("push-user");
		writer.setBaiduChannelId("push-channel");

		UserInfo reader = new UserInfo();
		assertEquals(Integer.valueOf(42), reader.getId());
		assertEquals("13800000000", reader.getUsername());
		assertEquals("secret", reader.getPassword());
		assertEquals("push-user", reader.getBaiduUserId());
		assertEquals("push-channel", reader.getBaiduChannelId());
	}

	@Test
	public void setUserInfoKeepsTheStoredIdAndSkipsMissingTotals() {
		new UserInfo().setId(7);
		User user = new User();
		user.setUsername("rider");
		user.setNickname("Rider");
		user.setSex(1);
		user.setWeight(80);
		user.setRideCount(3);
		new UserInfo().setUserInfo(user);

		User read = new UserInfo().getUserInfo();
		assertEquals(Integer.valueOf(7), read.getId());
		assertEquals("rider", read.getUsername());
		assertEquals("Rider", read.getNickname());
		assertEquals(1, read.getSex());
		assertEquals(Integer.valueOf(80), read.getWeight());
		assertEquals(Integer.valueOf(3), read.getRideCount());
		assertNull(read.getMaxSpeed());
		assertNull(read.getTotalKM());
	}

	@Test
	public void clearingThePreferencesForgetsTheUser() {
		new UserInfo().setId(42);
		MoGuApplication.getInstance().clearPreferences();
		assertEquals(Integer.valueOf(0), new UserInfo().getId());
	}
}
