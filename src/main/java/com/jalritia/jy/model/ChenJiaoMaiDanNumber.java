package com.jalritia.jy.model;

/**
 * A completed deal row; it has the same fields as an entrust row.
 */
public class ChenJiaoMaiDanNumber extends MaiDanNumber {
}
