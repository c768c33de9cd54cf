/*
 * Carries one order line's details as sixteen String fields, each set and read through a plain
 * setter and getter that store and return the value unchanged. Nothing is validated or converted,
 * so unset fields stay null and numeric-looking values such as goods_num and goods_price remain
 * text. toString renders every field quoted on one line, and Serializable lets instances be
 * written and read as Java serialized bytes.
 */
package com.jalritia.jy.modelorderlist;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the JVM computes one from the fields, so changing them breaks
 * reading bytes serialized before the change.
 */
public class Extend_order_goods implements Serializable
{
	private String rec_id;
	private String order_id;
	private String goods_id;
	private String goods_name;
	/**
	 * goods_price and goods_pay_price are independent fields; nothing here derives one from the
	 * other or from goods_num, so a caller setting one must set the other itself.
	 */
	private String goods_price;
	private String return_fin;
	/**
	 * Held as text, so a line total such as 2 times 9.90 giving 19.80 has to be computed by the
	 * caller after parsing both strings.
	 */
	private String goods_num;
	private String goods_image;
	private String goods_pay_price;
	private String store_id;
	private String buyer_id;
	private String goods_type;
	private String promotions_id;
	private String commis_rate;
	private String gc_id;
	/**
	 * Kept apart from goods_image; setting either one leaves the other untouched.
	 */
	private String goods_image_url;

	public void setRec_id(String rec_id)
	{
		this.rec_id = rec_id;
	}

	public String getRec_id()
	{
		return rec_id;
	}

	public void setOrder_id(String order_id)
	{
		this.order_id = order_id;
	}

	public String getOrder_id()
	{
		return order_id;
	}

	public void setGoods_id(String goods_id)
	{
		this.goods_id = goods_id;
	}

	public String getGoods_id()
	{
		return goods_id;
	}

	public void setGoods_name(String goods_name)
	{
		this.goods_name = goods_name;
	}

	public String getGoods_name()
	{
		return goods_name;
	}

	public void setGoods_price(String goods_price)
	{
		this.goods_price = goods_price;
	}

	public String getGoods_price()
	{
		return goods_price;
	}

	public void setReturn_fin(String return_fin)
	{
		this.return_fin = return_fin;
	}

	public String getReturn_fin()
	{
		return return_fin;
	}

	public void setGoods_num(String goods_num)
	{
		this.goods_num = goods_num;
	}

	public String getGoods_num()
	{
		return goods_num;
	}

	public void setGoods_image(String goods_image)
	{
		this.goods_image = goods_image;
	}

	public String getGoods_image()
	{
		return goods_image;
	}

	public void setGoods_pay_price(String goods_pay_price)
	{
		this.goods_pay_price = goods_pay_price;
	}

	public String getGoods_pay_price()
	{
		return goods_pay_price;
	}

	public void setStore_id(String store_id)
	{
		this.store_id = store_id;
	}

	public String getStore_id()
	{
		return store_id;
	}

	public void setBuyer_id(String buyer_id)
	{
		this.buyer_id = buyer_id;
	}

	public String getBuyer_id()
	{
		return buyer_id;
	}

	public void setGoods_type(String goods_type)
	{
		this.goods_type = goods_type;
	}

	public String getGoods_type()
	{
		return goods_type;
	}

	public void setPromotions_id(String promotions_id)
	{
		this.promotions_id = promotions_id;
	}

	public String getPromotions_id()
	{
		return promotions_id;
	}

	public void setCommis_rate(String commis_rate)
	{
		this.commis_rate = commis_rate;
	}

	public String getCommis_rate()
	{
		return commis_rate;
	}

	public void setGc_id(String gc_id)
	{
		this.gc_id = gc_id;
	}

	public String getGc_id()
	{
		return gc_id;
	}

	public void setGoods_image_url(String goods_image_url)
	{
		this.goods_image_url = goods_image_url;
	}

	public String getGoods_image_url()
	{
		return goods_image_url;
	}

	@Override
	public String toString()
	{
		// Each field appears quoted in declaration order, so rec_id "5" prints rec_id='5' and an
		// unset goods_name prints goods_name='null'.
		return "Extend_order_goods{" +
				"rec_id='" + rec_id + '\'' +
				", order_id='" + order_id + '\'' +
				", goods_id='" + goods_id + '\'' +
				", goods_name='" + goods_name + '\'' +
				", goods_price='" + goods_price + '\'' +
				", return_fin='" + return_fin + '\'' +
				", goods_num='" + goods_num + '\'' +
				", goods_image='" + goods_image + '\'' +
				", goods_pay_price='" + goods_pay_price + '\'' +
				", store_id='" + store_id + '\'' +
				", buyer_id='" + buyer_id + '\'' +
				", goods_type='" + goods_type + '\'' +
				", promotions_id='" + promotions_id + '\'' +
				", commis_rate='" + commis_rate + '\'' +
				", gc_id='" + gc_id + '\'' +
				", goods_image_url='" + goods_image_url + '\'' +
				'}';
	}
}
