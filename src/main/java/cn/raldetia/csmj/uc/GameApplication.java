/*
 * Runs once per process: sets the UtilTools.isQuickCocos flag, then gives the SDK manager this
 * application, game id "4" and a LocationSDK before any activity starts.
 */
package cn.raldetia.csmj.uc;

import android.annotation.SuppressLint;
import android.app.Application;

import cn.raldetia.local.LocationSDK;

import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.tools.UtilTools;

@SuppressLint("NewApi")
public class GameApplication extends Application{
	@Override
	public void onCreate() {
		super.onCreate();
		UtilTools.isQuickCocos=true;
		SDKManager.getInstance().setMainApplication(this);
		SDKManager.getInstance().setGameid("4");
		SDKManager.getInstance().regSDK(new LocationSDK());
	}
}
