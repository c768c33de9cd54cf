/*
 * Subclasses the support-library RecyclerView divider without changing how it draws, and adds
 * setDividerDrawable as a second name for setDrawable.
 */
package com.jalritia.jy.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * RecyclerView分割线，沿用support库的实现
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    public void setDividerDrawable(Drawable drawable) {
        setDrawable(drawable);
    }
}
