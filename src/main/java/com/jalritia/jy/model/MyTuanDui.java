/*
 * Mutable holder for one member row with avatar, name, status and member time, all strings. Status
 * is not interpreted and member_time is not parsed as a date; both are left to whatever displays
 * the row.
 */
package com.jalritia.jy.model;

public class MyTuanDui {
    private String member_avatar;
    private String member_name;
    private String status;
    private String member_time;

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setMember_time(String member_time) {
        this.member_time = member_time;
    }

    public String getMember_time() {
        return member_time;
    }
}
