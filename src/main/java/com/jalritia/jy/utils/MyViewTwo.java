/*
 * MyView with an orange water colour. Its change(double) passes the value to show with no float
 * narrowing.
 */
package com.jalritia.jy.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 人民币水位球，同MyView，数值为double
 */
public class MyViewTwo extends MyView {

    public MyViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        shuiColor = 0xffff7043;
    }

    public void change(double value) {
        show(value);
    }
}
