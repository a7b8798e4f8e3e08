/*
 * Entry activity that starts the UC game SDK and hands off to LSGame once the SDK reports success.
 * onCreate builds SDKParams from the game id and the launch intent's data, calls initSdk, then
 * registers eventReceiverStart. Event 1 opens LSGame and finishes this activity; event 2 only
 * logs. onDestroy unregisters the receiver.
 */
package cn.raldetia.csmj.uc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCLogLevel;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

public class StartActivity extends Activity {
	public boolean mRepeatCreate = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The flag marks a launch that brought an existing task to front, so this copy closes at
		// once instead of initialising the SDK again.
		if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            mRepeatCreate = true;
            finish();
            return ;
        } else {
    		int appid = 625398;
    		try {
    			Intent intent = getIntent();
    			// May be null when no URI started the activity; it goes unchanged into
    			// "pullup_info".
    			String pullupInfo = intent.getDataString();
        		UCGameSdk.defaultSdk().initSdk(this, makeSdkParams(appid, pullupInfo));
    		} catch (AliLackActivityException e1) {
    			// The exception is only printed, so the receiver is still registered afterwards.
    			e1.printStackTrace();
    		}
    		UCGameSdk.defaultSdk().registerSDKEventReceiver(eventReceiverStart);
            
        }
	}

	/**
	 * 构造启动参数
	 */
	private SDKParams makeSdkParams(int appid, String pullupInfo) {
		// 创建ParamsInfo对象，并配置参数
		ParamInfo gpi = new ParamInfo();
		gpi.setGameId(appid);
		gpi.setEnablePayHistory(false);
		gpi.setEnableUserChange(false);
		gpi.setOrientation(UCOrientation.LANDSCAPE);

		// 创建SDKParam对象，并设置参数
		SDKParams sdkParams = new SDKParams();
		sdkParams.put("logLevel", UCLogLevel.DEBUG);
		sdkParams.put("debugMode", false);

		sdkParams.put("gameParams", gpi);
		sdkParams.put("pullup_info", pullupInfo);

		return sdkParams;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		UCGameSdk.defaultSdk().unregisterSDKEventReceiver(eventReceiverStart);
	}

	private SDKEventReceiver eventReceiverStart = new SDKEventReceiver() {

		@Subscribe(event = 1)
		private void onInitSucc() {
			Intent intent = new Intent(StartActivity.this, LSGame.class);
			StartActivity.this.startActivity(intent);
			// Finishing keeps this activity off the back stack, so Back from LSGame does not
			// return here.
			StartActivity.this.finish();
		}

		@Subscribe(event = 2)
		private void onInitFailed(String desc) {
			Log.v("SDKManager", "SDKEventReceiver 初始化失败！");
		}
	};

}
