package com.jalritia.jy.model;

import com.jalritia.jy.config.Config;

/**
 * Static access to Config's tabImgs and tabNoImgs, returned as the same array objects.
 */
public class TabModel {

    public static int[] getTabImgs() {
        return Config.tabImgs;
    }

    public static int[] getTabNoImgs() {
        return Config.tabNoImgs;
    }
}
