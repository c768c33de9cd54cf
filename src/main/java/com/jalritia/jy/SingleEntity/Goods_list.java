/*
 * Holds one shopping-cart line as a serializable bean: mostly string fields for the row, its store
 * and its goods, two boolean flags, and a client-side selection mark, each with a plain getter and
 * setter that store or return the field unchanged. The cart adapter reads the name, price, image
 * URL, count, cart id, goods id and selection mark to draw a row, delete it and open its product
 * page. Values that look numeric, such as price, count and totals, stay strings, so any arithmetic
 * must parse them first. toString lists every field except the selection mark.
 */
package com.jalritia.jy.SingleEntity;

import java.io.Serializable;

public class Goods_list implements Serializable{
    /**
     * Identifies the line for deletion: the adapter sends it as cart_id in the delete request,
     * then scans the list for an equal value to find which row to remove, so two rows sharing one
     * id resolve to the later row.
     */
    private String cart_id;

    private String buyer_id;

    private String store_id;

    private String store_name;

    /**
     * Sent as the goods_id extra when the adapter opens the product page for this row.
     */
    private String goods_id;

    private String goods_name;

    /**
     * Shown as it is after a yen sign, so "12.50" appears as ¥12.50 and a null price appears as
     * ¥null.
     */
    private String goods_price;

    private String return_fin;

    /**
     * Written into the row's count view on each bind, so a count shown there after an increase or
     * decrease survives rebinding only if this field is updated too.
     */
    private String goods_num;

    private String goods_image;

    private String bl_id;

    /**
     * Both flags default to false when never set, and their getters use the get prefix rather than
     * is.
     */
    private boolean state;

    private boolean storage_state;

    /**
     * The cart's selection mark, kept on the client only.
     */
    private boolean select;

    private String goods_commonid;

    private String goods_supplier_type;

    private String gc_id;

    private String transport_id;

    private String goods_freight;

    private String goods_vat;

    private String goods_storage;

    private String goods_storage_alarm;

    private String is_fcode;

    private String have_gift;

    private String goods_total;

    /**
     * The image the adapter loads with Picasso; goods_image is a separate field that the adapter
     * does not read.
     */
    private String goods_image_url;

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getCart_id() {
        return cart_id;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public String getBuyer_id() {
        return buyer_id;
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

    public void setBl_id(String bl_id) {
        this.bl_id = bl_id;
    }

    public String getBl_id() {
        return bl_id;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public boolean getState() {
        return state;
    }

    public void setStorage_state(boolean storage_state) {
        this.storage_state = storage_state;
    }

    public boolean getStorage_state() {
        return storage_state;
    }

    /**
     * Defaults to false, so a fresh row draws unchecked; the adapter reads it on every bind to
     * restore the check box or check image of a recycled view.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setGoods_commonid(String goods_commonid) {
        this.goods_commonid = goods_commonid;
    }

    public String getGoods_commonid() {
        return goods_commonid;
    }

    public void setGoods_supplier_type(String goods_supplier_type) {
        this.goods_supplier_type = goods_supplier_type;
    }

    public String getGoods_supplier_type() {
        return goods_supplier_type;
    }

    public void setGc_id(String gc_id) {
        this.gc_id = gc_id;
    }

    public String getGc_id() {
        return gc_id;
    }

    public void setTransport_id(String transport_id) {
        this.transport_id = transport_id;
    }

    public String getTransport_id() {
        return transport_id;
    }

    public void setGoods_freight(String goods_freight) {
        this.goods_freight = goods_freight;
    }

    public String getGoods_freight() {
        return goods_freight;
    }

    public void setGoods_vat(String goods_vat) {
        this.goods_vat = goods_vat;
    }

    public String getGoods_vat() {
        return goods_vat;
    }

    public void setGoods_storage(String goods_storage) {
        this.goods_storage = goods_storage;
    }

    public String getGoods_storage() {
        return goods_storage;
    }

    public void setGoods_storage_alarm(String goods_storage_alarm) {
        this.goods_storage_alarm = goods_storage_alarm;
    }

    public String getGoods_storage_alarm() {
        return goods_storage_alarm;
    }

    public void setIs_fcode(String is_fcode) {
        this.is_fcode = is_fcode;
    }

    public String getIs_fcode() {
        return is_fcode;
    }

    public void setHave_gift(String have_gift) {
        this.have_gift = have_gift;
    }

    public String getHave_gift() {
        return have_gift;
    }

    public void setGoods_total(String goods_total) {
        this.goods_total = goods_total;
    }

    public String getGoods_total() {
        return goods_total;
    }

    public void setGoods_image_url(String goods_image_url) {
        this.goods_image_url = goods_image_url;
    }

    public String getGoods_image_url() {
        return goods_image_url;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and booleans printed bare, so a null string shows
        // as 'null'; select is left out, so two rows that differ only in selection print the same.
        return "Goods_list{" +
                "cart_id='" + cart_id + '\'' +
                ", buyer_id='" + buyer_id + '\'' +
                ", store_id='" + store_id + '\'' +
                ", store_name='" + store_name + '\'' +
                ", goods_id='" + goods_id + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", goods_price='" + goods_price + '\'' +
                ", return_fin='" + return_fin + '\'' +
                ", goods_num='" + goods_num + '\'' +
                ", goods_image='" + goods_image + '\'' +
                ", bl_id='" + bl_id + '\'' +
                ", state=" + state +
                ", storage_state=" + storage_state +
                ", goods_commonid='" + goods_commonid + '\'' +
                ", goods_supplier_type='" + goods_supplier_type + '\'' +
                ", gc_id='" + gc_id + '\'' +
                ", transport_id='" + transport_id + '\'' +
                ", goods_freight='" + goods_freight + '\'' +
                ", goods_vat='" + goods_vat + '\'' +
                ", goods_storage='" + goods_storage + '\'' +
                ", goods_storage_alarm='" + goods_storage_alarm + '\'' +
                ", is_fcode='" + is_fcode + '\'' +
                ", have_gift='" + have_gift + '\'' +
                ", goods_total='" + goods_total + '\'' +
                ", goods_image_url='" + goods_image_url + '\'' +
                '}';
    }
}
