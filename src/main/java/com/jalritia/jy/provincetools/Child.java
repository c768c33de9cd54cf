/*
 * Tree node for area data: each node holds a string id, name and parent id, and may hold its
 * children in son, so a region hierarchy nests through repeated son lists. Because it is
 * Serializable, a whole tree can be passed between components as one object.
 */
package com.jalritia.jy.provincetools;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable area node with an id, name, parent id and nested son list. The son list stays null
 * until setSon is called.
 */
public class Child implements Serializable {
    private String area_id;
    private String area_name;
    private String area_parent_id;
    /**
     * Nested children. toString recurses through them, so printing a deep tree prints every
     * descendant.
     */
    private List<Child> son;

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_parent_id(String area_parent_id) {
        this.area_parent_id = area_parent_id;
    }

    public String getArea_parent_id() {
        return area_parent_id;
    }

    public void setSon(List<Child> son) {
        this.son = son;
    }

    public List<Child> getSon() {
        return son;
    }

    @Override
    public String toString() {
        return "Child{" +
                "area_id='" + area_id + '\'' +
                ", area_name='" + area_name + '\'' +
                ", area_parent_id='" + area_parent_id + '\'' +
                ", son=" + son +
                '}';
    }
}
