/*
 * Plays a short pulse on a view: it grows to 120% about its own center and shrinks back.
 */
package com.jalritia.jy.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * 底部导航点击时的弹跳动画
 */
public class CircleAnimateUtils {

    public static void handleAnimate(View view) {
        ScaleAnimation animation = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(150);
        // With one reversed repeat, the view takes 150 ms to grow and 150 ms to shrink back to
        // normal size.
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }
}
