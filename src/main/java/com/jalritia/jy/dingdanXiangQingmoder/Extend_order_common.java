/*
 * Serializable bean holding one record as String fields plus one nested Reciver_info. Each field
 * has a plain setter that stores the value as given and a getter that returns it, with no checks,
 * conversion or defaults, so any field stays null until set. No method reads another field, so
 * setters may be called in any order. toString prints every field in declaration order, quoting
 * the String ones.
 */
package com.jalritia.jy.dingdanXiangQingmoder;

import java.io.Serializable;

/**
 * Serializing an instance also writes the nested reciver_info, so that object must be serializable
 * when non-null; with no serialVersionUID declared, the stream version follows the class shape and
 * changes when fields are added, removed or retyped.
 */
public class Extend_order_common implements Serializable {
    private String order_id;
    private String store_id;
    private String shipping_time;
    private String shipping_express_id;
    private String evaluation_time;
    private String evalseller_state;
    private String evalseller_time;
    private String order_message;
    private String order_pointscount;
    /**
     * voucher_price and the other numeric-looking fields are Strings, so any arithmetic needs
     * parsing by the caller, which must also handle null and non-numeric text.
     */
    private String voucher_price;
    private String voucher_code;
    private String deliver_explain;
    private String daddress_id;
    private String reciver_name;
    /**
     * The only non-String field; it is held by reference, so the object passed to the setter and
     * the one returned by the getter are the same instance, and later changes to it show up here.
     */
    private Reciver_info reciver_info;
    /**
     * Nothing in this class links these ids to reciver_info or reciver_name; each is set
     * independently.
     */
    private String reciver_province_id;
    private String reciver_city_id;
    private String promotion_info;
    private String dlyo_pickup_code;

    /**
     * Setters overwrite without comparing or trimming; calling one twice keeps only the last
     * value.
     */
    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setShipping_time(String shipping_time) {
        this.shipping_time = shipping_time;
    }

    public String getShipping_time() {
        return shipping_time;
    }

    public void setShipping_express_id(String shipping_express_id) {
        this.shipping_express_id = shipping_express_id;
    }

    public String getShipping_express_id() {
        return shipping_express_id;
    }

    public void setEvaluation_time(String evaluation_time) {
        this.evaluation_time = evaluation_time;
    }

    public String getEvaluation_time() {
        return evaluation_time;
    }

    public void setEvalseller_state(String evalseller_state) {
        this.evalseller_state = evalseller_state;
    }

    public String getEvalseller_state() {
        return evalseller_state;
    }

    public void setEvalseller_time(String evalseller_time) {
        this.evalseller_time = evalseller_time;
    }

    public String getEvalseller_time() {
        return evalseller_time;
    }

    public void setOrder_message(String order_message) {
        this.order_message = order_message;
    }

    public String getOrder_message() {
        return order_message;
    }

    public void setOrder_pointscount(String order_pointscount) {
        this.order_pointscount = order_pointscount;
    }

    public String getOrder_pointscount() {
        return order_pointscount;
    }

    public void setVoucher_price(String voucher_price) {
        this.voucher_price = voucher_price;
    }

    public String getVoucher_price() {
        return voucher_price;
    }

    public void setVoucher_code(String voucher_code) {
        this.voucher_code = voucher_code;
    }

    public String getVoucher_code() {
        return voucher_code;
    }

    public void setDeliver_explain(String deliver_explain) {
        this.deliver_explain = deliver_explain;
    }

    public String getDeliver_explain() {
        return deliver_explain;
    }

    public void setDaddress_id(String daddress_id) {
        this.daddress_id = daddress_id;
    }

    public String getDaddress_id() {
        return daddress_id;
    }

    public void setReciver_name(String reciver_name) {
        this.reciver_name = reciver_name;
    }

    public String getReciver_name() {
        return reciver_name;
    }

    /**
     * Accepts null, which toString then prints as null without quotes.
     */
    public void setReciver_info(Reciver_info reciver_info) {
        this.reciver_info = reciver_info;
    }

    public Reciver_info getReciver_info() {
        return reciver_info;
    }

    public void setReciver_province_id(String reciver_province_id) {
        this.reciver_province_id = reciver_province_id;
    }

    public String getReciver_province_id() {
        return reciver_province_id;
    }

    public void setReciver_city_id(String reciver_city_id) {
        this.reciver_city_id = reciver_city_id;
    }

    public String getReciver_city_id() {
        return reciver_city_id;
    }

    public void setPromotion_info(String promotion_info) {
        this.promotion_info = promotion_info;
    }

    public String getPromotion_info() {
        return promotion_info;
    }

    public void setDlyo_pickup_code(String dlyo_pickup_code) {
        this.dlyo_pickup_code = dlyo_pickup_code;
    }

    public String getDlyo_pickup_code() {
        return dlyo_pickup_code;
    }

    @Override
    public String toString() {
        // Example: with order_id set to 12 and everything else unset, the output starts
        // Extend_order_common{order_id='12', store_id='null', so a null String field prints as
        // quoted 'null' and cannot be told apart from the text null, while reciver_info is
        // inserted through its own toString without quotes.
        return "Extend_order_common{" +
                "order_id='" + order_id + '\'' +
                ", store_id='" + store_id + '\'' +
                ", shipping_time='" + shipping_time + '\'' +
                ", shipping_express_id='" + shipping_express_id + '\'' +
                ", evaluation_time='" + evaluation_time + '\'' +
                ", evalseller_state='" + evalseller_state + '\'' +
                ", evalseller_time='" + evalseller_time + '\'' +
                ", order_message='" + order_message + '\'' +
                ", order_pointscount='" + order_pointscount + '\'' +
                ", voucher_price='" + voucher_price + '\'' +
                ", voucher_code='" + voucher_code + '\'' +
                ", deliver_explain='" + deliver_explain + '\'' +
                ", daddress_id='" + daddress_id + '\'' +
                ", reciver_name='" + reciver_name + '\'' +
                ", reciver_info=" + reciver_info +
                ", reciver_province_id='" + reciver_province_id + '\'' +
                ", reciver_city_id='" + reciver_city_id + '\'' +
                ", promotion_info='" + promotion_info + '\'' +
                ", dlyo_pickup_code='" + dlyo_pickup_code + '\'' +
                '}';
    }
}
