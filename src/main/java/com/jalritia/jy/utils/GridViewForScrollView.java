/*
 * Adds nothing of its own; it inherits MyGridView's measuring and so also grows to show every
 * item.
 */
package com.jalritia.jy.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 同MyGridView：高度撑开显示全部条目
 */
public class GridViewForScrollView extends MyGridView {

    public GridViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
