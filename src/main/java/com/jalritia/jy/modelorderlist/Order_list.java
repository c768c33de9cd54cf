/*
 * Holds one order record as a serializable bean. It has text fields for identifiers, times, money
 * amounts and state codes, nested Extend_order_common and Extend_store objects, a list of
 * Extend_order_goods, and boolean flags. Each setter assigns only its own field and each getter
 * returns that field unchanged, so nothing here parses, validates or derives a value. Fields may
 * be set in any order; any field not set stays null (objects and text) or false (flags). toString
 * renders all fields on one line and delegates to the nested objects' own toString.
 */
package com.jalritia.jy.modelorderlist;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表Order_list对象
 */
public class Order_list implements Serializable {
    /**
     * Identifier fields are plain text with no format or emptiness check. Null and the empty
     * string are both accepted and stored as given.
     */
    private String order_id;
    private String order_sn;
    private String pay_sn;
    private String gpay_sn;
    private String store_id;
    private String store_name;
    private String buyer_id;
    private String buyer_name;
    private String buyer_email;
    /**
     * Time fields are stored exactly as the setter receives them. This class enforces no format,
     * so callers that compare or sort times must parse them first.
     */
    private String add_time;
    private String payment_code;
    private String payment_time;
    private String finnshed_time;
    /**
     * Money amounts are kept as String, so any sum or comparison needs parsing first. Comparing
     * the text directly gives wrong orders: "10.00".compareTo("9.50") is negative because '1'
     * sorts before '9', although 10.00 is the larger amount. A null or non-numeric value must be
     * handled by whoever parses it.
     */
    private String goods_amount;
    private String return_fin;
    private String order_amount;
    private String rcb_amount;
    private String pd_amount;
    private String shipping_fee;
    /**
     * State and status codes are text, so checks against them must use equals rather than ==. Two
     * equal codes read from different sources need not be the same String instance.
     */
    private String evaluation_state;
    private String order_state;
    private String refund_state;
    private String pay_status;
    private String lock_state;
    private String delete_state;
    private String refund_amount;
    private String delay_time;
    private String order_from;
    private String shipping_code;
    private String pay_time;
    private String ch_id;
    /**
     * state_desc and payment_name are free text stored as given. Nothing here keeps them in step
     * with order_state or payment_code.
     */
    private String state_desc;
    private String payment_name;

    /**
     * Nested objects are null until set. When an instance goes through Java serialization, any
     * non-null nested object is written too, so it must itself be serializable or writeObject
     * fails.
     */
    private Extend_order_common extend_order_common;
    private Extend_store extend_store;
    /**
     * Holds whatever list reference the setter receives, and may be null. Java serialization of
     * this object also writes the list and its elements.
     */
    private List<Extend_order_goods> extend_order_goods;

    /**
     * Flags default to false when never set, so a flag that is missing reads the same as an
     * explicit false. Each setter writes only its own flag. Nothing in this class keeps if_lock
     * consistent with lock_state or if_delete with delete_state.
     */
    private boolean if_cancel;
    private boolean if_receive;
    private boolean if_lock;
    private boolean if_deliver;
    private boolean if_evaluation;
    private boolean if_evaluation_again;
    private boolean if_delete;

    /**
     * Same default-false rule as the flags above; ownshop and zengpin_list are independent
     * booleans.
     */
    private boolean ownshop;
    private boolean zengpin_list;

    /**
     * Setters are plain assignments: they accept null, keep no history and trigger no other field
     * changes.
     */
    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setPay_sn(String pay_sn) {
        this.pay_sn = pay_sn;
    }

    public String getPay_sn() {
        return pay_sn;
    }

    public void setGpay_sn(String gpay_sn) {
        this.gpay_sn = gpay_sn;
    }

