/*
 * Groups a list of Order_list items with a pay amount, add time and pay_sn; setters store the
 * given values as-is and getters return them, so the list is shared with callers, not copied.
 */
package com.jalritia.jy.modelorderlist;

import java.io.Serializable;
import java.util.List;

public class Order_group_list implements Serializable{

    /**
     * Serializing this object fails unless the list and each element in it are serializable.
     */
    private List<Order_list> order_list;
    /**
     * A double, so toString shows 100 as 100.0 and 12.5 as 12.5.
     */
    private double pay_amount;
    private String add_time;
    private String pay_sn;

    public void setOrder_list(List<Order_list> order_list) {
        this.order_list = order_list;
    }

    public List<Order_list> getOrder_list() {
        return order_list;
    }

    public void setPay_amount(double pay_amount) {
        this.pay_amount = pay_amount;
    }

    public double getPay_amount() {
        return pay_amount;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setPay_sn(String pay_sn) {
        this.pay_sn = pay_sn;
    }

    public String getPay_sn() {
        return pay_sn;
    }

    @Override
    public String toString() {
        return "Order_group_list{" +
                "order_list=" + order_list +
                ", pay_amount=" + pay_amount +
                ", add_time='" + add_time + '\'' +
                ", pay_sn='" + pay_sn + '\'' +
                '}';
    }
}
