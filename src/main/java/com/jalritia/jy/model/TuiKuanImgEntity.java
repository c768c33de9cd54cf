/*
 * Mutable holder of one img string, stored and returned unchanged.
 */
package com.jalritia.jy.model;

public class TuiKuanImgEntity {
    private String img;

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }
}
