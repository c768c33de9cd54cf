/*
 * A Dialog pinned to the bottom of the screen at full width, whose content view slides up on show
 * and slides down before dismiss. Durations and height are set through chainable setters before
 * show. show clears the closing flag and starts the slide-in; dismiss starts the slide-out, and
 * the window really closes only in the animation's end action.
 */
package com.jalritia.jy.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 从底部滑入、滑出的对话框
 */
public class MyDialog extends Dialog {

    private int inDuration = 200;
    private int outDuration = 200;
    private int heightParam = ViewGroup.LayoutParams.WRAP_CONTENT;
    private View contentView;
    /**
     * True while the slide-out runs, so repeated dismiss calls return early instead of restarting
     * it; show clears it.
     */
    private boolean guanbiZhong;

    public MyDialog(Activity context, int themeResId) {
        super(context, themeResId);
    }

    public MyDialog inDuration(int duration) {
        inDuration = duration;
        return this;
    }

    public MyDialog outDuration(int duration) {
        outDuration = duration;
        return this;
    }

    public MyDialog heightParam(int height) {
        heightParam = height;
        return this;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        contentView = view;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, heightParam);
        guanbiZhong = false;
        if (contentView != null) {
            contentView.animate().cancel();
            // The view starts one screen height below its place, so the slide begins off-screen;
            // the cancel above first stops any slide-out still running.
            contentView.setTranslationY(getContext().getResources().getDisplayMetrics().heightPixels);
            contentView.animate().translationY(0).setDuration(inDuration).start();
        }
    }

    @Override
    public void dismiss() {
        // If no view came through setContentView(View), or the dialog is not showing, it closes at
        // once without animation.
        if (contentView == null || !isShowing()) {
            super.dismiss();
            return;
        }
        if (guanbiZhong) {
            return;
        }
        guanbiZhong = true;
        contentView.animate().cancel();
        // The target is at least 1 pixel even for a view with no height yet. The end action calls
        // Dialog's own dismiss, which skips this override.
        contentView.animate().translationY(Math.max(contentView.getHeight(), 1)).setDuration(outDuration)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        MyDialog.super.dismiss();
                    }
                }).start();
    }
}
