package com.jalritia.jy.addressEntity;

import com.jalritia.jy.SingleEntity.Address_info;

import java.util.List;

/**
 * The address list reply: {code, datas:[address…]}.
 */
public class AddressRootBean {
    private List<Address_info> datas;

    public List<Address_info> getDatas() {
        return datas;
    }
}
