package com.jalritia.jy.provincetools;

import java.util.List;

/**
 * A province: its name and its cities in child.
 */
public class Datas {
    private String area_name;
    private List<Child> child;

    public String getArea_name() {
        return area_name;
    }

    public List<Child> getChild() {
        return child;
    }
}
