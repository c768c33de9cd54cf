// Stand-in for Android-PickerView's OptionsPickerView: three linked wheels (NumberPicker) in a dialog,
// built in code; confirm reports the three chosen indices.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private boolean cyclic1, cyclic2, cyclic3, outSideCancelable = true;
        private int option1, option2, option3;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Labels are not drawn by this stand-in. */
        public Builder isCenterLabel(boolean isCenterLabel) {
            return this;
        }

        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            this.cyclic1 = cyclic1;
            this.cyclic2 = cyclic2;
            this.cyclic3 = cyclic3;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            this.option1 = option1;
            this.option2 = option2;
            this.option3 = option3;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Builder b;
    private List<String> items1;
    private List<List<String>> items2;
    private List<List<List<String>>> items3;

    private OptionsPickerView(Builder builder) {
        b = builder;
    }

    public void setPicker(ArrayList<String> options1Items, ArrayList<List<String>> options2Items,
                          ArrayList<List<List<String>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
    }

    public void show() {
        final NumberPicker w1 = new NumberPicker(b.context);
        final NumberPicker w2 = new NumberPicker(b.context);
        final NumberPicker w3 = new NumberPicker(b.context);
        fill(w1, items1, b.option1, b.cyclic1);
        // items2 and items3 are read directly, so a one- or two-level picker with null lower lists
        // fails here, while the library hides those wheels instead.
        fill(w2, items2.get(w1.getValue()), b.option2, b.cyclic2);
        fill(w3, items3.get(w1.getValue()).get(w2.getValue()), b.option3, b.cyclic3);
        NumberPicker.OnValueChangeListener relink = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == w1) fill(w2, items2.get(newVal), 0, b.cyclic2);
                fill(w3, items3.get(w1.getValue()).get(w2.getValue()), 0, b.cyclic3);
            }
        };
        w1.setOnValueChangedListener(relink);
        w2.setOnValueChangedListener(relink);
        LinearLayout row = new LinearLayout(b.context);
        for (NumberPicker w : new NumberPicker[]{w1, w2, w3}) {
            row.addView(w, new LinearLayout.LayoutParams(0, -2, 1));
        }
        final AlertDialog dialog = new AlertDialog.Builder(b.context).setView(row)
                .setNegativeButton("取消", null).setPositiveButton("确定", null).create();
        dialog.setCanceledOnTouchOutside(b.outSideCancelable);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A wheel set without a scroll is not relinked, so the lower levels are kept in range.
                int o1 = w1.getValue();
                int o2 = Math.min(w2.getValue(), items2.get(o1).size() - 1);
                int o3 = Math.min(w3.getValue(), items3.get(o1).get(o2).size() - 1);
                dialog.dismiss();
                b.listener.onOptionsSelect(o1, o2, o3, v);
            }
        });
    }

    private static void fill(NumberPicker wheel, List<String> items, int selected, boolean cyclic) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(items.size() - 1, 0));
        wheel.setDisplayedValues(items.isEmpty() ? new String[]{""} : items.toArray(new String[0]));
        wheel.setValue(Math.min(selected, wheel.getMaxValue()));
        wheel.setWrapSelectorWheel(cyclic);
    }
}
