/*
 * Base carrier for SDK commands. It has public fields for routing (sdk name, Lua handler id,
 * command type, message code), for account and game identity, and a free-form string map for extra
 * parameters, each with a plain getter and setter. Subclasses add command-specific data.
 */
package com.raldetia.sdk.bean;

import java.util.HashMap;

public class SDKBean {
	
	
	//基类模块
	public int lua_hanldlerID = -1;//lua 回调接口ID，用于lua回调时使用
	public String sdkName = null;//用于SDKMangager转发时使用
	public int comndType=0;		// 0: MSG_EXCUTE_,命令执行; //1: MSG_CALLBACK_ ,回调命令;
	public String softcode=null;
	/**
	 * softcode and keys are hidden by same-named fields in ChannelInfoBean, whose overriding
	 * accessors bypass these.
	 */
	public String keys=null;
	public String company=null;
	public String customer=null;
	public String gamename=null;//单机硬件或游戏程序名
	public String softserver=null;//服务器名
	public int gameid=0;//所在区
	public String playername=null;//玩家名
	public int whatmsg=-1;
	/**
	 * The map starts empty with capacity 10, and getParam returns this same instance, so callers
	 * that edit it change the bean. setParam swaps the reference, and passing null makes later
	 * getParam callers receive null.
	 */
	public HashMap<String,String> param=new HashMap<String,String>(10);//扩展参数
	
	
	public String getSdkName() {
		return sdkName;
	}
	public void setSdkName(String sdkName) {
		this.sdkName = sdkName;
	}
	public int getComndType() {
		return comndType;
	}
	public void setComndType(int comndType) {
		this.comndType = comndType;
	}
	public String getSoftcode() {
		return softcode;
	}
	public void setSoftcode(String softcode) {
		this.softcode = softcode;
	}
	public String getKeys() {
		return keys;
	}
	public void setKeys(String keys) {
		this.keys = keys;
	}
	public String getCompany() {
		return company;
	}
	public void setCompany(String company) {
		this.company = company;
	}
	public String getCustomer() {
		return customer;
	}
	public void setCustomer(String customer) {
		this.customer = customer;
	}
	public String getGamename() {
		return gamename;
	}
	public void setGamename(String gamename) {
		this.gamename = gamename;
	}
	public String getSoftserver() {
		return softserver;
	}
	public void setSoftserver(String softserver) {
		this.softserver = softserver;
	}
	
	public String getPlayername() {
		return playername;
	}
	public void setPlayername(String playername) {
		this.playername = playername;
	}
	public int getWhatmsg() {
		return whatmsg;
	}
	public void setWhatmsg(int whatmsg) {
		this.whatmsg = whatmsg;
	}
	public int getGameid() {
		return gameid;
	}
	public void setGameid(int gameid) {
		this.gameid = gameid;
	}
	public int getLua_hanldlerID() {
		return lua_hanldlerID;
	}
	public void setLua_hanldlerID(int lua_hanldlerID) {
		this.lua_hanldlerID = lua_hanldlerID;
	}
	
	public HashMap<String,String> getParam() {
		return param;
	}
	public void setParam(HashMap<String,String> param) {
		this.param = param;
	}
}
