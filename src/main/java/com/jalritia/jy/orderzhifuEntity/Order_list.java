/*
 * Serializable bean for one entry of the order list in Datas, holding nine String fields with
 * plain getters and setters. No setter checks or converts its input, so numeric-looking values
 * such as order_amount stay as text and null is kept as null.
 */
package com.jalritia.jy.orderzhifuEntity;

import java.io.Serializable;

public class Order_list implements Serializable {
    /**
     * Pay_info has a field with the same name, but nothing here links or compares the two.
     */
    private String pay_sn;
    private String order_id;
    private String order_state;
    private String payment_code;
    private String order_amount;
    private String rcb_amount;
    /**
     * Datas also has a pd_amount; this class keeps its own field and nothing keeps the two in
     * step.
     */
    private String pd_amount;
    private String order_sn;
    private String payment_state;
    public void setPay_sn(String pay_sn) {
        this.pay_sn = pay_sn;
    }
    public String getPay_sn() {
        return pay_sn;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_state(String order_state) {
        this.order_state = order_state;
    }
    public String getOrder_state() {
        return order_state;
    }

    public void setPayment_code(String payment_code) {
        this.payment_code = payment_code;
    }
    public String getPayment_code() {
        return payment_code;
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

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }
    public String getOrder_sn() {
        return order_sn;
    }

    public void setPayment_state(String payment_state) {
        this.payment_state = payment_state;
    }
    public String getPayment_state() {
        return payment_state;
    }

    /**
     * Every field is a String printed inside single quotes, so a null order_id prints as
     * order_id='null', the same output a literal "null" string gives; fields appear in declaration
     * order.
     */
    @Override
    public String toString() {
        return "Order_list{" +
                "pay_sn='" + pay_sn + '\'' +
                ", order_id='" + order_id + '\'' +
                ", order_state='" + order_state + '\'' +
                ", payment_code='" + payment_code + '\'' +
                ", order_amount='" + order_amount + '\'' +
                ", rcb_amount='" + rcb_amount + '\'' +
                ", pd_amount='" + pd_amount + '\'' +
                ", order_sn='" + order_sn + '\'' +
                ", payment_state='" + payment_state + '\'' +
                '}';
    }
}
