/*
 * Interpolator giving a spring-like overshoot that settles at 1.
 */
package com.jalritia.jy.utils;

import android.view.animation.LinearInterpolator;

/**
 * 弹性插值器。
 */

public class JellyInterpolator extends LinearInterpolator {

    private float factor;

    public JellyInterpolator() {
        factor = 0.15f;
    }

    /**
     * 按指数衰减的正弦曲线，产生回弹效果
     *
     * @param input
     * @return
     */

    @Override
    public float getInterpolation(float input) {
        // At input 0 this is sin(-π/2) + 1 = 0; by input 1 the 2^-10 factor keeps it within about
        // 0.001 of 1.
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }

}
