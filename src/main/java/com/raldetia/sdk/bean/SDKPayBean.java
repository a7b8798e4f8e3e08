/*
 * Carries one recharge request on top of SDKBean's routing and account fields: internal and
 * CP-side order numbers, amount, goods id, name and description, an external goods id, an order
 * link and a CP name.
 */
package com.raldetia.sdk.bean;

/**
 * 用于传递充值相关参数
 * 
 * 
 */

public class SDKPayBean extends SDKBean{
	
	final public static String RALDETIA_SDK_CPNAME_Key = "inappid";// in-app-id
	
	/**
	 * Order and goods fields start as null and money as 0 until set; only m_raldetia_sdk_cp_name
	 * starts as an empty string.
	 */
	public String orderno=null;
	/**
	 * cpOrderno is kept apart from orderno, so both order numbers can travel in one bean.
	 */
	public String cpOrderno=null;
	/**
	 * Stored as an int, so fractional amounts cannot be represented.
	 */
	public int money=0;//充值金额
	public String goodsID=null;//商品ID
	public String goodsname=null;//商品名
	public String goodsDesc=null;//商品描述
	public String cpGoodsID=null;//外部商品ID
	public String orderLink=null;
	public String m_raldetia_sdk_cp_name="";
	
	
	public String getCpGoodsID() {
		return cpGoodsID;
	}

	public void setCpGoodsID(String cpGoodsID) {
		this.cpGoodsID = cpGoodsID;
	}

	public String getOrderno() {
		return orderno;
	}

	public void setOrderno(String orderno) {
		this.orderno = orderno;
	}
	
	public int getMoney() {
		return money;
	}

	public void setMoney(int money) {
		this.money = money;
	}
	
	public String getCpOrderno() {
		return cpOrderno;
	}

	public void setCpOrderno(String cpOrderno) {
		this.cpOrderno = cpOrderno;
	}


	public String getGoodsname() {
		return goodsname;
	}

	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

	public String getGoodsID() {
		return goodsID;
	}

	public void setGoodsID(String goodsID) {
		this.goodsID = goodsID;
	}

	public String getOrderLink() {
		return orderLink;
	}

	public void setOrderLink(String orderLink) {
		this.orderLink = orderLink;
	}

	public String getGoodsDesc() {
		return goodsDesc;
	}

	public void setGoodsDesc(String goodsDesc) {
		this.goodsDesc = goodsDesc;
	}
	
	/**
	 * Same accessor pair as in ChannelInfoBean, but this bean keeps its own copy of the CP name
	 * field.
	 */
	public String getRaldetiaSDKCPName() {
		return m_raldetia_sdk_cp_name;
	}
	
	public void setRaldetiaSDKCPName(String raldetia_sdk_cp_name) {
		this.m_raldetia_sdk_cp_name = raldetia_sdk_cp_name;
	}	
}
