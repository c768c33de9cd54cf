/*
 * Mutable holder of the strings name, tongbao_num and res; unlike MaiDanNumber's int res, res here
 * is text and has a setter.
 */
package com.jalritia.jy.model;

public class TongbaoEntity {
    private String name;
    private String tongbao_num;
    private String res;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setTongbao_num(String tongbao_num) {
        this.tongbao_num = tongbao_num;
    }

    public String getTongbao_num() {
        return tongbao_num;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public String getRes() {
        return res;
    }
}
