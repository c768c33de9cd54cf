/*
 * Getter-only tree that a goods detail reply is mapped onto. Datas holds goods_info, cart and
 * favorite counters, a carousel image string, evaluation info and two tables of string lists.
 * Goods_info keeps names, prices, freight, storage and URL as strings, an int evaluation count, an
 * int list goods_spec and the Spec_data groups. With no setters, values arrive only by direct
 * field writes. A key absent from the reply leaves null for objects and 0 for ints.
 */
package com.jalritia.jy.modelXiangQinEntity;

import java.util.List;

/**
 * The goods detail reply: {code, datas:{goods_info, cart_num, is_favorites, …}}. goods_eval_list
 * is read with org.json, not here.
 */
public class JsonRootBean {
    private Datas datas;

    public Datas getDatas() {
        return datas;
    }

    public static class Datas {
        private Goods_info goods_info;
        /**
         * These are ints, so an absent value reads as 0 and can't be told apart from an explicit
         * 0.
         */
        private int cart_num;
        private int is_favorites;
        private String goods_carousel_image;
        private Goods_evaluate_info goods_evaluate_info;
        /**
         * Nested lists are returned as stored, with no checks on length or shape.
         */
        private List<List<String>> spec_image;
        private List<List<String>> spec_list;

        public Goods_info getGoods_info() {
            return goods_info;
        }

        public int getCart_num() {
            return cart_num;
        }

        public int getIs_favorites() {
            return is_favorites;
        }

        public String getGoods_carousel_image() {
            return goods_carousel_image;
        }

        public Goods_evaluate_info getGoods_evaluate_info() {
            return goods_evaluate_info;
        }

        public List<List<String>> getSpec_image() {
            return spec_image;
        }

        public List<List<String>> getSpec_list() {
            return spec_list;
        }
    }

    public static class Goods_info {
        private String goods_name;
        private String goods_marketprice;
        private String goods_freight;
        private String goods_jingle;
        private String goods_promotion_price;
        private String goods_url;
        private String goods_storage;
        private int evaluation_count;
        /**
         * goods_spec holds ints, while each Spec_data pairs its spec_value strings with spec_id
         * entries by index.
         */
        private List<Integer> goods_spec;
        private List<Spec_data> spec_data;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_marketprice() {
            return goods_marketprice;
        }

        public String getGoods_freight() {
            return goods_freight;
        }

        public String getGoods_jingle() {
            return goods_jingle;
        }

        public String getGoods_promotion_price() {
            return goods_promotion_price;
        }

        public String getGoods_url() {
            return goods_url;
        }

        public String getGoods_storage() {
            return goods_storage;
        }

        public int getEvaluation_count() {
            return evaluation_count;
        }

        public List<Integer> getGoods_spec() {
            return goods_spec;
        }

        public List<Spec_data> getSpec_data() {
            return spec_data;
        }
    }

    public static class Goods_evaluate_info {
        private int good_star;

        public int getGood_star() {
            return good_star;
        }
    }
}
