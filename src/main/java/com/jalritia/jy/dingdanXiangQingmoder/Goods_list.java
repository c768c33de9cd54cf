/*
 * Holds one order line item as serializable text fields: identifiers of the order, goods, store
 * and buyer, plus prices, quantity, images and a refund value. Everything is a String filled
 * through setters after the implicit no-argument constructor and read back through getters, with
 * no parsing, validation or cross-field logic. toString lists every field for logging.
 */
package com.jalritia.jy.dingdanXiangQingmoder;

import java.io.Serializable;

/**
 * No equals or hashCode is declared, so instances compare by identity. Default serialization
 * writes all fields, each of them a String.
 */
public class Goods_list implements Serializable {
    //rec_id	订单商品表编号
     private     String rec_id;
    //order_id	订单ID
    private String order_id;
    //goods_id	商品ID
    private String goods_id;
    //goods_name	商品名称
    private String goods_name;
    //goods_price	商品单价
    private String goods_price;
    //return_fin	判断退货状态
    private String return_fin;
    //goods_num	商品数量
    private String goods_num;
    //goods_image	商品图片
    private String goods_image;
    //goods_pay_price	商品实际成交价
    private String goods_pay_price;
    //store_id	店铺ID
    private String store_id;
    //buyer_id	买家ID
    private  String buyer_id;
    //goods_type	商品类型
    private String goods_type;
    //promotions_id	促销编号
    private String promotions_id;
    //commis_rate	佣金比例
    private String commis_rate;
    //gc_id	所属分类
    private String gc_id;
    //image_60_url	缩放商品画像
    private String image_60_url;
    //image_url	商品画像
    private String image_url;
    //goods_type_cn	商品类型描述
    private String goods_type_cn;
    //goods_url	商品链接
    private String goods_url;
    /**
     * Stored as text like every other field here, with no format enforced. It stays null until
     * setRefund runs and is the last entry toString prints.
     */
    private String	refund;


    /**
     * Setters only assign and getters only return, so a getter called before its setter returns
     * null, since every field is a String.
     */
    public void setRec_id(String rec_id){
        this.rec_id=rec_id;
    }
    public String getRec_id(){
        return  rec_id;
    }
    public void setOrder_id(String order_id){
        this.order_id=order_id;
    }
    public String getOrder_id(){
        return  order_id;
    }
    public void setGoods_id(String goods_id){
        this.goods_id=goods_id;
    }
    public String getGoods_id(){
        return  goods_id;
    }
    public void setGoods_name(String goods_name){
        this.goods_name=goods_name;
    }
    public String getGoods_name(){
        return  goods_name;
    }
    /**
     * goods_price is text, so arithmetic needs parsing. Nothing here multiplies it by goods_num or
     * checks it against goods_pay_price. A caller computing a line total from "12.50" and "3" must
     * parse both to get 37.5.
     */
    public void setGoods_price(String goods_price){
        this.goods_price=goods_price;
    }
    public String getGoods_price(){
        return  goods_price;
    }
    public void setReturn_fin(String return_fin){
        this.return_fin=return_fin;
    }
    public String getReturn_fin(){
        return  return_fin;
    }
    public void setGoods_num(String goods_num){
        this.goods_num=goods_num;
    }
    public String getGoods_num(){
        return  goods_num;
    }
    public void setGoods_image(String goods_image){
        this.goods_image=goods_image;
    }
    public String getGoods_image(){
        return  goods_image;
    }
    public void setGoods_pay_price(String goods_pay_price){
        this.goods_pay_price=goods_pay_price;
    }
    public String getGoods_pay_price(){
        return  goods_pay_price;
    }
    public void setStore_id(String store_id){
        this.store_id=store_id;
    }
    public String getStore_id(){
        return  store_id;
    }
    public void setBuyer_id(String buyer_id){
        this.buyer_id=buyer_id;
    }
    public String getBuyer_id(){
        return  buyer_id;
    }
    public void setGoods_type(String goods_type){
        this.goods_type=goods_type;
    }
    public String getGoods_type(){
        return  goods_type;
    }
    public void setPromotions_id(String promotions_id){
        this.promotions_id=promotions_id;
    }
    public String getPromotions_id(){
        return  promotions_id;
    }
    /**
     * Held as text with no range or format check; convert it before using it in any calculation.
     */
    public void setCommis_rate(String commis_rate){
        this.commis_rate=commis_rate;
    }
    public String getCommis_rate(){
        return  commis_rate;
    }
    public void setGc_id(String gc_id){
        this.gc_id=gc_id;
    }
    public String getGc_id(){
        return  gc_id;
    }
    public void setImage_60_url(String image_60_url){
        this.image_60_url=image_60_url;
    }
    public String getImage_60_url(){
        return  image_60_url;
    }
    public void setImage_url(String image_url){
        this.image_url=image_url;
    }
    public String getImage_url(){
        return  image_url;
    }
    public void setGoods_type_cn(String goods_type_cn){
        this.goods_type_cn=goods_type_cn;
    }
    public String getGoods_type_cn(){
        return  goods_type_cn;
    }
    public void setGoods_url(String goods_url){
        this.goods_url=goods_url;
    }
    public String getGoods_url(){
        return  goods_url;
    }

    /**
     * Returns the stored reference unchanged, or null if setRefund was never called.
     */
    public String getRefund() {
        return refund;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

    /**
     * Concatenates every field in declaration order, each wrapped in single quotes. A null field
     * prints as 'null', which cannot be told apart from the literal text null.
     */
    @Override
    public String toString() {
        return "Goods_list{" +
                "rec_id='" + rec_id + '\'' +
                ", order_id='" + order_id + '\'' +
                ", goods_id='" + goods_id + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", goods_price='" + goods_price + '\'' +
                ", return_fin='" + return_fin + '\'' +
                ", goods_num='" + goods_num + '\'' +
                ", goods_image='" + goods_image + '\'' +
                ", goods_pay_price='" + goods_pay_price + '\'' +
                ", store_id='" + store_id + '\'' +
                ", buyer_id='" + buyer_id + '\'' +
                ", goods_type='" + goods_type + '\'' +
                ", promotions_id='" + promotions_id + '\'' +
                ", commis_rate='" + commis_rate + '\'' +
                ", gc_id='" + gc_id + '\'' +
                ", image_60_url='" + image_60_url + '\'' +
                ", image_url='" + image_url + '\'' +
                ", goods_type_cn='" + goods_type_cn + '\'' +
                ", goods_url='" + goods_url + '\'' +
                ", refund='" + refund + '\'' +
                '}';
    }
}
