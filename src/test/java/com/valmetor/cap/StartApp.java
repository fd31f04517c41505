package com.valmetor.cap;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.valmetor.cap.activity.LanuchActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the app in its host, as the README says: the server stand-in on loopback, then the launcher screen,
 * and prints the screen it opens. With -Dcap.phone=NUMBER a user with that phone is registered and stored first,
 * as after a log in. Not one of the tests (surefire runs it only when named).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartApp {

	@Test
	public void start() {
		System.out.println("server stand-in: " + TestSupport.server().serviceUrl());
		String phone = System.getProperty("cap.phone");
		if (phone != null && !phone.isEmpty()) {
			System.out.println("stored user: " + TestSupport.signIn(phone, "123456").getId());
		}
		LanuchActivity launch = Robolectric.buildActivity(LanuchActivity.class).setup().get();
		System.out.println("opened: " + launch.getClass().getName());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(launch).getNextStartedActivity();
		System.out.println("opened: " + (next == null ? "nothing" : next.getComponent().getClassName()));
	}
}
