/*
 * Builds a themed confirmation dialog from a chainable Builder. The setters only store a title,
 * message, button labels, click listeners or a replacement body view. create() reads those fields
 * once, inflates the shengji_customdialog layout into a dialog with the mystyle theme and fills in
 * its views. Because values are read only inside create(), setter calls made afterwards do not
 * change a dialog already built. A missing button label hides that button, and a message takes
 * precedence over a custom body view.
 */
package com.jalritia.jy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.jalritia.jy.R;

/**
 * 自定义Dialog
 */
public class ShengJiCustomDialog extends Dialog {

    /**
     * Used by Builder.create() with R.style.mystyle; the theme sets the window look, while the
     * Builder supplies the content.
     */
    public ShengJiCustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Uses the platform's default dialog theme; create() does not call this constructor.
     */
    public ShengJiCustomDialog(Context context) {
        super(context);
    }

    /**
     * Every field stays null until its setter runs, and create() treats null as hide this button
     * or leave this part of the layout as inflated.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String confirm_btnText;
        private String cancel_btnText;
        private View contentView;
        /**
         * Unqualified OnClickListener here is DialogInterface.OnClickListener, inherited through
         * Dialog, so it receives the dialog and a button constant rather than the clicked View.
         */
        private OnClickListener confirm_btnClickListener;
        private OnClickListener cancel_btnClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The cast to String holds only for plain-text resources; for strings carrying markup,
         * getText returns a styled CharSequence, which would raise ClassCastException.
         */
        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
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
            // The listener is stored even when null; create() then shows the labelled button
            // without any click handling.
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
         * The content block picks one of three outcomes. A non-null message is written to
         * message_shengji and any contentView is ignored. Otherwise a non-null contentView
         * replaces every child of layout_shengji, sized to wrap its content. With both null, the
         * inflated body stays unchanged. The title is always written, so a null title leaves that
         * text empty.
         */
        public ShengJiCustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final ShengJiCustomDialog dialog = new ShengJiCustomDialog(context,
                    R.style.mystyle);
            // Inflating with a null parent drops any layout params on the layout's root, so
            // addContentView supplies full width and wrap-content height instead.
            View layout = inflater.inflate(R.layout.shengji_customdialog, null);
            dialog.addContentView(layout, new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));

            // set the dialog title
            ((TextView) layout.findViewById(R.id.title_shengji)).setText(title);
            ((TextView) layout.findViewById(R.id.title_shengji)).getPaint().setFakeBoldText(true);
            // set the confirm button
            if (confirm_btnText != null) {
                ((Button) layout.findViewById(R.id.confirm_btn_shengji))
                        .setText(confirm_btnText);
                // With a label but no listener, the button stays visible yet does nothing when
                // tapped, and neither case dismisses the dialog automatically; listeners must call
                // dismiss() themselves.
                if (confirm_btnClickListener != null) {
                    ((Button) layout.findViewById(R.id.confirm_btn_shengji))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // dialog is declared final so this anonymous class can capture
                                    // it; the listener receives BUTTON_POSITIVE, which is -1 in
                                    // DialogInterface.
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
                // Same rules as the confirm button: no label means GONE, and a label without a
                // listener means a visible button with no click action.
                if (cancel_btnClickListener != null) {
                    ((Button) layout.findViewById(R.id.cancel_btn_shengji))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // BUTTON_NEGATIVE is -2, which lets one shared listener tell
                                    // the two buttons apart.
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
            // The dialog is returned unshown; the caller must call show() on it.
            return dialog;
        }
    }
}
