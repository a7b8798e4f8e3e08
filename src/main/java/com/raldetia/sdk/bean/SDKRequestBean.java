/*
 * Carries an SDK result back toward the UI and Lua layer. It holds status and error codes,
 * sequence and Lua callback ids, the sdk name, user credentials, an info string, an arbitrary
 * payload, a parameter map and the originating SDKBean. Fields are public and mutable, with plain
 * accessors.
 */
package com.raldetia.sdk.bean;

import java.util.HashMap;

/**
 * 进行SDK数据通信，解决多线程通信等
 * 该类用于进行SDK与UI层通信，与SDK的Bean做相对应
 */

public class SDKRequestBean {
	public static final int SDKREQ_CODE_SUCCESS= 1;
	public static final int SDKREQ_CODE_CANCEL = 2;
	public static final int SDKREQ_CODE_FAILED = 3;
	/**
	 * ONCALL shares the value 3 with FAILED, so a resultCode of 3 cannot tell the two apart.
	 */
	public static final int SDKREQ_CODE_ONCALL = 3;
	
	//基类模块
	public int resultCode = 0;//0:什么都不是; 1: 成功; 2: 取消; 3: 失败
	public int comndType=0;		// 0: MSG_EXCUTE_, //1: MSG_CALLBACK_
	public int errorCode = 0;
	/**
	 * seqID and lua_CallBackID start at -1, while resultCode and errorCode start at 0, which
	 * matches none of the SDKREQ codes.
	 */
	public int seqID = -1;
	public int lua_CallBackID = -1;//关联了Lua回调序号
	public String sdkName = "";
	
	public String userName = "";
	public String userPw = "";
	public String info="";
	/**
	 * objData starts as an empty string, not null, so readers get a non-null object until someone
	 * sets null.
	 */
	public Object objData = "";
	public HashMap<String,String> param=new HashMap<String,String>(10);//扩展参数 
	public SDKBean  bean = null;

	public int getResultCode() {
		return resultCode;
	}
	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}
	public int getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	public String getSdkName() {
		return sdkName;
	}
	public void setSdkName(String sdkName) {
		this.sdkName = sdkName;
	}
	public String getInfo() {
		return info;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	public int getSeqID() {
		return seqID;
	}
	public void setSeqID(int seqID) {
		this.seqID = seqID;
	}
	public int getComndType() {
		return comndType;
	}
	public void setComndType(int comndType) {
		this.comndType = comndType;
	}
	public HashMap<String,String> getParam() {
		return param;
	}
	public void setParam(HashMap<String,String> param) {
		this.param = param;
	}
	
	/**
	 * Writes into whichever map param currently holds, so it throws if setParam was given null.
	 */
	public void putParameters(String key, String value) {
		param.put(key, value);
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserPw() {
		return userPw;
	}
	public void setUserPw(String userPw) {
		this.userPw = userPw;
	}
	public SDKBean getBean() {
		return bean;
	}
	public void setBean(SDKBean bean) {
		this.bean = bean;
	}
	public int getLua_CallBackID() {
		return lua_CallBackID;
	}
	public void setLua_CallBackID(int lua_CallBackID) {
		this.lua_CallBackID = lua_CallBackID;
	}
	public Object getObjData() {
		return objData;
	}
	public void setObjData(Object objData) {
		this.objData = objData;
	}
	
	
	
	
}
