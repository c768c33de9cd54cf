// Stand-in for the AlertView library: an action sheet (AlertDialog list) of the destructive items,
// then the other items, numbered from 0; the cancel button reports -1.
package com.bigkoo.alertview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class AlertView {
    public enum Style { ActionSheet }

    private final AlertDialog.Builder builder;

    /**
     * msg and style are ignored in this stub, which always builds a plain list dialog, while the
     * AlertView library shows the message and also has an Alert style.
     */
    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, final OnItemClickListener onItemClickListener) {
        int d = destructive == null ? 0 : destructive.length;
        int o = others == null ? 0 : others.length;
        String[] items = new String[d + o];
        if (d > 0) System.arraycopy(destructive, 0, items, 0, d);
        if (o > 0) System.arraycopy(others, 0, items, d, o);
        builder = new AlertDialog.Builder(context).setTitle(title).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onItemClickListener.onItemClick(AlertView.this, which);
            }
        }).setNegativeButton(cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onItemClickListener.onItemClick(AlertView.this, -1);
            }
        });
    }

    public AlertView setCancelable(boolean isCancelable) {
        builder.setCancelable(isCancelable);
        return this;
    }

    public void show() {
        builder.show();
    }
}
