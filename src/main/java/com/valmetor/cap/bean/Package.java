package com.valmetor.cap.bean;

import java.io.Serializable;

/**
 * 安装包版本
 */
public class Package implements Serializable {

	private static final long serialVersionUID = 1L;
	private String phone_type; // 手机系统
	private int versionId; // 版本号
	private String releaseNote; // 更新说明
	private String packagePath; // 下载地址

	public int getVersionId() {
		return versionId;
	}

	public String getReleaseNote() {
		return releaseNote;
	}

	public String getPackagePath() {
		return packagePath;
	}

	public void setPhone_type(String phone_type) {
		this.phone_type = phone_type;
	}
}
