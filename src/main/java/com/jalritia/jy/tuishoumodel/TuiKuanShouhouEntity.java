package com.jalritia.jy.tuishoumodel;

import java.util.List;

/**
 * The refund list reply: {code, datas:[refund…]}.
 */
public class TuiKuanShouhouEntity {
    private List<Datas> datas;

    public List<Datas> getDatas() {
        return datas;
    }
}
