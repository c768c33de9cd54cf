/*
 * Plain holder pairing a title and icon with an Intent; all three fields start null.
 */
package com.jalritia.jy.utils;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * 裁剪选项
 */

public class CropOption {
    public CharSequence title;
    public Drawable icon;
    public Intent appIntent;
}
