/*
 * Mutable holder of three strings, jiangli_leibie, jiangli_shumu and add_time, each stored and
 * returned unchanged; nothing is parsed, so any numeric or date reading is left to the caller.
 */
package com.jalritia.jy.model;

public class MyJiangLiEntity {
    private String jiangli_leibie;
    private String jiangli_shumu;
    private String add_time;

    public void setJiangli_leibie(String jiangli_leibie) {
        this.jiangli_leibie = jiangli_leibie;
    }

    public String getJiangli_leibie() {
        return jiangli_leibie;
    }

    public void setJiangli_shumu(String jiangli_shumu) {
        this.jiangli_shumu = jiangli_shumu;
    }

    public String getJiangli_shumu() {
        return jiangli_shumu;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAdd_time() {
        return add_time;
    }
}
