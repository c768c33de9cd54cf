/*
 * Serializable top-level bean pairing an int code with one Datas payload; code defaults to 0 and
 * datas to null until they are set.
 */
package com.jalritia.jy.orderzhifuEntity;

import java.io.Serializable;

public class OrderEntity implements Serializable{
    private int code;
    private Datas datas;
    public void setCode(int code) {
         this.code = code;
     }
     public int getCode() {
         return code;
     }

    public void setDatas(Datas datas) {
         this.datas = datas;
     }
     public Datas getDatas() {
         return datas;
     }

    /**
     * Prints datas through Datas.toString, which nests the whole object tree.
     */
    @Override
    public String toString() {
        return "OrderEntity{" +
                "code=" + code +
                ", datas=" + datas +
                '}';
    }
}
