/*
 * Serializable goods entry holding an id, name, image and two prices, goods_price and
 * goods_promotion_price. All values are kept as strings, so any price arithmetic or formatting
 * must parse them first, and nothing here checks their format or whether they are null.
 */
package com.jalritia.jy.shouyeentity;

import java.io.Serializable;

public class Item implements Serializable {
    private String goods_id;
    private String goods_name;
    /**
     * Independent of goods_price; setting one never changes the other.
     */
    private String goods_promotion_price;
    private String goods_price;
    private String goods_image;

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

    public void setGoods_promotion_price(String goods_promotion_price) {
        this.goods_promotion_price = goods_promotion_price;
    }

    public String getGoods_promotion_price() {
        return goods_promotion_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public String getGoods_image() {
        return goods_image;
    }

    @Override
    public String toString() {
        // Debug text listing all five fields, each in quotes; a null field appears as 'null'.
        return "Item{" +
                "goods_id='" + goods_id + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", goods_promotion_price='" + goods_promotion_price + '\'' +
                ", goods_price='" + goods_price + '\'' +
                ", goods_image='" + goods_image + '\'' +
                '}';
    }
}
