package com.raldetia.sdk.sdkassert;

import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.tools.UtilTools;

/**
 * 游戏配置
 */
public class GameAssert {
	/** Puts the game's settings into SDKManager's sdkPars_. */
	public static void initSDKPar() {
		SDKManager mgr = SDKManager.getInstance();
		mgr.sdkPars_.put("gameid", mgr.getGameid());
		mgr.sdkPars_.put("channel", UtilTools.getMetaData("UMENG_CHANNEL"));
	}
}
