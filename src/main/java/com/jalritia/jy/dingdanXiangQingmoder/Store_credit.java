/*
 * Groups three nested objects as a serializable bean with a setter and getter for each. It does no
 * work beyond storing the references it is given and printing them, and each stays null until set.
 */
package com.jalritia.jy.dingdanXiangQingmoder;

import java.io.Serializable;

public class Store_credit implements Serializable {

    private Store_desccredit store_desccredit;
    private Store_servicecredit store_servicecredit;
    private Store_deliverycredit store_deliverycredit;

    public void setStore_desccredit(Store_desccredit store_desccredit) {
        this.store_desccredit = store_desccredit;
    }
    public Store_desccredit getStore_desccredit() {
        return store_desccredit;
    }

    public void setStore_servicecredit(Store_servicecredit store_servicecredit) {
        this.store_servicecredit = store_servicecredit;
    }
    public Store_servicecredit getStore_servicecredit() {
        return store_servicecredit;
    }

    public void setStore_deliverycredit(Store_deliverycredit store_deliverycredit) {
        this.store_deliverycredit = store_deliverycredit;
    }
    public Store_deliverycredit getStore_deliverycredit() {
        return store_deliverycredit;
    }

    @Override
    public String toString() {
        // The nested objects are appended unquoted through their own toString, so a fresh instance
        // prints Store_credit{store_desccredit=null, store_servicecredit=null,
        // store_deliverycredit=null}.
        return "Store_credit{" +
                "store_desccredit=" + store_desccredit +
                ", store_servicecredit=" + store_servicecredit +
                ", store_deliverycredit=" + store_deliverycredit +
                '}';
    }
}
