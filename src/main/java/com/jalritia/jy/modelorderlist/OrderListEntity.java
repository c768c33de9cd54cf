/*
 * Wraps an int code and a Datas object as one serializable holder, with a plain setter and getter
 * for each.
 */
package com.jalritia.jy.modelorderlist;

import java.io.Serializable;

public class OrderListEntity implements Serializable{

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
     * Prints code=0 and datas=null when nothing has been set.
     */
    @Override
    public String toString() {
        return "OrderListEntity{" +
                "code=" + code +
                ", datas=" + datas +
                '}';
    }
}
