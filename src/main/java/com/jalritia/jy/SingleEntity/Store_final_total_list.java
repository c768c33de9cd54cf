package com.jalritia.jy.SingleEntity;

import java.io.Serializable;

/**
 * A store's amount to pay in the order preview.
 */
public class Store_final_total_list implements Serializable {
    private String store_total;

    public String getStore_total() {
        return store_total;
    }
}
