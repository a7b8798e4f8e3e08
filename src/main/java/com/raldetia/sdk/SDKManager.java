/*
 * Singleton hub between the game scripts or native layer and a registry of named SDKSup adapters.
 * Commands arrive as JSON through the static sendSDKComnd, are parsed into a bean, given a
 * sequence id and posted as a Message to the handler set by setHandler; handleMessage decodes
 * those messages and routes them to SDK init, SDK execution, goods purchase, stored callbacks or
 * the exit listener. SDK results come back through onSuccess, onFailed, onCancel and onSDKCall,
 * which fill an SDKRequestBean from the SDK's current command state and deliver it as JSON on the
 * thread given by setThreadListener, either to a Lua function or to the native onSDKRequest.
 * setMainActivity or setMainApplication loads config.plist from assets, and the activity* methods
 * forward lifecycle events to every registered SDK.
 */
package com.raldetia.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.raldetia.broadcast.BatteryInfo;
import com.raldetia.sdk.bean.ChannelInfoBean;
import com.raldetia.sdk.bean.GoodsBean;
import com.raldetia.sdk.bean.PlayerBean;
import com.raldetia.sdk.bean.SDKBean;
import com.raldetia.sdk.bean.SDKPayBean;
import com.raldetia.sdk.bean.SDKRequestBean;
import com.raldetia.sdk.bean.SDKShareBean;
import com.raldetia.sdk.tools.JSONHelper;
import com.raldetia.sdk.tools.UtilTools;
import com.longevitysoft.android.xml.plist.PListXMLHandler;
import com.longevitysoft.android.xml.plist.PListXMLParser;
import com.longevitysoft.android.xml.plist.domain.Dict;
import com.longevitysoft.android.xml.plist.domain.PListObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class SDKManager {
	public static final String TAG = "SDKManager";
	/**
	 * Start and reset value for callback keys, so keys from addHanderCallBack begin at 100000
	 * while command ids from getCommandSeqID begin at 1.
	 */
	private static final int SEQ_SIGBOTTOM_NUM = 100000;
	
	private static SDKManager instance = null;
	/**
	 * Next id returned by sendSDKComnd; it later comes back to the caller as the seqID of the
	 * reply.
	 */
	private static int _execommand_seqid =1;
	public static SDKManager getInstance() {
		if (instance == null) {
			instance = new SDKManager();
		}
		return instance;
	}

	public HashMap<String, String> sdkPars_ = new HashMap<String, String>();
	/**
	 * Registry keyed by SDK name; regSDK refuses a name already present, so the first adapter
	 * registered under a name keeps it.
	 */
	private HashMap<String, SDKSup> sdks_map = null;
	private Handler m_handler = null;
	/**
	 * One-shot callbacks keyed by the value from m_getSeqKey; handleCallBack removes each entry
	 * after running it.
	 */
	private HashMap<Integer, HanderCallBack> m_handerCallBack = null;
	private Activity mainActivity = null;
	private String gameid = "";
	private boolean backBtnEnable = true;
	private Application mainApplication = null;
	private HelperThreadListener m_threadListener = null;
	private ExitGameListener m_exitGameListener = null;
	private SoundManagerListener m_soundManagerListener = null;
	/**
	 * Lua function handle bound by bindEventForLua; -1 means none is bound and dispatchSysEvent
	 * does nothing.
	 */
	private int m_lua_event_handle = -1;
	private PlayerBean myPlayerBean = null;
	private Dict m_plistRootDict = null;
	private BatteryInfo m_batteryInfo = null;

	/**
	 * Next callback key handed out by m_getSeqKey.
	 */
	private int m_seq = SEQ_SIGBOTTOM_NUM;


	private SDKManager() {
		sdks_map = new HashMap<String, SDKSup>(3);
		m_handerCallBack = new HashMap<Integer, SDKManager.HanderCallBack>(5);
	}

	public Activity getMainActivity() {
		return mainActivity;
	}

	public String getGameid() {
		return gameid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	public boolean isBackBtnEnable() {
		return backBtnEnable;
	}

	public void setBackBtnEnable(boolean backBtnEnable) {
		this.backBtnEnable = backBtnEnable;
	}

	public void setMainActivity(Activity _mainActivity) {
		// The activity is stored before the loop and the two calls below because initChannelPlist
		// prefers its assets and registerReceivers reads its application context.
		this.mainActivity = _mainActivity;
		Set<Map.Entry<String, SDKSup>> _set = sdks_map.entrySet();
		for (Iterator<Map.Entry<String, SDKSup>> iterator = _set.iterator(); iterator
				.hasNext();) {
			Map.Entry<String, SDKSup> entry = iterator.next();
			// Pushes the activity into every SDK registered so far; SDKs registered later receive
			// it in initSDK or initSDKs.
			entry.getValue().setMainActivity(_mainActivity);
		}
		initChannelPlist();
		registerReceivers();
	}
	
	/**
	 * One battery receiver for the whole app, on the application context, so a later
	 * setMainActivity neither adds another nor leaks an activity.
	 */
	private void registerReceivers(){
		// Returns when a receiver already exists, so repeated setMainActivity calls keep exactly
		// one registration.
		if (m_batteryInfo != null)
			return;
	    m_batteryInfo = new BatteryInfo();  
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);  
        mainActivity.getApplicationContext().registerReceiver(m_batteryInfo, filter);

	}

	public boolean regSDK(SDKSup _sdk) {
		// Registers under the adapter's own name; a null name is rejected before the map is
		// touched.
		if (_sdk.getSdkName() == null) {
			Log.e(TAG, "SDKManager Error sdk name is null");
			return false;
		}
		return regSDK(_sdk.getSdkName(), _sdk);
	}

	public boolean regAndInitSDK(SDKSup _sdk, String... _args) {
		// Returns false only when registration fails; the outcome of initSDK is kept in the
		// adapter's bisInit flag, not returned.
		if (regSDK(_sdk)) {
			initSDK(_sdk, _args);
		} else
			return false;
		return true;
	}

	public boolean regAndInitSDK(String sdkName, SDKSup _sdk, String... _args) {
		if (regSDK(sdkName, _sdk)) {
			initSDK(_sdk, _args);
		} else
			return false;
		return true;
	}

	public boolean regSDK(String sdkName, SDKSup _sdk) {
		// A duplicate name returns false and leaves the existing adapter and the new adapter's
		// name untouched; setSdkName runs only on success.
		if (sdks_map.containsKey(sdkName)) {
			Log.v(TAG, "regSDK Error " + sdkName + " is Have!!!!");
			return false;
		} else {
			_sdk.setSdkName(sdkName);
			sdks_map.put(sdkName, _sdk);
			return true;
		}
	}

	public void initSDKs(Activity _activity) {
		Set<Map.Entry<String, SDKSup>> _set = sdks_map.entrySet();
		for (Iterator<Map.Entry<String, SDKSup>> iterator = _set.iterator(); iterator
				.hasNext();) {
			Map.Entry<String, SDKSup> entry = iterator.next();
			// Skips adapters already initialized; a failed initSDK leaves bisInit false, so a
			// later initSDKs call retries it.
			if (!entry.getValue().bisInit) {
				// SDKs registered after setMainActivity get the activity here.
				if (entry.getValue().getMainActivity() == null)
					entry.getValue().setMainActivity(_activity);
				entry.getValue().bisInit = entry.getValue().initSDK();
			}
		}
	}

	private void initSDKWithKeyName(String keyName, SDKBean _bean) {
		SDKSup _sdk = getSDKObj(keyName);
		if (_sdk == null) {
			Log.e(TAG, "Init SDK Error not find name is:" + keyName);
		} else {
			// Passes exactly two arguments, so initSDK sets the appid from the softcode and the
			// key from the keys value.
			initSDK(_sdk, _bean.getSoftcode(), _bean.getKeys());
		}

	}

	private void initSDK(SDKSup _sdk, String... _args) {
		// Does nothing for an adapter already initialized, so arguments from a second INIT command
		// are ignored.
		if (!_sdk.bisInit) {
			if (mainActivity != null)
				_sdk.setMainActivity(mainActivity);
			// Only two or more arguments set appid and key; for ("a","b","c") the appid is "a",
			// the key "b", and m_argPar becomes [a, b, c], while a single argument leaves appid
			// and key unchanged.
			if (_args.length >= 2) {
				_sdk.setAppid(_args[0]);
				_sdk.setKey(_args[1]);
			}
			if (_args != null) {
				// m_argPar is replaced by a new list on each uninitialized call, not appended to.
				_sdk.m_argPar = new ArrayList<String>();
				for (int i = 0; i < _args.length; i++) {
					_sdk.m_argPar.add(_args[i]);
				}
			}
			_sdk.bisInit = _sdk.initSDK();
		}

	}

	private void initSDKWithKeyName(String keyName) {
		SDKSup _sdk = getSDKObj(keyName);
		if (_sdk == null) {
			Log.e(TAG, "Init SDK Error not find name is:" + keyName);

		} else if (!_sdk.bisInit) {
			_sdk.bisInit = _sdk.initSDK();
		}
	}

	public SDKSup getSDKObj(String sdkName) {
		// Unknown names give null, which callers log and skip.
		if (!sdks_map.containsKey(sdkName)) {
			return null;
		} else {
			return sdks_map.get(sdkName);
		}
	}

	public void setThreadListener(HelperThreadListener m_threadListener) {
		this.m_threadListener = m_threadListener;
	}

	public HelperThreadListener getGLThreadListener() {
		return m_threadListener;
	}

	public void setSoundManagerListener(SoundManagerListener listener_) {
		m_soundManagerListener = listener_;
	}

	public void stopAllSound() {
		// Posts to the thread from setThreadListener, which must be set first; the sound listener
		// is read when the task runs, not when it is posted.
		getGLThreadListener().runThread(new Runnable() {
			public void run() {
				if (m_soundManagerListener != null)
					m_soundManagerListener.stopAllSound();
			}
		});

	}

	public void resumeAllSound() {
		getGLThreadListener().runThread(new Runnable() {
			public void run() {
				if (m_soundManagerListener != null)
					m_soundManagerListener.resumeAllSound();
			}
		});
	}

	public void setStartUpData(String str_) {
		UtilTools.setStartData(str_);
	}

	public void exitGame() {
		// Ends the process at once; the exit listener is not involved.
		System.exit(0);
	}

	/**
	 * 添加回调
	 * 
	 * @param _callBack
	 * @return
	 */
	public int addHanderCallBack(HanderCallBack _callBack) {
		// Stores the callback under a fresh key and posts a CALLBACK message carrying that key in
		// arg2, so handleMessage later runs it on the handler's thread and drops it.
		Message _msg = new Message();
		_msg.what = HANDER_MSG_SDKMANAGER;
		_msg.arg1 = HANDER_MSG1_CALLBACK;
		int _seqKey = m_getSeqKey();
		_msg.arg2 = _seqKey;
		m_handerCallBack.put(_seqKey, _callBack);
		sendMessage(_msg);
		return _seqKey;
	}

	private void initChannelPlist() {
		// Loads once: skipped in Quick-Cocos mode or when a root dict already exists; the
		// activity's assets are used before the application's.
		if (UtilTools.isUseQuickCocos() == false && m_plistRootDict == null) {
			AssetManager am = null;
			if (mainActivity != null) {
				am = mainActivity.getAssets();
			} else if (mainApplication != null) {
				am = mainApplication.getAssets();
			}
			InputStream is = null;
			try {
				is = am.open("config.plist");
			} catch (IOException e) {
				e.printStackTrace();
			}
			PListXMLParser pxp = new PListXMLParser();
			PListXMLHandler pxh = new PListXMLHandler();
			pxp.setHandler(pxh);
			try {
				pxp.parse(is);
			} catch (IllegalStateException e2) {
				e2.printStackTrace();
			} catch (IOException e2) {
				e2.printStackTrace();
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException e3) {
						e3.printStackTrace();
					}
				}
			}
			// The plist root is cast to Dict, so the file's top element must be a dictionary.
			PListObject _po = pxh.getPlist().getRootElement();
			m_plistRootDict = (Dict) _po;
		}

	}

	public Dict getConfigRoot() {
		return m_plistRootDict;
	}

	/**
	 * 发送
	 * 
	 * @param mMsg
	 */
	public void sendMessage(Message mMsg) {
		// With no handler set the message is logged and dropped.
		if (m_handler == null) {
			Log.e(TAG, "this.m_handler is null");
			return;
		}
		m_handler.sendMessage(mMsg);
	}

	// HANDLER

	/**
	 * handler 消息响应接口
	 * 
	 * @param msg
	 */
	public void handleMessage(Message msg) {
		// Messages with another what value are logged and ignored.
		if (msg.what != HANDER_MSG_SDKMANAGER) {
			Log.e(TAG, "SDKManager handle what not  HANDER_MSG_SDKMANAGER");
			return;
		}
		SDKBean _bean = null;
		ChannelInfoBean channelInfoBean_ =null;
		// For SDKEXE, INIT and BUYGOODS, obj is the [bean, channel info] array built by
		// sendSDKComnd; the other kinds carry no obj.
		switch (msg.arg1) {
		case HANDER_MSG1_SDKEXE:
		case HANDER_MSG1_INIT:
		case HANDER_MSG1_BUYGOODS:
			Object[] _objArray = (Object[]) msg.obj;
			_bean = (SDKBean)_objArray[0];
			channelInfoBean_ = (ChannelInfoBean)_objArray[1];
			break;
		}
		switch (msg.arg1) {
		case HANDER_MSG1_INIT:
			// The target SDK is looked up by the name inside the bean.
			initSDKWithKeyName(_bean.getSdkName(), _bean);
			break;
		case HANDER_MSG1_CALLBACK:
			handleCallBack(msg);
			break;
		case HANDER_MSG1_EXITGAME:
			getExitGameListener().onExitGame();
			break;
		case HANDER_MSG1_BUYGOODS:
			// The bean is a GoodsBean because sendSDKComnd parses command type 8 into that class.
			GoodsBuyManager.getInstance().onBuyGoods((GoodsBean)_bean, channelInfoBean_);
			break;
		case HANDER_MSG1_SDKEXE:
		default:
			// arg2 is the command id from sendSDKComnd, stored on the SDK so its reply can carry
			// it back.
			exeSDKCommand(msg.arg2, _bean);
			break;
		}
	}

	private void handleCallBack(Message msg) {
		Integer _key = msg.arg2;
		// Each key runs at most once: after its callback executes the entry is removed.
		HanderCallBack _callBack = m_handerCallBack.get(_key);
		if (_callBack != null) {
			_callBack.exeCallBack(msg);
			m_handerCallBack.remove(_key);
		}
	}

	// SDK interface
	private void exeSDKCommand(int seqID, SDKBean _bean) {
		String sdkKey = _bean.getSdkName();
		// When the "UMENG_CHANNEL" meta-data equals "myapp1", share commands are sent to the SDK
		// registered as "yybao" rather than the one named in the bean.
		if(UtilTools.getMetaData("UMENG_CHANNEL").equals("myapp1") && _bean.getComndType()==SDKCOMND_TYPE_SHARE){
			sdkKey = "yybao";
		}
		SDKSup _sdkobj = sdks_map.get(sdkKey);

		if (_sdkobj == null) {
			Log.e(TAG, "SDKManager exeSDKCommand not find sdkKey:" + sdkKey);
			return;
		}
		int type = _bean.getComndType();
		// SETCALLBACK only stores the bean's Lua handler as the SDK's on-call handler; every other
		// type first records type, bean and id on the SDK so a later onSuccess, onFailed or
		// onCancel can build its reply from them.
		switch (type) {
		case SDKCOMND_TYPE_SETCALLBACK:
			setSDKCallBack(_sdkobj, _bean);
			break;
		default:
			_sdkobj.setNowComndType(type);
			_sdkobj.setNowExeBean(_bean);
			_sdkobj.setNowSeqID(seqID);
			_sdkobj.exeSDKFun(type, _bean);
			break;
		}
	}

	private void setSDKCallBack(SDKSup _sdkobj, SDKBean _bean) {
		_sdkobj.setLua_onCallHanlderID(_bean.getLua_hanldlerID());
	}

	// Handler Manager

	public void setHandler(Handler m_handler) {
		this.m_handler = m_handler;
	}

	public Handler getHandler() {
		return m_handler;
	}

	private int m_getSeqKey() {
		// Values run from 100000 up to Integer.MAX_VALUE - 1: when m_seq reaches MAX_VALUE it
		// resets and 100000 is returned next.
		if (m_seq >= Integer.MAX_VALUE) {
			m_seq = SEQ_SIGBOTTOM_NUM;
		}
		return m_seq++;
	}

	public interface HanderCallBack {
		abstract public void exeCallBack(Message msg);
	}

	// Activity interface

	public void activityOnStop() {
		// Each lifecycle method below forwards to every registered SDK in HashMap iteration order,
		// not registration order.
		Set<Map.Entry<String, SDKSup>> _set = sdks_map.entrySet();
		for (Iterator<Map.Entry<String, SDKSup>> iterator = _set.iterator(); iterator
				.hasNext();) {
			Map.Entry<String, SDKSup> entry = iterator.next();
			entry.getValue().activityOnStop();
		}
	}

	public void activityOnRestart() {
		Set<Map.Entry<String, SDKSup>> _set = sdks_map.entrySet();
		for (Iterator<Map.Entry<String, SDKSup>> iterator = _set.iterator(); iterator
				.hasNext();) {
			Map.Entry<String, SDKSup> entry = iterator.next();
			entry.getValue().activityOnRestart();
		}
	}

	public void activityOnNewIntent(Intent intent) {
		Set<Map.Entry<String, SDKSup>> _set = sdks_map.entrySet();
		for (Iterator<Map.Entry<String, SDKSup>> iterator = _set.iterator(); iterator
				.hasNext();) {
			Map.Entry<String, SDKSup> entry = iterator.next();
			entry.getValue().activityOnNewIntent(intent);
		}
	}

	public void activityOnResume() {
		Set<Map.Entry<String, SDKSup>> _set = sdks_map.entrySet();
		for (Iterator<Map.Entry<String, SDKSup>> iterator = _set.iterator(); iterator
				.hasNext();) {
			Map.Entry<String, SDKSup> entry = iterator.next();
			entry.getValue().activityOnResume();
		}
	}

	public void activityOnPause() {
		Set<Map.Entry<String, SDKSup>> _set = sdks_map.entrySet();
		for (Iterator<Map.Entry<String, SDKSup>> iterator = _set.iterator(); iterator
				.hasNext();) {
			Map.Entry<String, SDKSup> entry = iterator.next();
			entry.getValue().activityOnPause();
		}
	}

	public void activityOnStart() {
		Set<Map.Entry<String, SDKSup>> _set = sdks_map.entrySet();
		for (Iterator<Map.Entry<String, SDKSup>> iterator = _set.iterator(); iterator
				.hasNext();) {
			Map.Entry<String, SDKSup> entry = iterator.next();
			entry.getValue().activityOnStart();
		}
	}

	public void activityOnDestroy() {
		Set<Map.Entry<String, SDKSup>> _set = sdks_map.entrySet();
		for (Iterator<Map.Entry<String, SDKSup>> iterator = _set.iterator(); iterator
				.hasNext();) {
			Map.Entry<String, SDKSup> entry = iterator.next();
			entry.getValue().activityOnDestroy();
		}
	}

	public void activityOnCreate() {
		Set<Map.Entry<String, SDKSup>> _set = sdks_map.entrySet();
		for (Iterator<Map.Entry<String, SDKSup>> iterator = _set.iterator(); iterator
				.hasNext();) {
			Map.Entry<String, SDKSup> entry = iterator.next();
			entry.getValue().activityOnCreate();
		}
	}

	public void activityOnActivityResult(int requestCode, int resultCode,
			Intent data) {
		Set<Map.Entry<String, SDKSup>> _set = sdks_map.entrySet();
		for (Iterator<Map.Entry<String, SDKSup>> iterator = _set.iterator(); iterator
				.hasNext();) {
			Map.Entry<String, SDKSup> entry = iterator.next();
			entry.getValue().activityOnActivityResult(requestCode, resultCode,
					data);
		}
	}

	public boolean onSuccess(SDKSup _sdk) {
		return m_onSDKRequest(SDKRequestBean.SDKREQ_CODE_SUCCESS, _sdk, 0, null);
	}

	public boolean onSuccess(SDKSup _sdk, SDKRequestBean _bean) {
		return m_onSDKRequest(SDKRequestBean.SDKREQ_CODE_SUCCESS, _sdk, 0,
				_bean);
	}

	public boolean onFailed(SDKSup _sdk, int errorcode) {
		return m_onSDKRequest(SDKRequestBean.SDKREQ_CODE_FAILED, _sdk,
				errorcode, null);
	}

	public boolean onCancel(SDKSup _sdk, int code) {
		// The code argument is not passed on; the reported error code is 0.
		return m_onSDKRequest(SDKRequestBean.SDKREQ_CODE_CANCEL, _sdk, 0, null);
	}

	/**
	 * Reported with result code 3, so it goes to the SDK's on-call handler and carries data_ as
	 * its payload and code as its error code.
	 */
	public boolean onSDKCall(SDKSup _sdk, int code, Object data_) {
		SDKRequestBean _req = new SDKRequestBean();
		_req.setObjData(data_);
		return m_onSDKRequest(SDKRequestBean.SDKREQ_CODE_ONCALL, _sdk, code, _req);
	}

	private boolean m_onSDKRequest(SDKSup _sdk, SDKRequestBean _bean) {
		// Stamps the adapter's registered name on the reply before delivery.
		_bean.setSdkName(_sdk.getSdkName());
		return onSDKRequest(_bean);
	}

	private boolean m_onSDKRequest(int resultCode, SDKSup _sdk, int errorcode,
			SDKRequestBean _req) {
		if (_req == null) {
			// Callers without their own bean get a fresh one, which then carries only the codes
			// and command state set below.
			_req = new SDKRequestBean();
		}
		Log.e(TAG, "resultCode______" + resultCode);
		_req.setResultCode(resultCode);
		_req.setErrorCode(errorcode);
		// result code 3: on-call request, routed to the sdk's lua on-call handler
		if (resultCode == SDKRequestBean.SDKREQ_CODE_ONCALL) {
			Log.v(TAG, "SDKRequestBean.SDKREQ_CODE_ONCALL HanlderID is:"
					+ _sdk.getLua_onCallHanlderID());
			// For the SDK named weichat with error code 88, the reply goes to Lua callback id 1
			// instead of the stored on-call handler.
			if (_sdk.getSdkName().equals("weichat")&&errorcode==88) {
				Log.e(TAG, "set call back id______");
				_req.setLua_CallBackID(1);
			} else
				_req.setLua_CallBackID(_sdk.getLua_onCallHanlderID());
		} else {
			Log.e(TAG, "_sdk.getNowComndType_______" + _sdk.getNowComndType());
			// With no current command bean the reply is sent without callback id, seq id, command
			// type or bean set from the adapter.
			if (_sdk.getNowExeBean() == null) {
				Log.e(TAG, "_sdk.getNowExeBean is null!");
				return m_onSDKRequest(_sdk, _req);
			}
			_req.setLua_CallBackID(_sdk.getNowExeBean().lua_hanldlerID);
			_req.setSeqID(_sdk.getNowSeqID());
			_req.setComndType(_sdk.getNowComndType());
			_req.setBean(_sdk.getNowExeBean());
			// The adapter's command state is cleared only after its four values have been copied
			// into the reply.
			_sdk.clearExeState();
		}
		return m_onSDKRequest(_sdk, _req);
	}

	public boolean onSDKRequest(SDKRequestBean _bean) {
		// Statistics are recorded and the JSON is built on the calling thread; only the delivery
		// runs on the GL thread.
		SDKStatistics.getInstance().sdkRequestStatistics(_bean);
		final String _strJson = JSONHelper.toJSON(_bean);
		Log.v(TAG, "onSDKRequest:" + _strJson);
		final int luaCallBackID_ = _bean.getLua_CallBackID();
		final int resultCode_ = _bean.getResultCode();
		m_threadListener.runThread(new Runnable() {
			@Override
			public void run() {
				// Callback id -1 means no Lua function, so the JSON goes to the native
				// onSDKRequest, skipped in Quick-Cocos mode.
				if (luaCallBackID_ == -1) {
					if(!UtilTools.isQuickCocos)
					SDKManager.onSDKRequest(_strJson);
				} else {
					Cocos2dxLuaJavaBridge.callLuaFunctionWithString(
							luaCallBackID_, _strJson);
					// On-call replies (result code 3) keep their Lua function retained because the
					// same on-call handler is reused; other replies release it after one call.
					if (resultCode_ != SDKRequestBean.SDKREQ_CODE_ONCALL) {
						Cocos2dxLuaJavaBridge
								.releaseLuaFunction(luaCallBackID_);
					}
				}
			}
		});
		// Returns true once the task is posted, whatever the delivery does.
		return true;

	}

	public static native boolean onSDKRequest(String json);

	/**
	 * Sends {"eventName":...,"data":...} on the GL thread to the handle bound by bindEventForLua;
	 * nothing when none is bound.
	 */
	public static void dispatchSysEvent(String eventName, String data) {
		// The handle is read now, so a rebinding after this call does not change where this event
		// goes.
		final int handle_ = getInstance().m_lua_event_handle;
		if (handle_ == -1)
			return;
		final JSONObject jo = new JSONObject();
		try {
			jo.put("eventName", eventName);
			jo.put("data", data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		getInstance().getGLThreadListener().runThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(handle_, jo.toString());
			}
		});
	}

	public static void bindEventForLua(int luaHandle) {
		// Any earlier handle is released before the new one is retained and stored.
		if ( getInstance().m_lua_event_handle != -1) {
			Cocos2dxLuaJavaBridge
					.releaseLuaFunction( getInstance().m_lua_event_handle);
		}
		Cocos2dxLuaJavaBridge.retainLuaFunction(luaHandle);
		getInstance().m_lua_event_handle = luaHandle;
	}

	public static boolean onExitGame() {
		// Returns false when no exit listener is set; otherwise the listener runs later when
		// handleMessage receives the EXITGAME message.
		if (getInstance().getExitGameListener() == null)
			return false;
		final Message msg = new Message();
		msg.what = HANDER_MSG_SDKMANAGER;
		msg.arg1 = HANDER_MSG1_EXITGAME;
		// Posts through m_handler directly rather than sendMessage, so a handler must already be
		// set.
		getInstance().m_handler.sendMessage(msg);
		return true;
	}

	public static void setMyPlayerBean(String data) {
		try {
			// A parse failure is logged and the stored player bean stays as it was.
			setMyPlayerBean(JSONHelper.parseObject(data, PlayerBean.class));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void setMyPlayerBean(PlayerBean bean) {
		getInstance().myPlayerBean = bean;
	}

	// HANDLER STATIC

	public static final int HANDER_MSG_SDKMANAGER = 12654;
	/**
	 * Values for arg1, read by handleMessage to pick the action.
	 */
	private static final int HANDER_MSG1_SDKEXE = 1;
	private static final int HANDER_MSG1_CALLBACK = 2;
	private static final int HANDER_MSG1_INIT = 3;
	private static final int HANDER_MSG1_EXITGAME = 4;
	private static final int HANDER_MSG1_BUYGOODS = 5;

	/** 执行初始化command */
	public static final int SDKCOMND_TYPE_INIT = 1;
	/** 执行支付command */
	public static final int SDKCOMND_TYPE_PAY = 2;
	/** 执行分享command */
	public static final int SDKCOMND_TYPE_SHARE = 3;
	/** 执行push command */
	public static final int SDKCOMND_TYPE_PUSH = 4;
	/** 执行login command */
	public static final int SDKCOMND_TYPE_LOGIN = 5;
	/** 创建订单 command */
	public static final int SDKCOMND_TYPE_CREATEORDER = 6;
	/** 注销帐号 command */
	public static final int SDKCOMND_TYPE_SWITCHACCOUNT = 7;
	/** 执行购买goods command */
	public static final int SDKCOMND_TYPE_BUYGOODS = 8;
	/** 执行 语音ability */
	public static final int SDKCOMND_TYPE_VOICE = 9;
	/** 执行 设置callback */
	public static final int SDKCOMND_TYPE_SETCALLBACK = 10;
	/** 执行 定位 */
	public static final int SDKCOMND_TYPE_LOCATION = 11;

	private static int getCommandSeqID() {
		// Ids run from 1 to Integer.MAX_VALUE - 1, then restart at 1.
		if (_execommand_seqid >= Integer.MAX_VALUE) {
			_execommand_seqid = 1;
		}
		return _execommand_seqid++;
	}

	public static int sendSDKComnd(String _str,String channelInfo,
			int luaHander) {
		Log.v(TAG, "sendSDKComnd:" + _str);
		Log.v(TAG, "channelInfo:" + channelInfo);
		Log.v(TAG, "luaHander:" + luaHander);
		SDKBean _bean = null;
		final Message msg = new Message();
		msg.what = HANDER_MSG_SDKMANAGER;
		JSONObject jo = null;
		int comndtype = 0;
		try {
			// If the JSON fails to parse, comndtype stays 0 and the default case below picks
			// SDKBean and SDKEXE.
			jo = new JSONObject(_str);
			comndtype = jo.getInt("comndType");
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Class _class;
		// Picks the bean class and message kind, e.g. {"comndType":2} becomes an SDKPayBean sent
		// as SDKEXE, while type 1 becomes an SDKBean sent as INIT.
		switch (comndtype) {
		case SDKCOMND_TYPE_PAY:
			_class = SDKPayBean.class;
			msg.arg1 = HANDER_MSG1_SDKEXE;
			break;
		case SDKCOMND_TYPE_SHARE:
			_class = SDKShareBean.class;
			msg.arg1 = HANDER_MSG1_SDKEXE;
			break;
		case SDKCOMND_TYPE_INIT:
			_class = SDKBean.class;
			msg.arg1 = HANDER_MSG1_INIT;
			break;
		case SDKCOMND_TYPE_LOGIN:
			_class = SDKBean.class;
			msg.arg1 = HANDER_MSG1_SDKEXE;
			break;
		case SDKCOMND_TYPE_CREATEORDER:
			_class = SDKPayBean.class;
			msg.arg1 = HANDER_MSG1_SDKEXE;
			break;
		case SDKCOMND_TYPE_BUYGOODS:
			_class = GoodsBean.class;
			msg.arg1 = HANDER_MSG1_BUYGOODS;
			break;
		default:
			_class = SDKBean.class;
			msg.arg1 = HANDER_MSG1_SDKEXE;
			break;
		}
		ChannelInfoBean channelInfoBean_=null;
		try {
			_bean = (SDKBean) JSONHelper.parseObjectWithJo(jo, _class);
			// Channel info is optional; a null string leaves it null in the message.
			if(channelInfo!=null)
				channelInfoBean_= JSONHelper.parseObject(channelInfo, ChannelInfoBean.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// This handler id is copied into the reply's callback id when the SDK answers.
		_bean.setLua_hanldlerID(luaHander);
		int _seqID = getCommandSeqID();
		msg.arg2 = _seqID;
		// handleMessage unpacks a two-element array of the bean and the channel info for arg1
		// values SDKEXE, INIT and BUYGOODS.
		msg.obj = new Object[]{_bean,channelInfoBean_};
		// Posts through m_handler directly, so setHandler must have been called; the id is
		// returned before the command runs.
		getInstance().m_handler.sendMessage(msg);
		return _seqID;
	}
	
	public static int sendSDKComnd(String _str,
			 int luaHander) {
		// No channel info: the message array carries null as its second element.
		return sendSDKComnd(_str,null, luaHander);
	}

	public static int sendSDKComnd(String _str) {
		// Lua handler -1 makes the SDK's reply go to the native onSDKRequest instead of a Lua
		// function.
		return sendSDKComnd(_str, -1);
	}

	// interface

	public ExitGameListener getExitGameListener() {
		return m_exitGameListener;
	}

	public void setExitGameListener(ExitGameListener m_exitGameListener) {
		this.m_exitGameListener = m_exitGameListener;
	}

	public interface SoundManagerListener {
		public abstract void stopAllSound();

		public abstract void resumeAllSound();
	}

	public interface HelperThreadListener {
		public abstract void runThread(Runnable thread_);
	}

	public interface ExitGameListener {
		public abstract void onExitGame();
	}

	public Application getMainApplication() {
		return mainApplication;
	}

	public void setMainApplication(Application mainApplication) {
		// Loads config.plist at once, from the activity's assets if an activity is already set,
		// else from this application's.
		this.mainApplication = mainApplication;
		initChannelPlist();
	}

	public PlayerBean getMyPlayerBean() {
		return myPlayerBean;
	}
}
