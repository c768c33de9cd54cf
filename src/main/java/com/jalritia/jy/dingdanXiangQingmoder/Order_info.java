/*
 * Holds one record as a mutable, serializable bean: many text values, nine boolean flags, two int
 * counts, two single nested objects and four lists, each reached only through its own setter and
 * getter. Nothing is computed or checked here. Each setter stores its argument as given and each
 * getter returns the stored reference, so whatever fills the object decides its content and any
 * reader must cope with nulls and raw text. toString is the only method that reads several fields
 * together, turning them into one line of text.
 */
package com.jalritia.jy.dingdanXiangQingmoder;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so instances come from the implicit no-argument one: references
 * start as null, booleans as false and ints as 0 until a setter runs. No serialVersionUID is
 * declared, so Java derives one from the class shape. Adding, removing or retyping a field changes
 * that value, and bytes written before the change no longer deserialize. Serializing an instance
 * also needs the nested objects and list contents to be serializable. equals and hashCode are not
 * overridden, so two instances holding the same values compare unequal.
 */
public class Order_info implements Serializable {

    /**
     * String fields keep values exactly as supplied. None is trimmed, parsed or validated here, so
     * an empty string, a null and a real value are all accepted and stay distinct.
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
    private String add_time;
    private String payment_code;
    private String payment_time;
    private String finnshed_time;
    /**
     * Amount fields are text, not numbers: a value such as "12.50" stays the string "12.50". Any
     * sum or comparison needs the caller to parse it first and to handle null or non-numeric text
     * itself.
     */
    private String goods_amount;
    private String return_fin;
    private String order_amount;
    private String rcb_amount;
    private String pd_amount;
    private String shipping_fee;
    /**
     * State fields are free-form strings with no allowed set of values enforced. Checks against a
     * particular state must use equals, since == on strings compares references.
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
    private String state_desc;
    private String payment_name;
    /**
     * The two nested objects are held by reference and are null on a fresh instance, so callers
     * must null-check before reading through them.
     */
    private Extend_order_common extend_order_common;
    private Extend_store extend_store;
    /**
     * Lists are not created here. Each list field is null until its setter is called, so a fresh
     * object has no list at all rather than an empty one.
     */
    private List<Extend_order_goods> extend_order_goods;
    private String store_member_id;
    private String store_phone;
    private String order_message;
    private String invoice;
    private String reciver_phone;
    private String reciver_name;
    private String reciver_addr;
    private List<String> promotion;
    /**
     * Boolean flags are primitives: an unset flag reads as false, so a missing value and an
     * explicit false cannot be told apart.
     */
    private boolean if_lock;
    private boolean if_buyer_cancel;
    private boolean if_refund_cancel;
    private boolean if_complain;
    private boolean if_receive;
    private boolean if_deliver;
    private boolean if_evaluation;
    private boolean if_share;
    private boolean ownshop;
    /**
     * order_cancel_day is a plain int with no range check, so zero or negative values are stored
     * as given.
     */
    private int order_cancel_day;
    private List<Goods_list> goods_list;
    /**
     * goods_count is not tied to goods_list. Setting a list of three entries leaves goods_count at
     * 0 until setGoods_count(3) is called, so the two can disagree.
     */
    private int goods_count;
    private List<String> zengpin_list;

    /**
     * Setters perform a plain assignment with no null or format check, and calling one twice keeps
     * only the last value.
     */
    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
    /**
     * Getters return the field as stored with no default substituted, so a never-set String field
     * returns null.
     */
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
     * The nested object passed in is stored, not copied, so later changes made through the
     * caller's reference show up here.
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
     * The caller's list itself is kept. Adding or removing entries through that list afterwards
     * changes what getExtend_order_goods returns.
     */
    public void setExtend_order_goods(List<Extend_order_goods> extend_order_goods) {
        this.extend_order_goods = extend_order_goods;
    }
    /**
     * Returns the stored list, not a copy, so a caller that modifies it also modifies this
     * object's contents. Returns null if the setter was never called.
     */
    public List<Extend_order_goods> getExtend_order_goods() {
        return extend_order_goods;
    }

    public void setStore_member_id(String store_member_id) {
        this.store_member_id = store_member_id;
    }
    public String getStore_member_id() {
        return store_member_id;
    }

    public void setStore_phone(String store_phone) {
        this.store_phone = store_phone;
    }
    public String getStore_phone() {
        return store_phone;
    }

    public void setOrder_message(String order_message) {
        this.order_message = order_message;
    }
    public String getOrder_message() {
        return order_message;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }
    public String getInvoice() {
        return invoice;
    }

