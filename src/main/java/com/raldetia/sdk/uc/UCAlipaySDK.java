package com.raldetia.sdk.uc;

import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.SDKSup;
import com.raldetia.sdk.bean.SDKBean;
import com.raldetia.sdk.bean.SDKPayBean;
import com.raldetia.sdk.bean.SDKRequestBean;
import com.raldetia.sdk.tools.UtilTools;

import java.nio.charset.Charset;
import java.util.HashMap;

/**
 * UC渠道支付: 6 creates the order on the game's order server, 2 pays through the UC SDK.
 */
public class UCAlipaySDK extends SDKSup {
	public static String SDK_NAME = "zfb";

	public UCAlipaySDK() {
		this.setSdkName(SDK_NAME);
	}

	@Override
	public boolean initSDK() {
		UCGameSdk.defaultSdk().registerSDKEventReceiver(payReceiver);
		return true;
	}

	@Override
	public boolean exeSDKFun(int comndType, SDKBean bean) {
		switch (comndType) {
		case SDKManager.SDKCOMND_TYPE_CREATEORDER: // 创建订单
			createOrder((SDKPayBean) bean);
			break;
		case SDKManager.SDKCOMND_TYPE_PAY: // 支付
			pay((SDKPayBean) bean);
			break;
		default:
			break;
		}
		return false;
	}

	private void createOrder(SDKPayBean bean) {
		HashMap<String, String> par = new HashMap<String, String>();
		par.put("orderid", bean.getOrderno());
		par.put("goodsid", bean.getGoodsID());
		par.put("money", "" + bean.getMoney());
		par.put("gameid", "" + bean.getGameid());
		par.put("customer", bean.getCustomer());
		String url = bean.getOrderLink() + UtilTools.mapToUrlGetPar(par);
		UtilTools.sendHttpRequestBack(getMainActivity(), url, new UtilTools.HttpResponseCallback() {
			@Override
			public void success(byte[] data) {
				SDKRequestBean req = new SDKRequestBean();
				req.putParameters("reqData", new String(data, Charset.forName("UTF-8")));
				getReqListener().onSuccess(UCAlipaySDK.this, req);
			}

			@Override
			public void failed(int errorcode) {
				getReqListener().onFailed(UCAlipaySDK.this, errorcode);
			}
		});
	}

	private void pay(SDKPayBean bean) {
		SDKParams params = new SDKParams();
		params.put("amount", "" + bean.getMoney());
		params.put("cpOrderId", bean.getOrderno());
		try {
			UCGameSdk.defaultSdk().pay(getMainActivity(), params);
		} catch (AliLackActivityException e) {
			e.printStackTrace();
		}
	}

	private SDKEventReceiver payReceiver = new SDKEventReceiver() {
		@Subscribe(event = UCGameSdk.EVENT_PAY_SUCCESS)
		private void onPaySucc() {
			getReqListener().onSuccess(UCAlipaySDK.this);
		}

		@Subscribe(event = UCGameSdk.EVENT_PAY_EXIT)
		private void onPayExit() {
			getReqListener().onCancel(UCAlipaySDK.this, 0);
		}

		@Subscribe(event = UCGameSdk.EVENT_PAY_FAILED)
		private void onPayFailed(String desc) {
			Log.e("SDKManager", "UCAlipaySDK pay failed: " + desc);
			getReqListener().onFailed(UCAlipaySDK.this, -1);
		}
	};
}
