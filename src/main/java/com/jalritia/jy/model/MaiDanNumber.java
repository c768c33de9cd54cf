/*
 * Mutable holder for one entrust row: num, add time, order id, price, type and sum as strings,
 * plus an int res. ChenJiaoMaiDanNumber extends it unchanged, so both kinds of row share these
 * fields.
 */
package com.jalritia.jy.model;

public class MaiDanNumber {
    private String num;
    private String add_time;
    private String orders_id;
    private String price;
    private String type;
    private String sum;
    /**
     * res has a getter but no setter, so it reads 0 unless something writes the field directly.
     */
    private int res;

    public void setNum(String num) {
        this.num = num;
    }

    public String getNum() {
        return num;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setOrders_id(String orders_id) {
        this.orders_id = orders_id;
    }

    public String getOrders_id() {
        return orders_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getSum() {
        return sum;
    }

    public int getRes() {
        return res;
    }
}
