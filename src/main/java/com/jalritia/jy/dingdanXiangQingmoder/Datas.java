/*
 * Serializable wrapper around one Order_info, stored and returned by reference with no checks;
 * serializing it also serializes that Order_info, and toString embeds its toString output.
 */
package com.jalritia.jy.dingdanXiangQingmoder;

import java.io.Serializable;

public class Datas implements Serializable {
    private Order_info order_info;

    public void setOrder_info(Order_info order_info) {
        this.order_info = order_info;
    }

    public Order_info getOrder_info() {
        return order_info;
    }

    @Override
    public String toString() {
        return "Datas{" +
                "order_info=" + order_info +
                '}';
    }
}
