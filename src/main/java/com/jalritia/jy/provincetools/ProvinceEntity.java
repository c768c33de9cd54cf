package com.jalritia.jy.provincetools;

import java.util.List;

/**
 * The region file address.json: {datas:[province…]}.
 */
public class ProvinceEntity {
    private List<Datas> datas;

    public List<Datas> getDatas() {
        return datas;
    }
}
