package com.jalritia.jy.collectionentity;

import java.util.List;

/**
 * The favourites reply: {code, datas:[favourite…]}.
 */
public class CollectionRootBean {
    private List<Datas> datas;

    public List<Datas> getDatas() {
        return datas;
    }
}
