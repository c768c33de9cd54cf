/*
 * A support-library RecyclerView divider whose drawable is a plain coloured shape instead of the
 * theme's divider.
 */
package com.jalritia.jy.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.DividerItemDecoration;

/**
 * RecyclerView分割线：固定的1像素浅灰线
 */
public class SimpleDividerItemDecoration extends DividerItemDecoration {

    public SimpleDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(0xffe5e5e5);
        // The decoration takes its line thickness from the drawable's intrinsic size, so a 1x1
        // size draws a 1-pixel line.
        divider.setSize(1, 1);
        setDrawable(divider);
    }
}
