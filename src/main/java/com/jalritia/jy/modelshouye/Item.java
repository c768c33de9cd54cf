/*
 * Describes one goods entry through six text fields, from id and name to prices, image and sale
 * count. Accessors pass values through unchanged and parse nothing.
 */
package com.jalritia.jy.modelshouye;

import java.io.Serializable;

/**
* Item对象
*/
public class Item implements Serializable{
	private String goods_id;
	private String goods_name;
	/**
	 * Both prices are text. Comparing promotion price with regular price needs numeric parsing
	 * first; "100" versus "20" as text compares the wrong way.
	 */
	private String goods_promotion_price;
	private String goods_price;
	private String goods_image;
	private String goods_salenum;

	public void setGoods_id(String goods_id){
	this.goods_id = goods_id;
	}
	public String getGoods_id(){
	return this.goods_id;
	}
	public void setGoods_name(String goods_name){
	this.goods_name = goods_name;
	}
	public String getGoods_name(){
	return this.goods_name;
	}
	public void setGoods_promotion_price(String goods_promotion_price){
	this.goods_promotion_price = goods_promotion_price;
	}
	public String getGoods_promotion_price(){
	return this.goods_promotion_price;
	}
	public void setGoods_price(String goods_price){
	this.goods_price = goods_price;
	}
	public String getGoods_price(){
	return this.goods_price;
	}
	public void setGoods_image(String goods_image){
	this.goods_image = goods_image;
	}
	public String getGoods_image(){
	return this.goods_image;
	}
	public void setGoods_salenum(String goods_salenum){
	this.goods_salenum = goods_salenum;
	}
	public String getGoods_salenum(){
	return this.goods_salenum;
	}

	@Override
	public String toString() {
		// Prints goods_id through goods_image, each in single quotes, with unset values shown as
		// 'null'.
		return "Item{" +
				"goods_id='" + goods_id + '\'' +
				", goods_name='" + goods_name + '\'' +
				", goods_promotion_price='" + goods_promotion_price + '\'' +
				", goods_price='" + goods_price + '\'' +
				", goods_image='" + goods_image + '\'' +
				'}';
	}
}
