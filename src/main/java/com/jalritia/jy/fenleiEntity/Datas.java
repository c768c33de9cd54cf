package com.jalritia.jy.fenleiEntity;

import java.util.List;

/**
 * A category {gc_id, gc_name, image}; a top category holds its sub-categories in child.
 */
public class Datas {
    private String gc_id;
    private String gc_name;
    private String image;
    private List<Datas> child;

    public String getGc_id() {
        return gc_id;
    }

    public String getGc_name() {
        return gc_name;
    }

    public String getImage() {
        return image;
    }

    public List<Datas> getChild() {
        return child;
    }
}
