package update;

import com.valmetor.cap.bean.Package;

import java.io.File;

/**
 * 版本更新的结果回调，均在主线程调用
 */
public interface UpdateCallback {

	/** 服务器最新版本，没有可用版本时为 null **/
	void onUpdateChecked(Package p);

	/** 下载进度，单位字节 **/
	void onDownloadProgress(int progress, int total);

	/** 安装包下载完成 **/
	void onDownloaded(File file);
}
