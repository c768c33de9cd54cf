/*
 * Holds a banner page's title and image URL; only the URL can be read back.
 */
package com.jalritia.jy.utils;

/**
 * 轮播图的一页：标题和图片地址
 */
public class BannerItem {

    private String title;
    private String imageUrl;

    public BannerItem(String title, String imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
