package com.jalritia.jy.SingleEntity;

import java.io.Serializable;

/**
 * Whether a store allows cash on delivery; is_allow is a JSON boolean.
 */
public class Allow_offpay_batch implements Serializable {
    private boolean is_allow;
    private String store_id;

    public boolean getIs_allow() {
        return is_allow;
    }

    public String getStore_id() {
        return store_id;
    }
}
