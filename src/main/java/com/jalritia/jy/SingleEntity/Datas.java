/*
 * A serializable aggregate of fourteen fields for one order-confirmation payload. It nests an
 * Address_info and an Address_api, plus lists of Store_cart_list and Store_final_total_list and an
 * Inv_info. Amounts, balances and flags are kept as strings. Java serialization of this object
 * also writes every nested object it reaches. Each non-null nested value and list element must
 * therefore be Serializable, or writeObject throws NotSerializableException.
 */
package com.jalritia.jy.SingleEntity;

import java.io.Serializable;
import java.util.List;

public class Datas implements Serializable {
    /**
     * store_cart_list and store_final_total_list are separate lists, and nothing here keeps their
     * sizes or order in step.
     */
    private List<Store_cart_list>       store_cart_list;
    private String                      freight_hash;
    /**
     * address_info and address_api are independent fields; either may be set while the other stays
     * null.
     */
    private Address_info                address_info;
    private String                      ifshow_offpay;
    private String                      vat_hash;
    private Inv_info                    inv_info;
    /**
     * available_predeposit, available_rc_balance and order_amount are strings, so any arithmetic
     * needs parsing first, and nothing here checks that they are numeric.
     */
    private String                      available_predeposit;
    private String                      available_rc_balance;
    /**
     * rpt_list and rpt_info are lists of plain strings, while zk_list is declared as a single
     * String, not a List.
     */
    private List<String>                rpt_list;
    private String                      zk_list;
    private String                      order_amount;
    private List<String>                rpt_info;
    private Address_api                 address_api;
    private List<Store_final_total_list> store_final_total_list;

    /**
     * Setters store the list reference itself, so later changes to the caller's list show through
     * the getters.
     */
    public void setStore_cart_list(List<Store_cart_list> store_cart_list) {
        this.store_cart_list = store_cart_list;
    }

    public List<Store_cart_list> getStore_cart_list() {
        return store_cart_list;
    }

    public void setFreight_hash(String freight_hash) {
        this.freight_hash = freight_hash;
    }

    public String getFreight_hash() {
        return freight_hash;
    }

    public void setAddress_info(Address_info address_info) {
        this.address_info = address_info;
    }

    public Address_info getAddress_info() {
        return address_info;
    }

    public void setIfshow_offpay(String ifshow_offpay) {
        this.ifshow_offpay = ifshow_offpay;
    }

    public String getIfshow_offpay() {
        return ifshow_offpay;
    }

    public void setVat_hash(String vat_hash) {
        this.vat_hash = vat_hash;
    }

    public String getVat_hash() {
        return vat_hash;
    }

    public void setInv_info(Inv_info inv_info) {
        this.inv_info = inv_info;
    }

    public Inv_info getInv_info() {
        return inv_info;
    }

    public void setAvailable_predeposit(String available_predeposit) {
        this.available_predeposit = available_predeposit;
    }

    public String getAvailable_predeposit() {
        return available_predeposit;
    }

    public void setAvailable_rc_balance(String available_rc_balance) {
        this.available_rc_balance = available_rc_balance;
    }

    public String getAvailable_rc_balance() {
        return available_rc_balance;
    }

    public void setRpt_list(List<String> rpt_list) {
        this.rpt_list = rpt_list;
    }

    public List<String> getRpt_list() {
        return rpt_list;
    }

    public void setZk_list(String zk_list) {
        this.zk_list = zk_list;
    }

    public String getZk_list() {
        return zk_list;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setRpt_info(List<String> rpt_info) {
        this.rpt_info = rpt_info;
    }

    public List<String> getRpt_info() {
        return rpt_info;
    }

    public void setAddress_api(Address_api address_api) {
        this.address_api = address_api;
    }

    public Address_api getAddress_api() {
        return address_api;
    }

    public void setStore_final_total_list(List<Store_final_total_list> store_final_total_list) {
        this.store_final_total_list = store_final_total_list;
    }

    public List<Store_final_total_list> getStore_final_total_list() {
        return store_final_total_list;
    }

    /**
     * toString embeds the toString output of the nested objects and lists, so one call prints the
     * whole tree on one line.
     */
    @Override
    public String toString() {
        return "Datas{" + "store_cart_list=" + store_cart_list + ", freight_hash='" + freight_hash + '\''
                + ", address_info=" + address_info + ", ifshow_offpay='" + ifshow_offpay + '\'' + ", vat_hash='"
                + vat_hash + '\'' + ", inv_info=" + inv_info + ", available_predeposit='" + available_predeposit + '\''
                + ", available_rc_balance='" + available_rc_balance + '\'' + ", rpt_list=" + rpt_list + ", zk_list='"
                + zk_list + '\'' + ", order_amount='" + order_amount + '\'' + ", rpt_info=" + rpt_info
                + ", address_api=" + address_api + ", store_final_total_list=" + store_final_total_list + '}';
    }
}
