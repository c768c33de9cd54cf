package com.jalritia.jy.liulanEntity;

import java.util.List;

/**
 * The browsing history reply: {code, datas:[record…]}.
 */
public class LiuLanJILuEntity {
    private List<Datas> datas;

    public List<Datas> getDatas() {
        return datas;
    }
}
