/*
 * Runs a two-step purchase in which onBuyGoods finds the SDK wrapper by channel name, fills a pay
 * bean with a freshly generated order number and sends a create-order command. The shared
 * _listener routes each SDK reply by the wrapper's current command type, and a successful
 * create-order reply starts the pay command with the same bean. Each outcome goes as JSON to a Lua
 * function on the GL thread and is also forwarded to the optional external listener. The current
 * order number, wrapper, pending bean and Lua handler are single fields, so only one purchase is
 * tracked at a time.
 */
package com.raldetia.sdk;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.raldetia.sdk.bean.ChannelInfoBean;
import com.raldetia.sdk.bean.GoodsBean;
import com.raldetia.sdk.bean.PlayerBean;
import com.raldetia.sdk.bean.SDKPayBean;
import com.raldetia.sdk.bean.SDKRequestBean;
import com.raldetia.sdk.tools.JSONHelper;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsBuyManager {
	/**
	 * Rises on every order number, but only its last digit enters the number, so orders made in
	 * the same millisecond stay distinct unless ten of them share it.
	 */
	private static int orderCount = 0;
	
	private static GoodsBuyManager instance = null;
	private ProgressDialog dialog = null; 
	private SDKResultsListener m_buy_goods_listener = null;
	
	/**
	 * Copied into every result sent to Lua; it stays empty until the first onBuyGoods.
	 */
	private String _curOrderNo = "";
	/**
	 * Chosen by the last onBuyGoods and reused by onBuyPay for the pay step.
	 */
	private SDKSup _curSup;
	
	private GoodsBuyManager(){
	}
	
	public static GoodsBuyManager getInstance() {
		if (instance == null) {
			instance = new GoodsBuyManager();
		}
		return instance;
	}
	
	public void setBuyGoodsListener(SDKResultsListener listener){
		m_buy_goods_listener = listener;
	}
	
	public String getCurOrderNo(){
		return _curOrderNo;
	}
	
	/**
	 * Dismisses any earlier dialog first, so only one progress dialog is held.
	 */
	private void showWait(){
		hideWait();
		dialog  = ProgressDialog.show(SDKManager.getInstance().getMainActivity(), "", "订单请求中...");  
		
	}
	private void hideWait(){
		if(dialog!=null){
			dialog.dismiss();
		}
		dialog = null;
	}
	
	/**
	 * The Lua handler is stored before the lookup so that a failure can still be reported. The
	 * price must be an integer string: "6" becomes 6, while "6.5" makes parseInt throw
	 * NumberFormatException.
	 */
	public void onBuyGoods(final GoodsBean _bean,final ChannelInfoBean _info){
		showWait();
		lua_hander = _bean.getLua_hanldlerID();
		final SDKManager _mgr = SDKManager.getInstance();
		SDKSup _sup = _mgr.getSDKObj(_info.getName());
		if(_sup == null){
			Log.e("SDKManager", "not find sdk sdkName is :"+_info.getName());
			onCreateOrderFailed(-1);
		} else {
			_curSup = _sup;
			// Routes this wrapper's replies to _listener.
			_sup.setReqListener(_listener);
			PlayerBean _playBean = _mgr.getMyPlayerBean();
			final SDKPayBean payBean = new SDKPayBean();
			payBean.setGameid(_info.getGameid());
			payBean.setGoodsID(_bean.getId());
			payBean.setSoftcode(_info.getSoftcode());
			payBean.setCustomer(_playBean.getUserName());
			payBean.setGoodsname(_bean.getName());
			payBean.setMoney(Integer.parseInt(_bean.getPrice()));
			payBean.setGamename("大赢家竞技");
			payBean.setCompany("示例公司");
			payBean.setOrderLink(_info.getCreateOrderURL());
			_curOrderNo = createOrderNo();
			payBean.setOrderno(_curOrderNo);

			String external_cp_name = _info.getRaldetiaSDKCPName();
			//无默认值
			if (! "".equals(external_cp_name)) {
				payBean.setRaldetiaSDKCPName(external_cp_name);
			}
			
			// Set before the call so the listener can tell which step a reply belongs to.
			_sup.setNowComndType(SDKManager.SDKCOMND_TYPE_CREATEORDER);
			_sup.exeSDKFun(SDKManager.SDKCOMND_TYPE_CREATEORDER, payBean);
			// Kept so that onCreateOrderSuccess can pass the same bean to the pay step.
			_noPayBean = payBean;
		}
		
	}
	/**
	 * Passes release=true, so the Lua function is freed and no later result reaches it.
	 */
	private void onCreateOrderFailed(int errorCode){
		hideWait();
		SDKRequestBean req = new SDKRequestBean();
		req.setComndType(SDKManager.SDKCOMND_TYPE_CREATEORDER);
		req.setResultCode(SDKRequestBean.SDKREQ_CODE_FAILED);
		req.setInfo(_curOrderNo);
		onLuaCallBack(lua_hander, req, true);
	}
	
	/**
	 * reqData is read as JSON with a "code" field. If parsing or the lookup throws JSONException,
	 * the text before the first '|' is the code instead: "0|abc" succeeds and "1|err" fails.
	 */
	private void onCreateOrderSuccess(SDKRequestBean _bean){
		hideWait();
		String reqData = _bean.getParam().get("reqData");
		Boolean result = false;
		try {
			 JSONObject json = new JSONObject(reqData);
			 if (json.getInt("code") == 0) {
				 result = true;
			 }
		} catch(JSONException ex) {
			 // non-JSON reply: "code|..." format
			 if ("0".equals(reqData.split("\\|")[0])) {
				 result = true;
			 }
		} 
		
		// Payment starts before Lua hears of the order, and release=false keeps the Lua function
		// alive for the pay result.
		if(result){
			onBuyPay(_noPayBean);
			SDKRequestBean req = new SDKRequestBean();
			req.setComndType(SDKManager.SDKCOMND_TYPE_CREATEORDER);
			req.setResultCode(SDKRequestBean.SDKREQ_CODE_SUCCESS);
			req.setInfo(_curOrderNo);
			onLuaCallBack(lua_hander, req,false);
		}else{
			Log.e("SDKManager", " 订单生成失败  "+reqData);
			// Lua is told first, then a non-cancelable alert shows the raw reply; its button only
			// dismisses it.
			onCreateOrderFailed(-3);
			AlertDialog.Builder builder  = new AlertDialog.Builder(SDKManager.getInstance().getMainActivity());
			AlertDialog  alertDialog=builder.setTitle( "订单生成失败").setMessage(reqData)  
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						   @Override  
						   public void onClick(DialogInterface dialog, int which) {  
						   }                                
			    }).create();   
			alertDialog.setCancelable(false);
			alertDialog.show();  
		}
	}
	
	/**
	 * Each pay outcome below frees the Lua function, since pay is the last step.
	 */
	private void onBuyFailed(int errorCode){
		SDKRequestBean req = new SDKRequestBean();
		req.setComndType(SDKManager.SDKCOMND_TYPE_PAY);
		req.setResultCode(SDKRequestBean.SDKREQ_CODE_FAILED);
		req.setInfo(_curOrderNo);
		onLuaCallBack(lua_hander, req, true);
	}
	private void onBuyCancel(int errorCode){
		SDKRequestBean req = new SDKRequestBean();
		req.setComndType(SDKManager.SDKCOMND_TYPE_PAY);
		req.setResultCode(SDKRequestBean.SDKREQ_CODE_CANCEL);
		req.setInfo(_curOrderNo);
		onLuaCallBack(lua_hander, req, true);
	}
	private void onBuySuccess(){
		SDKRequestBean req = new SDKRequestBean();
		req.setComndType(SDKManager.SDKCOMND_TYPE_PAY);
		req.setResultCode(SDKRequestBean.SDKREQ_CODE_SUCCESS);
		req.setInfo(_curOrderNo);
		onLuaCallBack(lua_hander, req, true);
	}
	
	/**
	 * Replies for other command types reach only the external listener.
	 */
	private SDKResultsListener _listener = new SDKResultsListener() {

		@Override
		public boolean onSuccess(SDKSup _sdk, SDKRequestBean _bean) {
			if(_sdk.getNowComndType() == SDKManager.SDKCOMND_TYPE_CREATEORDER){
				onCreateOrderSuccess(_bean);
			}else if (_sdk.getNowComndType() == SDKManager.SDKCOMND_TYPE_PAY){
				onBuySuccess();
			}
			if(m_buy_goods_listener!=null){
				m_buy_goods_listener.onSuccess(_sdk, _bean);
			}
			return true;
		}

		@Override
		public boolean onSuccess(SDKSup _sdk) {
			// Delegates with a null request bean.
			return onSuccess(_sdk, null);
		}

		@Override
		public boolean onFailed(SDKSup _sdk, int errorcode) {
			if(_sdk.getNowComndType() == SDKManager.SDKCOMND_TYPE_CREATEORDER){
				onCreateOrderFailed(errorcode);
			}else if (_sdk.getNowComndType() == SDKManager.SDKCOMND_TYPE_PAY){
				onBuyFailed(errorcode);
			}
			if(m_buy_goods_listener!=null){
				m_buy_goods_listener.onFailed(_sdk, errorcode);
			}
			return true;
		}

		@Override
		public boolean onCancel(SDKSup _sdk, int code) {
			if(_sdk.getNowComndType() == SDKManager.SDKCOMND_TYPE_PAY){
				onBuyCancel(code);
			}else{
				onFailed(_sdk, 0);
			}
			if(m_buy_goods_listener!=null){
				m_buy_goods_listener.onCancel(_sdk, code);
			}
			return true;
		}
		
	};
	
	/**
	 * Zero means no Lua function, and then onLuaCallBack sends nothing.
	 */
	private int lua_hander =0;
	
	private void onLuaCallBack(final int lua_hander, final SDKRequestBean data,final boolean isRelease){
		onLuaCallBack(lua_hander,JSONHelper.toJSON(data), isRelease);
	}
	private void onLuaCallBack(final int lua_hander, final String data){
		onLuaCallBack(lua_hander,data, false);
	}
	/**
	 * The call is posted to the GL thread, where the Lua engine runs, and the function is released
	 * after its call only when isRelease is set.
	 */
	private void onLuaCallBack(final int lua_hander, final String data,final boolean isRelease){
		if(lua_hander!=0){
			SDKManager.getInstance().getGLThreadListener().runThread(new Runnable() {
				@Override
				public void run() {
					Cocos2dxLuaJavaBridge.callLuaFunctionWithString(lua_hander, data);
					if(isRelease)
						Cocos2dxLuaJavaBridge.releaseLuaFunction(lua_hander);
				}
			});
		}
	}
	
	/**************** 以下为内部真正的过程 ************************/
	private SDKPayBean _noPayBean = null;
	/**
	 * Switches the command type to PAY so that the next reply goes to the pay handlers.
	 */
	private void onBuyPay(SDKPayBean _bean){
		_curSup.setNowComndType(SDKManager.SDKCOMND_TYPE_PAY);
		_curSup.exeSDKFun(SDKManager.SDKCOMND_TYPE_PAY, _bean);
	}
	
	/**
	 * Player id padded to 8 digits, milliseconds to 13, then one counter digit: id 42, millis
	 * 1234567890123 and count 3 give "0000004212345678901233".
	 */
	private String createOrderNo() {
		return String.format("%08d%013d%d", SDKManager.getInstance().getMyPlayerBean().getId(),System.currentTimeMillis(),orderCount++%10);
	}
}
