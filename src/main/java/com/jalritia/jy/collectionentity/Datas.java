package com.jalritia.jy.collectionentity;

/**
 * One favourite goods. fav_id holds the goods id; select is the edit-mode mark, kept on the
 * client only.
 */
public class Datas {
    private String fav_id;
    private String store_name;
    private String goods_name;
    private String goods_price;
    private String goods_image_url;
    private boolean select;

    public String getFav_id() {
        return fav_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_image_url() {
        return goods_image_url;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
