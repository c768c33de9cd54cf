/*
 * Gallery subclass that adds only the inflation constructor, so scrolling and item handling are
 * Gallery's own.
 */
package com.jalritia.jy.lunbo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * 封面流轮播（JiaHaoFragment只绑定它，不设适配器）
 */
public class FancyCoverFlow extends Gallery {

    public FancyCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
