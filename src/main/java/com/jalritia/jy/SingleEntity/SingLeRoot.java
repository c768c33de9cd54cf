/*
 * Serializable wrapper pairing an int status code, 0 until set, with a Datas payload; toString
 * embeds the payload's own toString output.
 */
package com.jalritia.jy.SingleEntity;

import java.io.Serializable;

public class SingLeRoot implements Serializable {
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
        return "SingLeRoot{" +
                "code=" + code +
                ", datas=" + datas +
                '}';
    }
}
