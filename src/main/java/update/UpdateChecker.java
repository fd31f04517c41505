package update;

/**
 * 版本更新接口
 */
public interface UpdateChecker {

	/** 查询服务器最新版本（pkg/update.json） **/
	void checkForUpdate();

	/** 下载安装包 **/
	void download(String path);
}
