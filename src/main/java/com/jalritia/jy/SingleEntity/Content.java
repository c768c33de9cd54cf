package com.jalritia.jy.SingleEntity;

import java.io.Serializable;

/**
 * A store's freight in the order preview.
 */
public class Content implements Serializable {
    private String freight;

    public String getFreight() {
        return freight;
    }
}
