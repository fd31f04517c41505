package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for xUtils' HttpUtils: send performs the request with HttpURLConnection on a worker
 * thread (GET, or POST with the params' body entity and content type), with the socket timeout
 * set by configSoTimeout for both connecting and reading. On the main looper it then calls
 * onSuccess with ResponseInfo.result = the response body as a UTF-8 String, or
 * onFailure(HttpException, message) for an I/O error or a status of 300 or more.
 */
public class HttpUtils {

	private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, r -> {
		Thread thread = new Thread(r, "HttpUtils");
		thread.setDaemon(true);
		return thread;
	});

	private int soTimeout = 15000;

	public HttpUtils configSoTimeout(int timeout) {
		this.soTimeout = timeout;
		return this;
	}

	public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params,
			RequestCallBack<T> callBack) {
		final int timeout = soTimeout;
		EXECUTOR.execute(() -> {
			try {
				String body = request(method, url, params, timeout);
				@SuppressWarnings("unchecked")
				ResponseInfo<T> info = new ResponseInfo<T>((T) body);
				deliver(() -> callBack.onSuccess(info));
			} catch (HttpException e) {
				deliver(() -> callBack.onFailure(e, e.getMessage()));
			} catch (IOException | RuntimeException e) {
				HttpException error = new HttpException(e);
				deliver(() -> callBack.onFailure(error, e.toString()));
			}
		});
	}

	private static String request(HttpRequest.HttpMethod method, String url, RequestParams params,
			int timeout) throws IOException, HttpException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(timeout);
			connection.setReadTimeout(timeout);
			connection.setRequestMethod(method.name());
			if (params != null) {
				connection.setRequestProperty("Content-Type", params.getContentType());
				connection.setDoOutput(true);
				try (OutputStream out = connection.getOutputStream()) {
					params.getEntity().writeTo(out);
				}
			}
			int code = connection.getResponseCode();
			if (code >= 300) {
				throw new HttpException(code + " " + connection.getResponseMessage());
			}
			try (InputStream in = connection.getInputStream()) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} finally {
			connection.disconnect();
		}
	}

	private static void deliver(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
