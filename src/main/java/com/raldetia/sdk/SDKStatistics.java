/*
 * Reports the outcome of finished SDK commands to a remote order-status endpoint.
 * sdkRequestStatistics acts only on pay commands. For those it builds a signed GET query from the
 * order number and the result code, then sends it asynchronously with callbacks that ignore the
 * response.
 */
package com.raldetia.sdk;

import android.util.Log;

import com.raldetia.sdk.bean.SDKPayBean;
import com.raldetia.sdk.bean.SDKRequestBean;
import com.raldetia.sdk.tools.UtilTools;

import java.util.HashMap;

/**
 * sdk命令统计
 * 
 *
 */
public class SDKStatistics {
	/**
	 * Singleton created on the first getInstance call, with no synchronization.
	 */
	private static SDKStatistics instance = null;
	private SDKStatistics(){}

	public static SDKStatistics getInstance() {
		if (instance == null)
			instance = new SDKStatistics();
		return instance;
	}
	
	/**
	 * 请求统计
	 */
	public void sdkRequestStatistics(SDKRequestBean _bean){
		Log.v("SDKManager","sdkRequestStatistics get status is:" + _bean.getResultCode());
		switch(_bean.getComndType()){
		case SDKManager.SDKCOMND_TYPE_PAY:
			payOrderStatistics(_bean);
			break;
		default:
			break;
		}
	}
	
	private void payOrderStatistics(SDKRequestBean _bean){
		String _url = "http://pay.example/api/ordStatus.aspx?";
		String _orderno = ((SDKPayBean)_bean.getBean()).getOrderno();
		// A random prefix from 0 to 99 goes in front of the order number, so 42 and order A1 give
		// "42A1".
		String _rnd = (int)(Math.random() * 100)+ _orderno;
		
		// Status defaults to 1 for success; a failed result maps to 2 and a cancel to 3.
		String _status = "1";
		if(_bean.getResultCode() == SDKRequestBean.SDKREQ_CODE_FAILED)
			_status = ""+2;
		else if(_bean.getResultCode() == SDKRequestBean.SDKREQ_CODE_CANCEL)
			_status = ""+3;
		
		// The signature is MD5 over order number, status, rnd and a fixed salt, joined in that
		// order, and is sent as "auth".
		String _sig = ""+_orderno+_status+_rnd+"YOUR_SIGN_SALT";
		_sig = UtilTools.encodeMD5MessageDigest(_sig.getBytes());
		
		HashMap<String,String> _par = new HashMap<String,String>();
		_par.put("orderid",_orderno);
		_par.put("status", _status);
		_par.put("rnd", _rnd);
		_par.put("auth",_sig);
		
		_url += UtilTools.mapToUrlGetPar(_par);
		
		Log.v("SDKManager","payOrderStatistics is:" + _url);
		
		UtilTools.sendHttpRequestBack(SDKManager.getInstance().getMainActivity(), _url, new UtilTools.HttpResponseCallback() {
			@Override
			public void success(byte[] data) {
				
			}
			
			@Override
			public void failed(int errorcode) {
				
			}
		});
		
	}
	
}
