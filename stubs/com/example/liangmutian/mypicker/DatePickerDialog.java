// Stand-in for mypicker's DatePickerDialog: year, month and day wheels (NumberPicker) in a dialog
// built in code, capped at the max date; confirm reports {year, month 1-12, day}. The select setters
// take zero-based values (value - 1), as the callers pass them.
package com.example.liangmutian.mypicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePickerDialog extends AlertDialog {
    public interface OnDateSelectedListener {
        void onDateSelected(int[] dates);

        void onCancel();
    }

    private DatePickerDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private static final int MIN_YEAR = 1900;
        private final Context context;
        private OnDateSelectedListener listener;
        private int year = MIN_YEAR, month = 1, day = 1;
        private int maxYear = 2100, maxMonth = 12, maxDay = 31;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSelectYear(int year) {
            this.year = year + 1;
            return this;
        }

        public Builder setSelectMonth(int month) {
            this.month = month + 1;
            return this;
        }

        public Builder setSelectDay(int day) {
            this.day = day + 1;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder setMaxMonth(int maxMonth) {
            this.maxMonth = maxMonth;
            return this;
        }

        public Builder setMaxDay(int maxDay) {
            this.maxDay = maxDay;
            return this;
        }

        public DatePickerDialog create() {
            DatePickerDialog dialog = new DatePickerDialog(context);
            final NumberPicker y = new NumberPicker(context);
            final NumberPicker m = new NumberPicker(context);
            final NumberPicker d = new NumberPicker(context);
            y.setMinValue(MIN_YEAR);
            y.setMaxValue(maxYear);
            m.setMinValue(1);
            d.setMinValue(1);
            y.setValue(year);
            m.setMaxValue(12);
            m.setValue(month);
            d.setMaxValue(31);
            d.setValue(day);
            final NumberPicker.OnValueChangeListener limit = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    m.setMaxValue(y.getValue() == maxYear ? maxMonth : 12);
                    int days = new GregorianCalendar(y.getValue(), m.getValue() - 1, 1)
                            .getActualMaximum(Calendar.DAY_OF_MONTH);
                    d.setMaxValue(y.getValue() == maxYear && m.getValue() == maxMonth ? Math.min(days, maxDay) : days);
                }
            };
            limit.onValueChange(y, 0, 0);
            LinearLayout row = new LinearLayout(context);
            for (NumberPicker w : new NumberPicker[]{y, m, d}) {
                w.setWrapSelectorWheel(false);
                w.setOnValueChangedListener(limit);
                row.addView(w, new LinearLayout.LayoutParams(0, -2, 1));
            }
            dialog.setView(row);
            dialog.setButton(BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    limit.onValueChange(y, 0, 0);
                    listener.onDateSelected(new int[]{y.getValue(), m.getValue(), d.getValue()});
                }
            });
            dialog.setButton(BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    listener.onCancel();
                }
            });
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface di) {
                    listener.onCancel();
                }
            });
            return dialog;
        }
    }
}
