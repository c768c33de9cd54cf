/*
 * Pairs an int code with a Datas payload. code reads 0 and datas reads null until they are set.
 */
package com.jalritia.jy.modelshouye;

import java.io.Serializable;

/**
 * HomePageDisplayEntity对象
 */
public class HomePageDisplayEntity implements Serializable {
    /**
     * A primitive int, so an unset code is 0, never null.
     */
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

    @Override
    public String toString() {
        return "HomePageDisplayEntity{" +
                "code=" + code +
                ", datas=" + datas +
                '}';
    }
}
