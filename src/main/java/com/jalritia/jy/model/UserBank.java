/*
 * Holds a card's id, bank name, branch and card number as strings. It flattens them into a Parcel
 * and rebuilds them from one. The Parcel constructor and writeToParcel must handle the fields in
 * the same order.
 */
package com.jalritia.jy.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bound bank card. Parcelable, because the card list hands the picked card back to the
 * withdrawal screen as an extra.
 */
public class UserBank implements Parcelable {
    private String id;
    private String bankname;
    private String bank_branch;
    private String cardnum;

    public UserBank() {
    }

    /**
     * Reads in writeToParcel's order: id, bankname, bank_branch, cardnum. Adding or reordering a
     * field in only one of the two places shifts every later value.
     */
    protected UserBank(Parcel in) {
        id = in.readString();
        bankname = in.readString();
        bank_branch = in.readString();
        cardnum = in.readString();
    }

    /**
     * CREATOR is the static field the platform looks up to rebuild instances from a Parcel;
     * newArray only allocates an array of nulls.
     */
    public static final Creator<UserBank> CREATOR = new Creator<UserBank>() {
        @Override
        public UserBank createFromParcel(Parcel in) {
            return new UserBank(in);
        }

        @Override
        public UserBank[] newArray(int size) {
            return new UserBank[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(bankname);
        dest.writeString(bank_branch);
        dest.writeString(cardnum);
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBank_branch(String bank_branch) {
        this.bank_branch = bank_branch;
    }

    public void setCardnum(String cardnum) {
        this.cardnum = cardnum;
    }

    public String getCardnum() {
        return cardnum;
    }
}
