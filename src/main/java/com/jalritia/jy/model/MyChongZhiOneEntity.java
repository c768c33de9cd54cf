/*
 * Mutable holder for one record with add time, money, status and msg, all strings kept exactly as
 * set. Money and status are not parsed, so comparing or summing them needs conversion and a null
 * check.
 */
package com.jalritia.jy.model;

public class MyChongZhiOneEntity {
    private String add_time;
    private String money;
    private String status;
    private String msg;

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
