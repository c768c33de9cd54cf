package com.jalritia.jy.fenleiEntity;

import java.util.List;

/**
 * The category tree reply: {code, datas:[top category…]}.
 */
public class FenLeiShuJuEntity {
    private List<Datas> datas;

    public List<Datas> getDatas() {
        return datas;
    }
}
