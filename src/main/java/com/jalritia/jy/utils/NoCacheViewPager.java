/*
 * A ViewPager whose page-change listener is declared by its own nested interface.
 * setOnPageChangeListener wraps such a listener in the framework's listener and forwards each of
 * the three callbacks unchanged. Inside this class the simple name OnPageChangeListener means the
 * nested interface, so the framework type is written in full.
 */
package com.jalritia.jy.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 订单页的ViewPager，带自己的页面切换监听接口
 */
public class NoCacheViewPager extends ViewPager {

    public NoCacheViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPageChangeListener(final OnPageChangeListener listener) {
        // This overloads rather than overrides the framework method because its parameter type
        // differs; passing null clears the listener.
        super.setOnPageChangeListener(listener == null ? null : new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Has the same three callbacks as the framework listener, so each one is forwarded with its
     * arguments unchanged.
     */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
