/*
 * Mutable holder for one refund list row. It holds the refund's id, serial, amount and add time;
 * the order's id and serial; the goods' id, name, count, image URL and state; the ship and delay
 * states; and the store's id and name. All fifteen fields are strings stored exactly as set, so
 * amounts and counts are neither checked nor converted here.
 */
package com.jalritia.jy.model;

public class TuiHuoLieBiaoEntity {
    /**
     * Refunds and orders each carry two identifiers, refund_id/order_id and refund_sn/order_sn;
     * they are separate fields, and neither is derived from the other.
     */
    private String refund_id;
    private String goods_id;
    private String goods_name;
    private String goods_num;
    private String goods_state_v;
    private String ship_state;
    private String delay_state;
    private String order_id;
    /**
     * The amount stays text, e.g. "12.50" is stored as that string, so arithmetic needs parsing
     * and a null check first.
     */
    private String refund_amount;
    private String refund_sn;
    private String order_sn;
    private String add_time;
    private String goods_image_url;
    private String store_id;
    private String store_name;

    public void setRefund_id(String refund_id) {
        this.refund_id = refund_id;
    }

    public String getRefund_id() {
        return refund_id;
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

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_state_v(String goods_state_v) {
        this.goods_state_v = goods_state_v;
    }

    public void setShip_state(String ship_state) {
        this.ship_state = ship_state;
    }

    public String getShip_state() {
        return ship_state;
    }

    public void setDelay_state(String delay_state) {
        this.delay_state = delay_state;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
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

    public void setGoods_image_url(String goods_image_url) {
        this.goods_image_url = goods_image_url;
    }

    public String getGoods_image_url() {
        return goods_image_url;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }
}
