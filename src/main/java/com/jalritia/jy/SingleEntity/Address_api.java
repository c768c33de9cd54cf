/*
 * A serializable holder for a state string, a Content list, an offline-pay flag with its batch
 * list, and two hash strings. Each field has a plain getter and setter, and toString prints all
 * six.
 */
package com.jalritia.jy.SingleEntity;

import java.io.Serializable;
import java.util.List;

public class Address_api implements Serializable {
    private String                    state;
    /**
     * The two list fields hold Content and Allow_offpay_batch elements, and toString prints them
     * through each element's own toString.
     */
    private List<Content>             content;
    private String                    allow_offpay;
    private List<Allow_offpay_batch>  allow_offpay_batch;
    private String                    offpay_hash;
    private String                    offpay_hash_batch;

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    /**
     * Setters keep the reference they are given, including null, with no copying or checks.
     */
    public void setContent(List<Content> content) {
        this.content = content;
    }

    public List<Content> getContent() {
        return content;
    }

    public void setAllow_offpay(String allow_offpay) {
        this.allow_offpay = allow_offpay;
    }

    public String getAllow_offpay() {
        return allow_offpay;
    }

    public void setAllow_offpay_batch(List<Allow_offpay_batch> allow_offpay_batch) {
        this.allow_offpay_batch = allow_offpay_batch;
    }

    public List<Allow_offpay_batch> getAllow_offpay_batch() {
        return allow_offpay_batch;
    }

    public void setOffpay_hash(String offpay_hash) {
        this.offpay_hash = offpay_hash;
    }

    public String getOffpay_hash() {
        return offpay_hash;
    }

    public void setOffpay_hash_batch(String offpay_hash_batch) {
        this.offpay_hash_batch = offpay_hash_batch;
    }

    public String getOffpay_hash_batch() {
        return offpay_hash_batch;
    }

    /**
     * String fields are wrapped in single quotes and lists are not, so a null string prints as
     * 'null' and a null list as null.
     */
    @Override
    public String toString() {
        return "Address_api{" + "state='" + state + '\'' + ", content=" + content + ", allow_offpay='" + allow_offpay
                + '\'' + ", allow_offpay_batch=" + allow_offpay_batch + ", offpay_hash='" + offpay_hash + '\''
                + ", offpay_hash_batch='" + offpay_hash_batch + '\'' + '}';
    }
}
