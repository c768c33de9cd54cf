/*
 * Draws a round gauge: a circle filled from the bottom up to a level derived from a value, with
 * the value's text centered on it. show turns the value into the label and a target level, then
 * redraws at once. moveWaterLine animates the level from empty up to that target. onDraw clips to
 * the circle, paints a light background and the filled band, then strokes the outline and draws
 * the text.
 */
package com.jalritia.jy.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.text.DecimalFormat;

/**
 * 财务中心的水位球：中间显示数值，水位按数值的数量级升高（100万及以上为满）
 */
public class MyView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path yuan = new Path();
    protected int shuiColor = 0xff4caf50;
    private String text = "0";
    private float shuiwei, mubiao;

    public MyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void change(float value) {
        show(value);
    }

    protected void show(double value) {
        text = new DecimalFormat("0.##").format(value);
        // The level rises by one sixth per tenfold increase and is capped at 1: 999 gives
        // log10(1000) / 6 = 0.5, 999999 or more gives 1, and negative values give 0. The label
        // keeps at most two decimals, so 3.456 shows as 3.46 and 5.0 as 5.
        mubiao = (float) Math.min(1, Math.log10(1 + Math.max(0, value)) / 6);
        shuiwei = mubiao;
        invalidate();
    }

    /**
     * 水位从底部涨到当前数值的位置
     */
    public void moveWaterLine() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, mubiao);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                shuiwei = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2 - 2;
        yuan.reset();
        yuan.addCircle(w / 2, h / 2, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(yuan);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xffeeeeee);
        canvas.drawPaint(paint);
        paint.setColor(shuiColor);
        // The band top is at center + r - 2r * level, so level 0 sits at the circle's bottom and
        // level 1 at its top; in a 200-pixel view r is 98, and level 0.5 puts the top at y = 100.
        canvas.drawRect(0, h / 2 + r - 2 * r * shuiwei, w, h, paint);
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        // The outline is stroked in the water colour, which is still set on the paint.
        canvas.drawCircle(w / 2, h / 2, r, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xff333333);
        paint.setTextSize(r / 3);
        paint.setTextAlign(Paint.Align.CENTER);
        // Shifting by half of ascent plus descent centers the glyphs vertically on the middle.
        canvas.drawText(text, w / 2, h / 2 - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
