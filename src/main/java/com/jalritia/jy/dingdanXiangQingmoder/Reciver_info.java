/*
 * Holds six text values as a mutable serializable bean whose setters store arguments unchecked and
 * whose getters return them, with null until set.
 */
package com.jalritia.jy.dingdanXiangQingmoder;

import java.io.Serializable;

/**
 * No constructor or serialVersionUID is declared, so changing the fields changes the derived
 * serialization identity.
 */
public class Reciver_info implements Serializable {

    private String phone;
    private String mob_phone;
    private String tel_phone;
    private String address;
    private String area;
    private String street;


    public void setPhone(String phone) {
        this.phone = phone;
    }
    public String getPhone() {
        return phone;
    }

    public void setMob_phone(String mob_phone) {
        this.mob_phone = mob_phone;
    }
    public String getMob_phone() {
        return mob_phone;
    }

    public void setTel_phone(String tel_phone) {
        this.tel_phone = tel_phone;
    }
    public String getTel_phone() {
        return tel_phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }
    public String getAddress() {
        return address;
    }

    public void setArea(String area) {
        this.area = area;
    }
    public String getArea() {
        return area;
    }

    public void setStreet(String street) {
        this.street = street;
    }
    public String getStreet() {
        return street;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a fresh instance prints
        // Reciver_info{phone='null', mob_phone='null', and so on.
        return "Reciver_info{" +
                "phone='" + phone + '\'' +
                ", mob_phone='" + mob_phone + '\'' +
                ", tel_phone='" + tel_phone + '\'' +
                ", address='" + address + '\'' +
                ", area='" + area + '\'' +
                ", street='" + street + '\'' +
                '}';
    }
}
