package com.raldetia.sdk.bean;

/**
 * 商品信息
 */
public class GoodsBean extends SDKBean {
	public String id = null;
	public String name = null;
	public String price = null;
	public String desc = null;
	public String game = null;
	public String gold = null;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setGame(String game) {
		this.game = game;
	}

	public void setGold(String gold) {
		this.gold = gold;
	}
}
