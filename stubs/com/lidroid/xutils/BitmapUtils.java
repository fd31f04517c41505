package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapCommonUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;
import com.lidroid.xutils.bitmap.core.BitmapSize;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for xUtils' BitmapUtils: display shows the configured loading image, then loads the
 * image on a worker thread from its http(s) URL (kept in a small disk cache under the app's cache
 * dir, "xbitmap", one file per URL) or from a local file path ("file://" or a plain path),
 * decodes it no larger than the configured maximum size (the screen size by default) with the
 * configured Bitmap.Config, and on the main looper hands it to the load callback
 * (DefaultBitmapLoadCallBack when none is given, which sets it on the view), or calls
 * onLoadFailed with the configured failed image. A view given a newer URI meanwhile ignores the
 * older result. getBitmapFileFromDiskCache returns the cached file of a URL, or null.
 */
public class BitmapUtils {

	private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, r -> {
		Thread thread = new Thread(r, "BitmapUtils");
		thread.setDaemon(true);
		return thread;
	});

	/** The last URI each view was given, so that an older load does not overwrite a newer one. */
	private static final Map<View, String> PENDING = Collections
			.synchronizedMap(new WeakHashMap<View, String>());

	private final Context context;
	private final File cacheDir;
	private int loadingImage;
	private int loadFailedImage;
	private Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
	private BitmapSize maxSize;

	public BitmapUtils(Context context) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext()
				: context;
		this.cacheDir = new File(this.context.getCacheDir(), "xbitmap");
		this.maxSize = BitmapCommonUtils.getScreenSize(this.context);
	}

	public BitmapUtils configDefaultLoadingImage(int resId) {
		this.loadingImage = resId;
		return this;
	}

	public BitmapUtils configDefaultLoadFailedImage(int resId) {
		this.loadFailedImage = resId;
		return this;
	}

	public BitmapUtils configDefaultBitmapConfig(Bitmap.Config config) {
		this.bitmapConfig = config;
		return this;
	}

	public BitmapUtils configDefaultBitmapMaxSize(int maxWidth, int maxHeight) {
		this.maxSize = new BitmapSize(maxWidth, maxHeight);
		return this;
	}

	public BitmapUtils configDefaultBitmapMaxSize(BitmapSize maxSize) {
		this.maxSize = maxSize;
		return this;
	}

	public <T extends View> void display(T container, String uri) {
		display(container, uri, null);
	}

	public <T extends View> void display(final T container, final String uri,
			BitmapLoadCallBack<T> callBack) {
		final BitmapLoadCallBack<T> cb = callBack != null ? callBack
				: new DefaultBitmapLoadCallBack<T>();
		final BitmapDisplayConfig config = new BitmapDisplayConfig();
		final Drawable failed = drawable(loadFailedImage);
		PENDING.put(container, uri == null ? "" : uri);
		Drawable loading = drawable(loadingImage);
		if (loading != null) {
			if (container instanceof ImageView) {
				((ImageView) container).setImageDrawable(loading);
			} else {
				container.setBackground(loading);
			}
		}
		if (TextUtils.isEmpty(uri)) {
			post(() -> cb.onLoadFailed(container, uri, failed));
			return;
		}
		final Bitmap.Config bitmapConfig = this.bitmapConfig;
		final BitmapSize maxSize = this.maxSize;
		EXECUTOR.execute(() -> {
			Bitmap bitmap = null;
			BitmapLoadFrom from = BitmapLoadFrom.URI;
			try {
				File file;
				if (isUrl(uri)) {
					file = cacheFile(uri);
					if (file.isFile()) {
						from = BitmapLoadFrom.DISK_CACHE;
					} else {
						download(uri, file);
					}
				} else {
					file = new File(uri.startsWith("file://") ? uri.substring(7) : uri);
				}
				bitmap = decode(file, maxSize, bitmapConfig);
			} catch (IOException | RuntimeException e) {
				bitmap = null;
			}
			final Bitmap result = bitmap;
			final BitmapLoadFrom loadedFrom = from;
			post(() -> {
				if (!uri.equals(PENDING.get(container))) {
					return;
				}
				if (result != null) {
					cb.onLoadCompleted(container, uri, result, config, loadedFrom);
				} else {
					cb.onLoadFailed(container, uri, failed);
				}
			});
		});
	}

	public File getBitmapFileFromDiskCache(String uri) {
		if (TextUtils.isEmpty(uri) || !isUrl(uri)) {
			return null;
		}
		File file = cacheFile(uri);
		return file.isFile() ? file : null;
	}

	private Drawable drawable(int resId) {
		return resId == 0 ? null : context.getResources().getDrawable(resId);
	}

	private static boolean isUrl(String uri) {
		return uri.startsWith("http://") || uri.startsWith("https://");
	}

	private File cacheFile(String url) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(
					url.getBytes(StandardCharsets.UTF_8));
			return new File(cacheDir, String.format("%032x", new BigInteger(1, digest)));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void download(String url, File file) throws IOException {
		file.getParentFile().mkdirs();
		File part = new File(file.getPath() + ".part");
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			if (connection.getResponseCode() >= 300) {
				throw new IOException("HTTP " + connection.getResponseCode());
			}
			try (InputStream in = connection.getInputStream();
					OutputStream out = new FileOutputStream(part)) {
				in.transferTo(out);
			}
		} finally {
			connection.disconnect();
		}
		if (!part.renameTo(file)) {
			part.delete();
			throw new IOException("cannot keep " + file);
		}
	}

	private static Bitmap decode(File file, BitmapSize maxSize, Bitmap.Config config) {
		if (!file.isFile()) {
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getPath(), options);
		int sampleSize = 1;
		if (maxSize != null && maxSize.getWidth() > 0 && maxSize.getHeight() > 0) {
			while (options.outWidth / sampleSize > maxSize.getWidth()
					|| options.outHeight / sampleSize > maxSize.getHeight()) {
				sampleSize *= 2;
			}
		}
		options = new BitmapFactory.Options();
		options.inSampleSize = sampleSize;
		options.inPreferredConfig = config;
		return BitmapFactory.decodeFile(file.getPath(), options);
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
