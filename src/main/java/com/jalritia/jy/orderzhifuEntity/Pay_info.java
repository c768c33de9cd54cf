/*
 * Serializable bean with four String fields that Datas holds as its pay_info; accessors store and
 * return values unchanged, with no validation.
 */
package com.jalritia.jy.orderzhifuEntity;

import java.io.Serializable;

public class Pay_info implements Serializable{
    private String pay_id;
    /**
     * Order_list also declares pay_sn, and nothing here checks this value against those entries.
     */
    private String pay_sn;
    private String buyer_id;
    private String api_pay_state;
    public void setPay_id(String pay_id) {
         this.pay_id = pay_id;
     }
     public String getPay_id() {
         return pay_id;
     }

    public void setPay_sn(String pay_sn) {
         this.pay_sn = pay_sn;
     }
     public String getPay_sn() {
         return pay_sn;
     }

    public void setBuyer_id(String buyer_id) {
         this.buyer_id = buyer_id;
     }
     public String getBuyer_id() {
         return buyer_id;
     }

    public void setApi_pay_state(String api_pay_state) {
         this.api_pay_state = api_pay_state;
     }
     public String getApi_pay_state() {
         return api_pay_state;
     }

    @Override
    public String toString() {
        // Like the other beans, this quotes each field, so null shows as 'null' rather than bare
        // null.
        return "Pay_info{" +
                "pay_id='" + pay_id + '\'' +
                ", pay_sn='" + pay_sn + '\'' +
                ", buyer_id='" + buyer_id + '\'' +
                ", api_pay_state='" + api_pay_state + '\'' +
                '}';
    }
}
