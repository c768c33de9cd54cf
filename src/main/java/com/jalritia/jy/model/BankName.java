/*
 * Mutable holder pairing a bank_title string with two plain ints, bank_bg and bank_icon, each
 * stored and returned unchanged with no lookup here.
 */
package com.jalritia.jy.model;

public class BankName {
    private String bank_title;
    private int bank_bg;
    private int bank_icon;

    public void setBank_title(String bank_title) {
        this.bank_title = bank_title;
    }

    public String getBank_title() {
        return bank_title;
    }

    public void setBank_bg(int bank_bg) {
        this.bank_bg = bank_bg;
    }

    public int getBank_bg() {
        return bank_bg;
    }

    public void setBank_icon(int bank_icon) {
        this.bank_icon = bank_icon;
    }

    public int getBank_icon() {
        return bank_icon;
    }
}
