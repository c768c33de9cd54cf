/*
 * Builds a small white bold label on a red rounded background, hidden at first. The constructor
 * puts a new FrameLayout where the target was, at the same index and with the same layout params.
 * The target goes into that frame at full size, with the badge on top of it. show() turns the
 * position and margin into FrameLayout gravity and margins; the setters take effect only on the
 * next show().
 */
package com.jalritia.jy.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 挂在目标view角上的数字角标：目标view被包进一个FrameLayout，角标叠在它上面
 */
public class BadgeView extends TextView {

    /**
     * Codes up to 2 mean top and odd codes mean left, so 1 is top left, 2 top right, 3 bottom left
     * and 4 bottom right.
     */
    public static final int POSITION_TOP_RIGHT = 2;

    private int badgePosition = POSITION_TOP_RIGHT;
    private int badgeMargin;

    public BadgeView(Context context, View target) {
        super(context);
        // Sizes are given in dp and turned into pixels; at density 2.0 the 16 dp minimum becomes
        // 32 px.
        float density = getResources().getDisplayMetrics().density;
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(11);
        setGravity(Gravity.CENTER);
        setMinWidth((int) (16 * density));
        setMinHeight((int) (16 * density));
        setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xffff3b30);
        bg.setCornerRadius(8 * density);
        setBackground(bg);
        setVisibility(GONE);
        ViewGroup parent = (ViewGroup) target.getParent();
        // A target with no parent gets no wrapper, and the badge is then not attached to any view.
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout container = new FrameLayout(context);
            parent.addView(container, index, lp);
            container.addView(target, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this);
        }
    }

    public void setBadgeMargin(int margin) {
        badgeMargin = margin;
    }

    public void setBadgePosition(int position) {
        badgePosition = position;
    }

    public void show() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // For example, position 3: 3 is not ≤ 2, so bottom; 3 % 2 is 1, so left.
        int shang = badgePosition <= POSITION_TOP_RIGHT ? Gravity.TOP : Gravity.BOTTOM;
        int zuo = badgePosition % 2 == 1 ? Gravity.LEFT : Gravity.RIGHT;
        lp.gravity = shang | zuo;
        // The same pixel margin applies on all four sides.
        lp.setMargins(badgeMargin, badgeMargin, badgeMargin, badgeMargin);
        setLayoutParams(lp);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