    public void setReciver_phone(String reciver_phone) {
        this.reciver_phone = reciver_phone;
    }
    public String getReciver_phone() {
        return reciver_phone;
    }

    public void setReciver_name(String reciver_name) {
        this.reciver_name = reciver_name;
    }
    public String getReciver_name() {
        return reciver_name;
    }

    public void setReciver_addr(String reciver_addr) {
        this.reciver_addr = reciver_addr;
    }
    public String getReciver_addr() {
        return reciver_addr;
    }

    /**
     * promotion keeps the given list by reference, whether it is null, empty or filled.
     */
    public void setPromotion(List<String> promotion) {
        this.promotion = promotion;
    }
    public List<String> getPromotion() {
        return promotion;
    }

    public void setIf_lock(boolean if_lock) {
        this.if_lock = if_lock;
    }
    /**
     * The boolean accessors use a get prefix rather than is, so callers must use these exact
     * names. On a fresh instance each of them returns false.
     */
    public boolean getIf_lock() {
        return if_lock;
    }

    public void setIf_buyer_cancel(boolean if_buyer_cancel) {
        this.if_buyer_cancel = if_buyer_cancel;
    }
    public boolean getIf_buyer_cancel() {
        return if_buyer_cancel;
    }

    public void setIf_refund_cancel(boolean if_refund_cancel) {
        this.if_refund_cancel = if_refund_cancel;
    }
    public boolean getIf_refund_cancel() {
        return if_refund_cancel;
    }

    public void setIf_complain(boolean if_complain) {
        this.if_complain = if_complain;
    }
    public boolean getIf_complain() {
        return if_complain;
    }

    public void setIf_receive(boolean if_receive) {
        this.if_receive = if_receive;
    }
    public boolean getIf_receive() {
        return if_receive;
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

    public void setIf_share(boolean if_share) {
        this.if_share = if_share;
    }
    public boolean getIf_share() {
        return if_share;
    }

    public void setOwnshop(boolean ownshop) {
        this.ownshop = ownshop;
    }
    public boolean getOwnshop() {
        return ownshop;
    }

    public void setOrder_cancel_day(int order_cancel_day) {
        this.order_cancel_day = order_cancel_day;
    }
    public int getOrder_cancel_day() {
        return order_cancel_day;
    }

    /**
     * goods_list is stored by reference and is separate from extend_order_goods, so setting one
     * leaves the other unchanged.
     */
    public void setGoods_list(List<Goods_list> goods_list) {
        this.goods_list = goods_list;
    }
    public List<Goods_list> getGoods_list() {
        return goods_list;
    }

    /**
     * Setting goods_count does not resize or check goods_list; it records only the number given.
     */
    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
    }
    public int getGoods_count() {
        return goods_count;
    }

    /**
     * zengpin_list is held by reference like the other lists and stays null until this setter
     * runs.
     */
    public void setZengpin_list(List<String> zengpin_list) {
        this.zengpin_list = zengpin_list;
    }
    public List<String> getZengpin_list() {
        return zengpin_list;
    }

    /**
     * The result depends on the nested objects' and lists' own toString, so changing those classes
     * changes this output too.
     */
    @Override
    public String toString() {
        // Builds one line listing the fields in the order they are declared. String fields are
        // wrapped in single quotes, while booleans, ints, nested objects and lists are appended
        // unquoted. A null String shows as 'null' and a null object or list as null. With only
        // order_id set to "7", the output starts Order_info{order_id='7', order_sn='null' and
        // later shows extend_store=null, if_lock=false and goods_count=0.
        return "Order_info{" +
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
                ", store_member_id='" + store_member_id + '\'' +
                ", store_phone='" + store_phone + '\'' +
                ", order_message='" + order_message + '\'' +
                ", invoice='" + invoice + '\'' +
                ", reciver_phone='" + reciver_phone + '\'' +
                ", reciver_name='" + reciver_name + '\'' +
                ", reciver_addr='" + reciver_addr + '\'' +
                ", promotion=" + promotion +
                ", if_lock=" + if_lock +
                ", if_buyer_cancel=" + if_buyer_cancel +
                ", if_refund_cancel=" + if_refund_cancel +
                ", if_complain=" + if_complain +
                ", if_receive=" + if_receive +
                ", if_deliver=" + if_deliver +
                ", if_evaluation=" + if_evaluation +
                ", if_share=" + if_share +
                ", ownshop=" + ownshop +
                ", order_cancel_day=" + order_cancel_day +
                ", goods_list=" + goods_list +
                ", goods_count=" + goods_count +
                ", zengpin_list=" + zengpin_list +
                '}';
    }
}
