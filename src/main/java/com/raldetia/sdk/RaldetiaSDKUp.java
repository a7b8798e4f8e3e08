/*
 * SDK wrapper registered as SDK_NAME whose lifecycle hooks do nothing. exeSDKFun reacts only to
 * the init command, and it and initSDK always return false. startPay only logs the price scaled by
 * 100 and never calls pay_handler.
 */
package com.raldetia.sdk;

import android.app.Activity;

import com.raldetia.sdk.bean.SDKBean;

import java.util.HashMap;

public class RaldetiaSDKUp extends SDKSup {

	public static final String SDK_NAME = "raldetia_sdk";

	public RaldetiaSDKUp() {
	}

	@Override
	public boolean initSDK() {
		return false;
	}
	
	@Override
	public boolean exeSDKFun(int NowComndID, SDKBean request) {
		switch (NowComndID) {
		case SDKManager.SDKCOMND_TYPE_INIT:
			initSDK();
			break;
		}
		return false;
	}

	@Override
	public void activityOnResume() {
		
	}

	@Override
	public void activityOnPause() {
		
	}

	@Override
	public void activityOnStart() {
		
	}

	@Override
	public void activityOnDestroy() {
		
	}
	/**
	 * A price of "6" logs 600, while null or "" logs a missing-price message. A non-numeric price
	 * throws NumberFormatException.
	 */
	public void startPay(Activity origin_act, HashMap<String, String> param_map, SDKResultsListener pay_handler){
		
		String price = param_map.get("price");
		if (price == null | "".equals(price)) {
			System.out.println("没有price");
		}else {
		    Integer num_price=Integer.parseInt(price);
		    num_price = num_price * 100;
		    System.out.println("startPay price = " + num_price);
		}
	}
}
