/*
 * Holds channel-side settings (order-creation URL, API key, program code, SDK name, CP name) as
 * public strings with plain accessors, each starting empty rather than null.
 */
package com.raldetia.sdk.bean;

/**
 * 渠道端定义的一些信息
 *
 */
public class ChannelInfoBean extends SDKBean {
	public String createOrderURL = "";//创建订单接口 	
	/**
	 * keys and softcode hide SDKBean's same-named fields. The accessors here override the base
	 * ones and reach these fields, while bean.keys read through an SDKBean reference gives the
	 * base field.
	 */
	public String keys = "";// 渠道包 api key
	public String softcode = ""; //程序编码 
	public String name = "";//SDK name	
	public String m_raldetia_sdk_cp_name="";
	
	public String getCreateOrderURL() {
		return createOrderURL;
	}
	public void setCreateOrderURL(String createOrderURL) {
		this.createOrderURL = createOrderURL;
	}
	
	
	public String getKeys() {
		return keys;
	}
	public void setKeys(String keys) {
		this.keys = keys;
	}
	public String getSoftcode() {
		return softcode;
	}
	public void setSoftcode(String softcode) {
		this.softcode = softcode;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}	
	
	
	
	public String getRaldetiaSDKCPName() {
		return m_raldetia_sdk_cp_name;
	}
	
	public void setRaldetiaSDKCPName(String raldetia_sdk_cp_name) {
		this.m_raldetia_sdk_cp_name = raldetia_sdk_cp_name;
	}		
}
