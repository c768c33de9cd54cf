/*
 * Serializable bean holding one Pay_info, a list of Order_list entries and three strings, which
 * OrderEntity carries as its payload. Setters store references as given, with no null or format
 * checks. Amounts stay as text, so callers must parse them.
 */
package com.jalritia.jy.orderzhifuEntity;

import java.io.Serializable;
import java.util.List;

public class Datas implements Serializable{
    private Pay_info pay_info;
    private List<Order_list> order_list;
    private String order_remind;
    private String pay_amount_online;
    private String pd_amount;
    public void setPay_info(Pay_info pay_info) {
         this.pay_info = pay_info;
     }
     public Pay_info getPay_info() {
         return pay_info;
     }

    /**
     * The list reference is kept, not copied, so later changes to the caller's list show here.
     */
    public void setOrder_list(List<Order_list> order_list) {
         this.order_list = order_list;
     }
     public List<Order_list> getOrder_list() {
         return order_list;
     }

    public void setOrder_remind(String order_remind) {
         this.order_remind = order_remind;
     }
     public String getOrder_remind() {
         return order_remind;
     }

    public void setPay_amount_online(String pay_amount_online) {
         this.pay_amount_online = pay_amount_online;
     }
     public String getPay_amount_online() {
         return pay_amount_online;
     }

    public void setPd_amount(String pd_amount) {
         this.pd_amount = pd_amount;
     }
     public String getPd_amount() {
         return pd_amount;
     }

    @Override
    public String toString() {
        // Nested objects print through their own toString, while a null order_remind prints quoted
        // as 'null'.
        return "Datas{" +
                "pay_info=" + pay_info +
                ", order_list=" + order_list +
                ", order_remind='" + order_remind + '\'' +
                ", pay_amount_online='" + pay_amount_online + '\'' +
                ", pd_amount='" + pd_amount + '\'' +
                '}';
    }
}
