package com.jalritia.jy.modelXiangQinEntity;

import java.util.List;

/**
 * One spec group: its name, and its values paired by index with their ids.
 */
public class Spec_data {
    private String spec_name;
    private List<String> spec_value;
    private List<Integer> spec_id;

    public String getSpec_name() {
        return spec_name;
    }

    public List<String> getSpec_value() {
        return spec_value;
    }

    public List<Integer> getSpec_id() {
        return spec_id;
    }
}
