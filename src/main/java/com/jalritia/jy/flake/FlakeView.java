/*
 * Animates filled circles falling down the view. addFlakes appends circles, each stored as a float
 * array of x fraction, y, speed and radius. An infinitely repeating ValueAnimator moves every
 * circle on each frame and calls invalidate so that onDraw repaints them. Attaching the view to a
 * window resumes the animation, and detaching cancels it. A circle that drops below the bottom is
 * moved back above the top at a new random x, so the circle count only grows through addFlakes.
 */
package com.jalritia.jy.flake;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

/**
 * 奖励弹窗里飘落的金币：addFlakes加入金币，动画运行时不断下落，落到底部后从顶部重新落下
 */
public class FlakeView extends View {

    /** 每个金币：x（占宽度的比例）、y、速度（像素/秒）、半径 */
    private final ArrayList<float[]> flakes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    private final float density;
    private long prevTime;

    public FlakeView(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        paint.setColor(0xffffc107);
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long now = System.currentTimeMillis();
                // Seconds since the previous frame, capped at 0.1 so a stalled frame can't make
                // circles jump; e.g. 16 ms gives 0.016, and a 200 px/s circle moves 3.2 px.
                float secs = Math.min(0.1f, (now - prevTime) / 1000f);
                prevTime = now;
                for (float[] flake : flakes) {
                    flake[1] += flake[2] * secs;
                    // A circle is recycled once its top edge (y minus radius) is past the bottom,
                    // and it restarts with its bottom edge exactly at the top.
                    if (flake[1] - flake[3] > getHeight()) {
                        flake[0] = random.nextFloat();
                        flake[1] = -flake[3];
                    }
                }
                invalidate();
            }
        });
    }

    public void addFlakes(int quantity) {
        for (int i = 0; i < quantity; i++) {
            // Radius of 6 to 16 dp, converted to pixels with the display density.
            float banjing = (6 + random.nextFloat() * 10) * density;
            // Starts between one radius and 200 dp plus a radius above the top, so circles enter
            // staggered; speed is 80 to 240 dp per second.
            flakes.add(new float[]{random.nextFloat(), -banjing - random.nextFloat() * 200 * density,
                    (80 + random.nextFloat() * 160) * density, banjing});
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        resume();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pause();
    }

    public void resume() {
        // Resetting the clock stops the first frame after a pause from counting the paused time.
        prevTime = System.currentTimeMillis();
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void pause() {
        animator.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (float[] flake : flakes) {
            // The x fraction is scaled by the current width, so positions follow a resize.
            canvas.drawCircle(flake[0] * getWidth(), flake[1], flake[3], paint);
        }
    }
}
