/*
 * Builds an update-notice dialog through a chainable Builder, in the same way as the plain
 * confirmation dialog. It differs in using the shengji_ui_dialog layout, the update_mystyle theme,
 * an extra text field banbenhao and an image that flashes. create() reads the stored title,
 * message, banbenhao, labels, listeners and content view once and fills the inflated layout. It
 * then hands the image to setFlickerAnimation, which attaches an endless fade animation and
 * brightens the image's drawable with a color matrix. The two methods share the image through the
 * yuzhou_img field, so create() must assign it first.
 */
package com.jalritia.jy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.jalritia.jy.R;

/**
 * 自定义Dialog
 */
public class ShengJiCustomUiUpdateDialog extends Dialog {

    public ShengJiCustomUiUpdateDialog(Context context, int theme) {
        super(context, theme);
    }

    public ShengJiCustomUiUpdateDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        /**
         * Shown only when message is non-null; on the contentView path it is never written.
         */
        private String banbenhao;
        private String confirm_btnText;
        private String cancel_btnText;
        private View contentView;
        /**
         * Set inside create() and read by setFlickerAnimation, so it is valid only after create()
         * has run; a second create() call points it at the newer dialog's image.
         */
        private ImageView yuzhou_img;
        private OnClickListener confirm_btnClickListener;
        private OnClickListener cancel_btnClickListener;
        /**
         * A 4x5 ColorMatrix that keeps each channel and adds 99 to red, green and blue, leaving
         * alpha as is; results clamp at 255. For example, pixel (100, 50, 10) becomes (199, 149,
         * 109), while any channel at 156 or more saturates to 255. final fixes only the array
         * reference, so writing its elements before create() changes the tint.
         */
        public final float[] BT_SELECTED = new float[] {
                1, 0, 0, 0, 99, //R
                0, 1, 0, 0, 99, //G
                0, 0, 1, 0, 99, //B
                0, 0, 0, 1, 0}; //A

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The cast to String holds only for plain-text resources; styled text makes getText return
         * a CharSequence that is not a String.
         */
        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Stored as given; create() copies it into title_banbenhao only alongside a non-null
         * message.
         */
        public Builder setBanbenhao(String banbenhao) {
            this.banbenhao = banbenhao;
            return this;
        }

        public Builder setBanbenhao(int banbenhao) {
            this.banbenhao = (String) context.getText(banbenhao);
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         */
        public Builder setPositiveButton(int confirm_btnText,
                                         OnClickListener listener) {
            // The listener is kept even if null, which leaves the labelled button without any
            // click action.
            this.confirm_btnText = (String) context
                    .getText(confirm_btnText);
            this.confirm_btnClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String confirm_btnText,
                                         OnClickListener listener) {
            this.confirm_btnText = confirm_btnText;
            this.confirm_btnClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int cancel_btnText,
                                         OnClickListener listener) {
            this.cancel_btnText = (String) context
                    .getText(cancel_btnText);
            this.cancel_btnClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String cancel_btnText,
                                         OnClickListener listener) {
            this.cancel_btnText = cancel_btnText;
            this.cancel_btnClickListener = listener;
            return this;
        }

        /**
         * Order matters here: yuzhou_img must be looked up before setFlickerAnimation dereferences
         * it. For the body, a non-null message fills message_shengji and also writes banbenhao to
         * title_banbenhao. Otherwise a non-null contentView replaces every child of
         * layout_shengji, and with both null the inflated body is left unchanged.
         */
        public ShengJiCustomUiUpdateDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final ShengJiCustomUiUpdateDialog dialog = new ShengJiCustomUiUpdateDialog(context,
                    R.style.update_mystyle);
            View layout = inflater.inflate(R.layout.shengji_ui_dialog, null);
            dialog.addContentView(layout, new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));
            // The layout must contain this view with an image drawable, because
            // setFlickerAnimation calls getDrawable() on it and uses the result directly.
            yuzhou_img = (ImageView) layout.findViewById(R.id.yuzhou_img);
            // set the dialog title
            ((TextView) layout.findViewById(R.id.title_shengji)).setText(title);
            ((TextView) layout.findViewById(R.id.title_shengji)).getPaint().setFakeBoldText(true);
            // The animation is only attached here; the view starts animating once the dialog is
            // next drawn.
            setFlickerAnimation(yuzhou_img,context);
            // set the confirm button
            if (confirm_btnText != null) {
                ((Button) layout.findViewById(R.id.confirm_btn_shengji))
                        .setText(confirm_btnText);
                // A label without a listener gives a visible button that does nothing on tap;
                // neither button dismisses the dialog on its own.
                if (confirm_btnClickListener != null) {
                    ((Button) layout.findViewById(R.id.confirm_btn_shengji))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // Passes the captured final dialog and BUTTON_POSITIVE (-1) to
                                    // the stored listener.
                                    confirm_btnClickListener.onClick(dialog,
                                            BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.confirm_btn_shengji).setVisibility(
                        View.GONE);
            }
            // set the cancel button
            if (cancel_btnText != null) {
                ((Button) layout.findViewById(R.id.cancel_btn_shengji))
                        .setText(cancel_btnText);
                if (cancel_btnClickListener != null) {
                    ((Button) layout.findViewById(R.id.cancel_btn_shengji))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // BUTTON_NEGATIVE (-2) lets a single listener distinguish the
                                    // two buttons.
                                    cancel_btnClickListener.onClick(dialog,
                                            BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.cancel_btn_shengji).setVisibility(
                        View.GONE);
            }
            // set the content message
            if (message != null) {
                ((TextView) layout.findViewById(R.id.message_shengji)).setText(message);
                ((TextView) layout.findViewById(R.id.title_banbenhao)).setText(banbenhao);
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body
                ((LinearLayout) layout.findViewById(R.id.layout_shengji))
                        .removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.layout_shengji))
                        .addView(contentView, new LayoutParams(
                                LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT));
            }
            dialog.setContentView(layout);
            // Returned unshown; the caller calls show(), and the flashing begins once the dialog
            // is drawn.
            return dialog;
        }
        /**
         * 闪烁动画
         */
        private void setFlickerAnimation(ImageView iv_chat_head, Context context) {
            // Opacity runs linearly from 10% to 100% in 300 ms, then REVERSE plays it back down,
            // so one full flash takes 600 ms and repeats without end; the image never becomes
            // fully invisible.
            final Animation animation = new AlphaAnimation(0.1f, 1.0f);
            animation.setDuration(300);
            animation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
            animation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
            animation.setRepeatMode(Animation.REVERSE); // Reverse animation at the end so the image will fade back in
            // Fills the area behind the view while the animation runs, using a color resource
            // looked up through the given context.
            animation.setBackgroundColor(context.getResources().getColor(R.color.btg_global_black_title));
            iv_chat_head.setAnimation(animation);
            // Tints through the field rather than the parameter; both name the same image when
            // called from create(). The filter is applied to the drawable, not to the view.
            yuzhou_img.getDrawable().setColorFilter(new ColorMatrixColorFilter(BT_SELECTED));
        }
    }
}
