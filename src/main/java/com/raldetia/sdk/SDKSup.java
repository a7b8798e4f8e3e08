/*
 * Abstract base for each SDK wrapper. It holds credentials, the host Activity, this SDK's
 * sub-dictionary from the config's "goods" entry, and the state of the command being executed:
 * sequence id, command type and bean, which clearExeState resets to -1, -1 and null. Subclasses
 * implement initSDK and exeSDKFun and may override the empty Activity lifecycle hooks. Results are
 * reported through getReqListener, which falls back to a listener that forwards to SDKManager.
 * setLua_onCallHanlderID swaps the retained Lua callback on the GL thread.
 */
package com.raldetia.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.raldetia.sdk.bean.SDKBean;
import com.raldetia.sdk.tools.UtilTools;
import com.longevitysoft.android.xml.plist.domain.Dict;

import java.util.ArrayList;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/**
 * 提供sdk执行部分的命令派发接口<br>
 * 实现各个sdk的接口的封装
 * 
 *
 */
public  abstract class SDKSup{
	protected String appid = null;
	protected String key = null;
	protected Activity mainActivity = null;
	
	private String m_sdkName = null;	//sdk ID
	
	protected Dict goodsRoot = null;// sdk 子配置
	
	protected ArrayList<String> m_argPar = null;
	
	
	private SDKResultsListener reqListener = null;
	
	public boolean bisInit = false;
	
	private int nowSeqID = -1;	//当前正在执行的sdk接口序号
	private int nowComndType = -1;	//当前sdk接口
	private SDKBean nowExeBean = null;	//当前sdk接口执行的参数
	
	public int lua_onCallHanlderID = -1;		//onCall 回调接口

	public String getAppid() {
		return appid;
	}
	public void setAppid(String appid) {
		this.appid = appid;
	}
	public void setKey(String key){
		this.key = key;
	}
	public String getKey(){
		return this.key;
	}
	public Activity getMainActivity(){
		return mainActivity;
	}
	public void setMainActivity(Activity mainActivity){
		// Replacing an Activity that is already set is logged as an error but still goes ahead.
		if(this.mainActivity != null)
			Log.e("SDKManager","setMainActivity Error ,MainActivity is not null");
		this.mainActivity = mainActivity;
	}
	public String getSdkName() {
		return m_sdkName;
	}

	/**
	 * 设置sdk参数
	 */
	public void setSdkName(String m_sdkName) {
		this.m_sdkName = m_sdkName;
		// Outside Quick Cocos mode, the sub-dictionary keyed by this SDK name is read from the
		// shared config. setSdkName therefore needs SDKManager's config root to be loaded and to
		// hold a "goods" entry before it is called.
		if(!UtilTools.isQuickCocos){
			goodsRoot = (Dict)SDKManager.getInstance().getConfigRoot().getConfigurationObject("goods");
			goodsRoot = (Dict)goodsRoot.getConfigurationObject(m_sdkName);
		}
	}

	/**
	 * 获取结果接口，未设置时使用默认实现
	 */
	public SDKResultsListener getReqListener() {
		// Lazily creates an anonymous default, so callers never receive null. Its methods forward
		// to SDKManager.
		if(reqListener == null)
			reqListener = new SDKResultsListener(){};
		return reqListener;
	}
	public void setReqListener(SDKResultsListener reqListener) {
		this.reqListener = reqListener;
	}
	
	public void activityOnResume(){}
	public void activityOnStop(){}
	public void activityOnPause(){}
	public void activityOnStart(){}
	public void activityOnDestroy(){}
	public void activityOnCreate(){}
	public void activityOnRestart(){}
	public void activityOnNewIntent(Intent intent){}
	public void activityOnActivityResult(int requestCode,int resultCode,Intent data){}
	

	/**
	 * 初始化sdk
	 * @return 返回是否有执行
	 */
	public abstract boolean initSDK();
	/**
	 * 执行sdk接口
	 * @param bean 参数
	 */
	public abstract boolean exeSDKFun(int comndType,SDKBean bean);
	
	
	public int getNowSeqID() {
		return nowSeqID;
	}
	public void setNowSeqID(int nowSeqID) {
		this.nowSeqID = nowSeqID;
	}
	
	/**
	 * 产品配置数据
	 */
	public Dict getGoodsDict(){
		return goodsRoot;
	}
	/**
	 * 退出命令执行，一般用于清空缓存
	 */
	public void clearExeState() {
		nowSeqID = -1;
		nowComndType = -1;
		nowExeBean = null;
	}
	public int getNowComndType() {
		return nowComndType;
	}
	public void setNowComndType(int nowComndType) {
		this.nowComndType = nowComndType;
	}
	public SDKBean getNowExeBean() {
		return nowExeBean;
	}
	public void setNowExeBean(SDKBean nowExeBean) {
		this.nowExeBean = nowExeBean;
	}
	public int getLua_onCallHanlderID() {
		return lua_onCallHanlderID;
	}
	/**
	 * 设置onCall函数接口（用于sdk主动通知cocos）
	 */
	public void setLua_onCallHanlderID(int lua_onCallHanlderID) {
		// The old id is captured before the field is overwritten, so the runnable releases the
		// previous handler and not the new one; -1 means none was held.
		final int oldID_ = this.lua_onCallHanlderID;
		this.lua_onCallHanlderID = lua_onCallHanlderID;

		
		// Lua bridge retain and release calls are posted to the GL thread through SDKManager's
		// listener, rather than run on the calling thread.
		SDKManager.getInstance()
				.getGLThreadListener()
				.runThread(new Runnable() {
					@Override
					public void run() {
						if (oldID_ != -1) {
							Cocos2dxLuaJavaBridge
									.releaseLuaFunction(oldID_);
						}
						
						Cocos2dxLuaJavaBridge
								.retainLuaFunction(lua_onCallHanlderID);
					}
				});
		
	}
	
	
}
