/*
 * Plain mutable holder of an int status and the strings shuoming, versionAndroid and pathurl. Each
 * has a paired getter and setter with no checks, so the strings stay null until set.
 */
package com.jalritia.jy.model;

public class BanbenBean {
    private int status;
    private String shuoming;
    private String versionAndroid;
    private String pathurl;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setShuoming(String shuoming) {
        this.shuoming = shuoming;
    }

    public String getShuoming() {
        return shuoming;
    }

    public void setVersionAndroid(String versionAndroid) {
        this.versionAndroid = versionAndroid;
    }

    public String getVersionAndroid() {
        return versionAndroid;
    }

    public void setPathurl(String pathurl) {
        this.pathurl = pathurl;
    }

    public String getPathurl() {
        return pathurl;
    }
}
