/*
 * Groups one store's cart rows with that store's id, name, goods total, voucher data and rule data
 * in a serializable bean. Rows sit in one of two lists depending on which reply they came from.
 * Every getter returns its field as stored, with no null checks.
 */
package com.jalritia.jy.SingleEntity;

import java.io.Serializable;
import java.util.List;

public class Store_cart_list implements Serializable {
    private List<Goods_list> goods_list;

    /**
     * The cart list names a store's rows goods, where the order preview names them goods_list.
     */
    private List<Goods_list> goods;

    /**
     * A string, not a number, so callers parse it before any arithmetic.
     */
    private String store_goods_total;

    private String store_mansong_rule_list;

    /**
     * A list of strings, while store_voucher_list and store_mansong_rule_list each hold a single
     * string.
     */
    private List<String> store_voucher_info;

    private String store_voucher_list;

    private String store_name;

    private String store_id;

    public void setGoods_list(List<Goods_list> goods_list) {
        this.goods_list = goods_list;
    }

    public List<Goods_list> getGoods_list() {
        return goods_list;
    }

    /**
     * Returns the rows stored under goods, which stays null whenever the rows were stored in
     * goods_list, so a caller handling both replies checks each getter.
     */
    public List<Goods_list> getGoods() {
        return goods;
    }

    public void setStore_goods_total(String store_goods_total) {
        this.store_goods_total = store_goods_total;
    }

    public String getStore_goods_total() {
        return store_goods_total;
    }

    public void setStore_mansong_rule_list(String store_mansong_rule_list) {
        this.store_mansong_rule_list = store_mansong_rule_list;
    }

    public String getStore_mansong_rule_list() {
        return store_mansong_rule_list;
    }

    public void setStore_voucher_info(List<String> store_voucher_info) {
        this.store_voucher_info = store_voucher_info;
    }

    public List<String> getStore_voucher_info() {
        return store_voucher_info;
    }

    public void setStore_voucher_list(String store_voucher_list) {
        this.store_voucher_list = store_voucher_list;
    }

    public String getStore_voucher_list() {
        return store_voucher_list;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_id() {
        return store_id;
    }

    @Override
    public String toString() {
        // Prints goods_list but not goods, so a store whose rows are held in goods logs as
        // goods_list=null.
        return "Store_cart_list{" +
                "goods_list=" + goods_list +
                ", store_goods_total='" + store_goods_total + '\'' +
                ", store_mansong_rule_list='" + store_mansong_rule_list + '\'' +
                ", store_voucher_info=" + store_voucher_info +
                ", store_voucher_list='" + store_voucher_list + '\'' +
                ", store_name='" + store_name + '\'' +
                ", store_id='" + store_id + '\'' +
                '}';
    }
}
