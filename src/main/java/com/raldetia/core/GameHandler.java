/*
 * Runs on the thread that created it in GameActivity.onCreate. Only HANDER_MSG_SDKMANAGER messages
 * reach SDKManager.handleMessage, and all others are ignored.
 */
package com.raldetia.core;

import android.os.Handler;
import android.os.Message;

import com.raldetia.sdk.SDKManager;

public class GameHandler extends Handler{
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch(msg.what)
		{
		case SDKManager.HANDER_MSG_SDKMANAGER:
			SDKManager.getInstance().handleMessage(msg);
			break;
		default:
			break;
		}
	}
}
