/*
 * One browsing-history record with goods id, name, image, promotion and market prices, and browse
 * time, all kept as strings; there are getters but no setters.
 */
package com.jalritia.jy.liulanEntity;

public class Datas {
    private String goods_id;
    private String goods_name;
    private String goods_image;
    private String goods_promotion_price;
    private String goods_marketprice;
    private String browsetime;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_promotion_price() {
        return goods_promotion_price;
    }

    public String getGoods_marketprice() {
        return goods_marketprice;
    }

    public String getBrowsetime() {
        return browsetime;
    }
}
