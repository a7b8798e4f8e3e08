package com.raldetia.sdk.bean;

/**
 * 分享命令参数
 */
public class SDKShareBean extends SDKBean {
	public int shareType = 0;

	public int getShareType() {
		return shareType;
	}
}
