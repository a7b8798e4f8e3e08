/*
 * Base result callbacks that an SDK wrapper reports through. Each default method forwards to the
 * matching method on the SDKManager singleton and returns its boolean. A subclass that overrides a
 * method replaces that forwarding with its own handling.
 */
package com.raldetia.sdk;

import com.raldetia.sdk.bean.SDKRequestBean;

/**
 * sdk执行结果接口
 *
 */
public abstract class SDKResultsListener {
	/**
	 * 成功
	 */
	public boolean onSuccess(SDKSup _sdk,SDKRequestBean _bean) {
		return SDKManager.getInstance().onSuccess(_sdk, _bean);
	}
	/**
	 * 成功
	 */
	public boolean onSuccess(SDKSup _sdk) {
		return SDKManager.getInstance().onSuccess(_sdk);
	}
	
	/**
	 * 失败
	 */
	public boolean onFailed(SDKSup _sdk,int errorcode) {
		return SDKManager.getInstance().onFailed(_sdk, errorcode);
	}
	
	/**
	 * 取消|放弃操作
	 */
	public boolean onCancel(SDKSup _sdk,int code) {
		return SDKManager.getInstance().onCancel(_sdk, code);
	}
	
	/**
	 * 其他回调
	 */
	public boolean onCall(SDKSup _sdk,int code,String jsonData){
		return SDKManager.getInstance().onSDKCall(_sdk, code, jsonData);
	}
}
