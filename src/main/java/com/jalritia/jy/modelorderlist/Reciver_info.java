/*
 * Holds a receiver's contact details as six independent text fields: three phone variants,
 * address, area and street. Accessors store and return values unchanged, with no format check.
 */
package com.jalritia.jy.modelorderlist;

import java.io.Serializable;

/**
 * Reciver_info对象
 */
public class Reciver_info implements Serializable {
    /**
     * All fields are null until set, and nothing here chooses between phone, mob_phone and
     * tel_phone or combines address, area and street.
     */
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
        // Each field is quoted; an unset field prints as phone='null'.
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
