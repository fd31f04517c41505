package update;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.Package;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.api.MoguControl;
import util.Logger;

/**
 * 版本检查与安装包下载
 */
public class UpdateCheckerImpl implements UpdateChecker {

	private final UpdateCallback callback;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public UpdateCheckerImpl(UpdateCallback callback) {
		this.callback = callback;
	}

	@Override
	public void checkForUpdate() {
		MoguControl.getInstance().updatePackage(new RequestCallBack<Object>() {

			@Override
			public void onSuccess(ResponseInfo<Object> responseInfo) {
				Logger.debug(responseInfo.result.toString());
				MoguData<Package> data = new GsonBuilder().create().fromJson(
						responseInfo.result.toString(),
						new TypeToken<MoguData<Package>>() {
						}.getType());
				if (data.getStatuscode() == 200) {
					callback.onUpdateChecked(data.getData());
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				Logger.error(msg);
			}
		});
	}

	/**
	 * 在后台线程下载到应用的外部文件目录，进度和结果回到主线程
	 */
	@Override
	public void download(final String path) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				HttpURLConnection conn = null;
				InputStream in = null;
				OutputStream out = null;
				try {
					conn = (HttpURLConnection) new URL(path).openConnection();
					final int total = conn.getContentLength();
					final File file = new File(MoGuApplication.getInstance().getExternalFilesDir(null),
							path.substring(path.lastIndexOf('/') + 1));
					in = conn.getInputStream();
					out = new FileOutputStream(file);
					byte[] buffer = new byte[8192];
					int count = 0;
					int n;
					while ((n = in.read(buffer)) != -1) {
						out.write(buffer, 0, n);
						count += n;
						final int progress = count;
						handler.post(new Runnable() {

							@Override
							public void run() {
								callback.onDownloadProgress(progress, total);
							}
						});
					}
					out.close();
					in.close();
					handler.post(new Runnable() {

						@Override
						public void run() {
							callback.onDownloaded(file);
						}
					});
				} catch (IOException e) {
					Logger.error("download failed: " + e.getMessage());
				} finally {
					closeQuietly(out);
					closeQuietly(in);
					if (conn != null) {
						conn.disconnect();
					}
				}
			}
		}).start();
	}

	private static void closeQuietly(Closeable c) {
		if (c == null) {
			return;
		}
		try {
			c.close();
		} catch (IOException e) {
			Logger.error("close failed: " + e.getMessage());
		}
	}
}
