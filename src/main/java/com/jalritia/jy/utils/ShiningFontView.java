/*
 * A TextView whose text paint is shaded by a horizontal gradient, running from text colour to
 * white and back, that slides right one step per frame. onSizeChanged builds the gradient one
 * view-width wide and just left of the view. onDraw shifts it, wraps it back to the start, and
 * schedules the next draw 80 ms later.
 */
package com.jalritia.jy.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 文字上有一道高光从左往右扫过的TextView
 */
public class ShiningFontView extends TextView {

    private LinearGradient gradient;
    private final Matrix matrix = new Matrix();
    private int kuan;
    private int pianyi;

    public ShiningFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        kuan = w;
        if (w > 0) {
            int color = getCurrentTextColor();
            // CLAMP extends the text colour beyond both ends of the gradient, so only the white
            // middle appears as a band.
            gradient = new LinearGradient(-w, 0, 0, 0, new int[]{color, 0xffffffff, color},
                    new float[]{0, 0.5f, 1}, Shader.TileMode.CLAMP);
            getPaint().setShader(gradient);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (gradient != null) {
            pianyi += kuan / 10;
            // Example: a width of 200 moves 20 per frame and wraps after passing 400, so the white
            // center travels from x = -100 to x = 300. Any width under 10 makes the step 0.
            if (pianyi > 2 * kuan) {
                pianyi = 0;
            }
            matrix.setTranslate(pianyi, 0);
            gradient.setLocalMatrix(matrix);
            postInvalidateDelayed(80);
        }
    }
}