    public String getGpay_sn() {
        return gpay_sn;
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

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public void setBuyer_email(String buyer_email) {
        this.buyer_email = buyer_email;
    }

    public String getBuyer_email() {
        return buyer_email;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setPayment_code(String payment_code) {
        this.payment_code = payment_code;
    }

    public String getPayment_code() {
        return payment_code;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public void setFinnshed_time(String finnshed_time) {
        this.finnshed_time = finnshed_time;
    }

    public String getFinnshed_time() {
        return finnshed_time;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public void setReturn_fin(String return_fin) {
        this.return_fin = return_fin;
    }

    public String getReturn_fin() {
        return return_fin;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setRcb_amount(String rcb_amount) {
        this.rcb_amount = rcb_amount;
    }

    public String getRcb_amount() {
        return rcb_amount;
    }

    public void setPd_amount(String pd_amount) {
        this.pd_amount = pd_amount;
    }

    public String getPd_amount() {
        return pd_amount;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setEvaluation_state(String evaluation_state) {
        this.evaluation_state = evaluation_state;
    }

    public String getEvaluation_state() {
        return evaluation_state;
    }

    public void setOrder_state(String order_state) {
        this.order_state = order_state;
    }

    public String getOrder_state() {
        return order_state;
    }

    public void setRefund_state(String refund_state) {
        this.refund_state = refund_state;
    }

    public String getRefund_state() {
        return refund_state;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setLock_state(String lock_state) {
        this.lock_state = lock_state;
    }

    public String getLock_state() {
        return lock_state;
    }

    public void setDelete_state(String delete_state) {
        this.delete_state = delete_state;
    }

    public String getDelete_state() {
        return delete_state;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public void setDelay_time(String delay_time) {
        this.delay_time = delay_time;
    }

    public String getDelay_time() {
        return delay_time;
    }

    public void setOrder_from(String order_from) {
        this.order_from = order_from;
    }

    public String getOrder_from() {
        return order_from;
    }

    public void setShipping_code(String shipping_code) {
        this.shipping_code = shipping_code;
    }

    public String getShipping_code() {
        return shipping_code;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setCh_id(String ch_id) {
        this.ch_id = ch_id;
    }

    public String getCh_id() {
        return ch_id;
    }

    public void setState_desc(String state_desc) {
        this.state_desc = state_desc;
    }

    public String getState_desc() {
        return state_desc;
    }

    public void setPayment_name(String payment_name) {
        this.payment_name = payment_name;
    }

    public String getPayment_name() {
        return payment_name;
    }

    /**
     * Stores the given object reference itself. Later changes made through that reference show up
     * in this order.
     */
    public void setExtend_order_common(Extend_order_common extend_order_common) {
        this.extend_order_common = extend_order_common;
    }

    public Extend_order_common getExtend_order_common() {
        return extend_order_common;
    }

    public void setExtend_store(Extend_store extend_store) {
        this.extend_store = extend_store;
    }

    public Extend_store getExtend_store() {
        return extend_store;
    }

    /**
     * Keeps the caller's list instead of a copy. If the caller later adds or removes elements in
     * that list, the change shows up in this order.
     */
    public void setExtend_order_goods(List<Extend_order_goods> extend_order_goods) {
        this.extend_order_goods = extend_order_goods;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller who modifies the result also
     * modifies this order's goods. Returns null when no list was set.
     */
    public List<Extend_order_goods> getExtend_order_goods() {
        return extend_order_goods;
    }

    public void setIf_cancel(boolean if_cancel) {
        this.if_cancel = if_cancel;
    }

    /**
     * Boolean getters use the get prefix and return the primitive, so they never return null.
     */
    public boolean getIf_cancel() {
        return if_cancel;
    }

    public void setIf_receive(boolean if_receive) {
        this.if_receive = if_receive;
    }

    public boolean getIf_receive() {
        return if_receive;
    }

    public void setIf_lock(boolean if_lock) {
        this.if_lock = if_lock;
    }

    public boolean getIf_lock() {
        return if_lock;
    }

    public void setIf_deliver(boolean if_deliver) {
        this.if_deliver = if_deliver;
    }

    public boolean getIf_deliver() {
        return if_deliver;
    }

    public void setIf_evaluation(boolean if_evaluation) {
        this.if_evaluation = if_evaluation;
    }

    public boolean getIf_evaluation() {
        return if_evaluation;
    }

    public void setIf_evaluation_again(boolean if_evaluation_again) {
        this.if_evaluation_again = if_evaluation_again;
    }

    public boolean getIf_evaluation_again() {
        return if_evaluation_again;
    }

    public void setIf_delete(boolean if_delete) {
        this.if_delete = if_delete;
    }

    public boolean getIf_delete() {
        return if_delete;
    }

    public void setOwnshop(boolean ownshop) {
        this.ownshop = ownshop;
    }

    public boolean getOwnshop() {
        return ownshop;
    }

    public void setZengpin_list(boolean zengpin_list) {
        this.zengpin_list = zengpin_list;
    }

    public boolean getZengpin_list() {
        return zengpin_list;
    }

    @Override
    public String toString() {
        // Text fields are wrapped in single quotes, and string concatenation turns null into
        // "null". For example, order_id "5" prints as order_id='5', an unset order_id prints as
        // order_id='null', and an unset extend_store prints as extend_store=null. Printing also
        // calls toString on the nested objects and on each element of the goods list.
        return "Order_list{" +
                "order_id='" + order_id + '\'' +
                ", order_sn='" + order_sn + '\'' +
                ", pay_sn='" + pay_sn + '\'' +
                ", gpay_sn='" + gpay_sn + '\'' +
                ", store_id='" + store_id + '\'' +
                ", store_name='" + store_name + '\'' +
                ", buyer_id='" + buyer_id + '\'' +
                ", buyer_name='" + buyer_name + '\'' +
                ", buyer_email='" + buyer_email + '\'' +
                ", add_time='" + add_time + '\'' +
                ", payment_code='" + payment_code + '\'' +
                ", payment_time='" + payment_time + '\'' +
                ", finnshed_time='" + finnshed_time + '\'' +
                ", goods_amount='" + goods_amount + '\'' +
                ", return_fin='" + return_fin + '\'' +
                ", order_amount='" + order_amount + '\'' +
                ", rcb_amount='" + rcb_amount + '\'' +
                ", pd_amount='" + pd_amount + '\'' +
                ", shipping_fee='" + shipping_fee + '\'' +
                ", evaluation_state='" + evaluation_state + '\'' +
                ", order_state='" + order_state + '\'' +
                ", refund_state='" + refund_state + '\'' +
                ", pay_status='" + pay_status + '\'' +
                ", lock_state='" + lock_state + '\'' +
                ", delete_state='" + delete_state + '\'' +
                ", refund_amount='" + refund_amount + '\'' +
                ", delay_time='" + delay_time + '\'' +
                ", order_from='" + order_from + '\'' +
                ", shipping_code='" + shipping_code + '\'' +
                ", pay_time='" + pay_time + '\'' +
                ", ch_id='" + ch_id + '\'' +
                ", state_desc='" + state_desc + '\'' +
                ", payment_name='" + payment_name + '\'' +
                ", extend_order_common=" + extend_order_common +
                ", extend_store=" + extend_store +
                ", extend_order_goods=" + extend_order_goods +
                ", if_cancel=" + if_cancel +
                ", if_receive=" + if_receive +
                ", if_lock=" + if_lock +
                ", if_deliver=" + if_deliver +
                ", if_evaluation=" + if_evaluation +
                ", if_evaluation_again=" + if_evaluation_again +
                ", if_delete=" + if_delete +
                ", ownshop=" + ownshop +
                ", zengpin_list=" + zengpin_list +
                '}';
    }
}
