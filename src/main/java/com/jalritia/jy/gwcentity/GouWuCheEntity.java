package com.jalritia.jy.gwcentity;

import com.jalritia.jy.SingleEntity.Store_cart_list;

import java.util.List;

/**
 * The cart reply: {code, datas:{cart_list:[store…], sum}}. Each store holds its rows in goods.
 */
public class GouWuCheEntity {
    private Datas datas;

    public Datas getDatas() {
        return datas;
    }

    public static class Datas {
        private List<Store_cart_list> cart_list;
        private String sum;

        public List<Store_cart_list> getCart_list() {
            return cart_list;
        }

        public String getSum() {
            return sum;
        }
    }
}
