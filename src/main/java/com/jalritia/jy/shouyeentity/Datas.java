/*
 * Serializable container for one home-screen payload: head, jiaoyi and types are typed lists,
 * while fun and buying are plain string lists. Each setter stores the given list reference as is,
 * and every list stays null until it is set.
 */
package com.jalritia.jy.shouyeentity;

import java.io.Serializable;
import java.util.List;

public class Datas implements Serializable {
    private List<Head> head;
    private List<String> fun;
    private List<String> buying;
    private List<Jiaoyi> jiaoyi;
    private List<Types> types;

    public void setHead(List<Head> head) {
        this.head = head;
    }

    public List<Head> getHead() {
        return head;
    }

    public void setFun(List<String> fun) {
        this.fun = fun;
    }

    public List<String> getFun() {
        return fun;
    }

    public void setBuying(List<String> buying) {
        this.buying = buying;
    }

    public List<String> getBuying() {
        return buying;
    }

    public void setJiaoyi(List<Jiaoyi> jiaoyi) {
        this.jiaoyi = jiaoyi;
    }

    public List<Jiaoyi> getJiaoyi() {
        return jiaoyi;
    }

    public void setTypes(List<Types> types) {
        this.types = types;
    }

    public List<Types> getTypes() {
        return types;
    }
}
