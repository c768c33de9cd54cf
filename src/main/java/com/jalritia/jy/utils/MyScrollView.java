/*
 * A plain ScrollView subclass that adds no behaviour beyond the inflation constructor.
 */
package com.jalritia.jy.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 通宝专区的滚动容器
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
