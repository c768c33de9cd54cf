/*
 * Serializable bean of fifteen String fields, each set and read through a plain setter and getter
 * with no validation, conversion or defaults. order_id and store_id reuse names found in
 * Extend_order_common, but nothing here links the two objects or checks that their values match.
 * toString lists all fields in declaration order, each wrapped in single quotes.
 */
package com.jalritia.jy.dingdanXiangQingmoder;

import java.io.Serializable;

/**
 * All fields are Strings, so serialization needs nothing beyond this class, but with no
 * serialVersionUID declared the stream version changes whenever fields are added, removed or
 * retyped.
 */
public class Extend_order_goods implements Serializable {
    private String rec_id;
    private String order_id;
    private String goods_id;
    private String goods_name;
    /**
     * goods_price and goods_pay_price are separate text values; nothing here derives one from the
     * other or from goods_num, so a total such as price 9.50 times goods_num 2 must be parsed and
     * computed by the caller.
     */
    private String goods_price;
    private String return_fin;
    private String goods_num;
    private String goods_image;
    private String goods_pay_price;
    private String store_id;
    private String buyer_id;
    private String goods_type;
    private String promotions_id;
    /**
     * Held as text in whatever format is set; no range or unit is enforced here.
     */
    private String commis_rate;
    private String gc_id;

    public void setRec_id(String rec_id) {
        this.rec_id = rec_id;
    }

    public String getRec_id() {
        return rec_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_price() {
        return goods_price;
    }

    /**
     * No allowed values are enforced; any text, or null, is stored.
     */
    public void setReturn_fin(String return_fin) {
        this.return_fin = return_fin;
    }

    public String getReturn_fin() {
        return return_fin;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_pay_price(String goods_pay_price) {
        this.goods_pay_price = goods_pay_price;
    }

    public String getGoods_pay_price() {
        return goods_pay_price;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setPromotions_id(String promotions_id) {
        this.promotions_id = promotions_id;
    }

    public String getPromotions_id() {
        return promotions_id;
    }

    public void setCommis_rate(String commis_rate) {
        this.commis_rate = commis_rate;
    }

    public String getCommis_rate() {
        return commis_rate;
    }

    public void setGc_id(String gc_id) {
        this.gc_id = gc_id;
    }

    public String getGc_id() {
        return gc_id;
    }

    @Override
    public String toString() {
        // Example: goods_id 7 with the rest unset prints Extend_order_goods{rec_id='null',
        // order_id='null', goods_id='7', and so on, so unset fields appear as quoted 'null'.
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
                '}';
    }
}
