package com.valmetor.cap;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.config.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valmetor.cap.bean.User;
import com.valmetor.cap.bean.UserInfo;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Shared by the tests: the server stand-in on a free loopback port (one per class loader, so the app's
 * MoguControl, which fixes its address once, always meets the same server), waiting for its replies while
 * the main looper runs, and a signed-in user.
 */
public final class TestSupport {
	private static StandInServer server;
	private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000000));

	private TestSupport() {
	}

	/** Starts the stand-in once and points the app's settings at it. Call before the app runs. */
	public static StandInServer server() {
		if (server == null) {
			server = StandInServer.start(0);
			System.setProperty("cap.server.url", server.serviceUrl());
			System.setProperty("cap.weather.url", server.weatherUrl());
			AppConfig.serverUrl = server.serviceUrl();
			AppConfig.weatherUrl = server.weatherUrl();
		}
		return server;
	}

	/** A phone number no other test in this run has used. */
	public static String newPhone() {
		return String.format("139%08d", PHONES.incrementAndGet() % 100000000);
	}

	/** Runs the main looper until the condition holds; fails after ten seconds. */
	public static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for the app");
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/**
	 * Registers a new account on the stand-in and stores it as the signed-in user, as the app does after
	 * logging in. Returns the stored user.
	 */
	public static User signIn(String phone, String password) {
		JsonObject data = new JsonObject();
		data.addProperty("username", phone);
		data.addProperty("password", password);
		data.addProperty("nickname", phone);
		JsonObject body = new JsonObject();
		body.add("data", data);
		JsonObject reply = post("user/register.json", body);
		User user = new Gson().fromJson(reply.get("data"), User.class);
		UserInfo info = new UserInfo();
		info.setId(user.getId());
		info.setPassword(password);
		info.setUserInfo(user);
		return user;
	}

	public static User signIn() {
		return signIn(newPhone(), "123456");
	}

	/** Posts an envelope to a path of the stand-in, as another user of the service would. */
	public static JsonObject post(String path, JsonObject body) {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(server().serviceUrl() + path).openConnection();
			c.setDoOutput(true);
			c.setRequestMethod("POST");
			c.setRequestProperty("Content-Type", "application/json");
			try (OutputStream out = c.getOutputStream()) {
				out.write(body.toString().getBytes(StandardCharsets.UTF_8));
			}
			try (InputStream in = c.getInputStream()) {
				return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
			}
		} catch (java.io.IOException e) {
			throw new AssertionError(e);
		}
	}
}
