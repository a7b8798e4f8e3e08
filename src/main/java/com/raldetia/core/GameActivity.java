/*
 * Main game activity that joins the Cocos2d-x Lua host activity to the SDKManager singleton and
 * forwards its lifecycle callbacks to it. onCreate registers the message handler, the main
 * activity and a thread listener that runs SDK work on the GL thread. It also keeps the screen on,
 * creates a wake lock that is held between onResume and onPause, and installs a sound listener
 * that mutes and restores audio. When launched by a VIEW intent, the query parameters of the
 * launch URI become a JSON string stored as startup data.
 */
package com.raldetia.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.WindowManager;

import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.sdkassert.GameAssert;
import com.umeng.analytics.MobclickAgent;

import java.util.Iterator;
import java.util.Set;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lua.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class GameActivity extends AppActivity  {
	//是否在暂停中
	public Boolean isInPause = false;
	private PowerManager.WakeLock wakeLock = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		/**
		 * 设置为禁止页面统计，由SDK内部控制管理
		 * */
		MobclickAgent.openActivityDurationTrack(false);
		super.onCreate(savedInstanceState);
		GameAssert.initSDKPar();//设置游戏配置SDK支持
		// GameHandler passes SDKManager messages back to the manager. The handler, the activity
		// and the thread listener are all set before activityOnCreate below.
		SDKManager.getInstance().setHandler(new GameHandler());
		SDKManager.getInstance().setMainActivity(this);
		SDKManager.getInstance().setThreadListener(new SDKManager.HelperThreadListener() {
			@Override
			public void runThread(Runnable pRunnable) {
				// runOnGLThread queues the runnable on the Cocos2d-x render thread instead of
				// running it on the caller's thread.
				GameActivity.this.runOnGLThread(pRunnable);
			}
		});
		//游戏保持屏幕唤醒，禁止息屏
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// The lock is only created here. onResume acquires it and onPause releases it, so it is
		// held while the game is in front.
		wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "RALDETIA_LOCK");
		SDKManager.getInstance().setMainActivity(this);//激活SDK管理器
		SDKManager.getInstance().activityOnCreate();
		
		SDKManager.getInstance().setSoundManagerListener(new SDKManager.SoundManagerListener() {
				float musicVolume_ = Cocos2dxHelper.getBackgroundMusicVolume(); 
				boolean isStopSound_ = false;
				@Override
				public void stopAllSound() {
					// The flag keeps a second stop from saving the muted volume. With music at
					// 0.8, stop saves 0.8 and sets 0. A repeated stop without the flag would save
					// 0, and resume would stay silent.
					if(!isStopSound_)
					{
						isStopSound_=true;
						musicVolume_ = Cocos2dxHelper.getBackgroundMusicVolume(); 
						Cocos2dxHelper.setBackgroundMusicVolume(0);
						Cocos2dxHelper.stopAllEffects();
					}
				}
				@Override
				public void resumeAllSound() {
					if(isStopSound_)
					{
						isStopSound_ = false;
						Cocos2dxHelper.resumeAllEffects();
						Cocos2dxHelper.setBackgroundMusicVolume(musicVolume_);
					}
				}
			});
		
		//测试是否有URL启动参数
		checkOpenUrlPar();
	}
	
	
	
	@SuppressLint("NewApi")
	private void checkOpenUrlPar()
	{
		Intent i_getvalue = getIntent();
		String action = i_getvalue.getAction();

		if (Intent.ACTION_VIEW.equals(action)) 
		{
		    Uri uri_ = i_getvalue.getData();
		    if (uri_ != null) 
		    {
		    	// getQueryParameterNames needs API level 11 or later, which the NewApi suppression
		    	// above covers.
		    	Set<String> names_ = uri_.getQueryParameterNames();
		    	JSONObject jsonObj = new JSONObject();
		    	try {
			    	for(Iterator<String> it_ = names_.iterator(); it_.hasNext();)
			    	{
			    		String name_ = it_.next();
			    		// Only the first value of a repeated name is kept: ?a=1&a=2 gives
			    		// {"a":"1"}.
			    		String value = uri_.getQueryParameter(name_);
			    		jsonObj.put(name_, value);
		    			Log.d("URL  print____", "name is "+name_+"   value...." +value);
			    	}
				} catch (JSONException e) {
					e.printStackTrace();
				}
		    	// The result is stored even when the query is empty ("{}") or when a put fails
		    	// partway.
		    	SDKManager.getInstance().setStartUpData(jsonObj.toString());
		    }
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
        MobclickAgent.onResume(this);
		isInPause=false;
		//activity on resume
		SDKManager.getInstance().activityOnResume();
		try{
			wakeLock.acquire();
		}catch(Exception e){
			
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
        MobclickAgent.onPause(this);
        isInPause = true;
		//activity on pause
		SDKManager.getInstance().activityOnPause();
		try{
			// release throws when the lock isn't held, such as after a failed acquire, and the
			// catch ignores that.
			wakeLock.release();
		}catch(Exception e){
			
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		SDKManager.getInstance().activityOnStart();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		//activity on destroy
		SDKManager.getInstance().activityOnDestroy();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		SDKManager.getInstance().activityOnStop();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		SDKManager.getInstance().activityOnActivityResult(requestCode, resultCode, data);
	}
	
	
	@Override
	protected void onRestart() {
		super.onRestart();
		SDKManager.getInstance().activityOnRestart();
	}
	
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SDKManager.getInstance().activityOnNewIntent(intent);
	}
}
