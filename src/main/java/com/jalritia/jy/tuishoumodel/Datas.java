/*
 * Serializable record of one refund: refund and order ids and serial numbers, amount, creation
 * time and store, plus the order goods it covers as Extend_order_goods entries. Every scalar is a
 * String, so amounts and times need parsing before use, and goods_list is stored by reference
 * without copying.
 */
package com.jalritia.jy.tuishoumodel;

import com.jalritia.jy.modelorderlist.Extend_order_goods;

import java.io.Serializable;
import java.util.List;

public class Datas implements Serializable {
    /**
     * The getter returns this same list reference, so a change made through either side shows in
     * this object.
     */
    private List<Extend_order_goods> goods_list;
    private String refund_id;
    private String order_id;
    /**
     * Refund amount as text; convert it to a numeric type before comparing or summing.
     */
    private String refund_amount;
    private String refund_sn;
    private String order_sn;
    /**
     * Time value kept as raw text, in whatever form it was set.
     */
    private String add_time;
    private String store_id;
    private String store_name;

    public void setRefund_id(String refund_id) {
        this.refund_id = refund_id;
    }

    public String getRefund_id() {
        return refund_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_sn(String refund_sn) {
        this.refund_sn = refund_sn;
    }

    public String getRefund_sn() {
        return refund_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setGoods_list(List<Extend_order_goods> goods_list) {
        this.goods_list = goods_list;
    }

    public List<Extend_order_goods> getGoods_list() {
        return goods_list;
    }

    @Override
    public String toString() {
        // goods_list is printed last and relies on its elements' own toString for detail.
        return "Datas{" +
                "refund_id='" + refund_id + '\'' +
                ", order_id='" + order_id + '\'' +
                ", refund_amount='" + refund_amount + '\'' +
                ", refund_sn='" + refund_sn + '\'' +
                ", order_sn='" + order_sn + '\'' +
                ", add_time='" + add_time + '\'' +
                ", store_id='" + store_id + '\'' +
                ", store_name='" + store_name + '\'' +
                ", goods_list=" + goods_list +
                '}';
    }
}
