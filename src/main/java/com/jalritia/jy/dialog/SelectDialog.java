/*
 * Builds its whole layout in code: a white vertical panel that holds a ListView of the given names
 * and a 48 dp cancel bar, shown at the bottom of the screen at full width. A tap on a name is
 * first passed to the listener and then dismisses the dialog. The cancel bar and a touch outside
 * only dismiss it.
 */
package com.jalritia.jy.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * 底部弹出的选项列表：点一项回调SelectDialogListener并关闭，点“取消”直接关闭
 */
public class SelectDialog extends Dialog {

    private final Activity activity;
    private final SelectDialogListener mListener;
    private final List<String> mName;

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        this.activity = activity;
        this.mListener = listener;
        this.mName = names;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts dp to pixels for the cancel bar: at density 2.0 its 48 dp become 96 px, and the
        // int cast drops any fraction.
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        ListView listView = new ListView(activity);
        listView.setId(android.R.id.list);
        // Each name becomes one row of the platform's single-line layout, in list order.
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, mName));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the index into names, so 0 means the first name; the listener runs
                // before the dialog is dismissed.
                mListener.onItemClick(parent, view, position, id);
                dismiss();
            }
        });
        root.addView(listView);
        TextView quxiao = new TextView(activity);
        quxiao.setText("取消");
        quxiao.setTextSize(16);
        quxiao.setTextColor(0xff333333);
        quxiao.setGravity(Gravity.CENTER);
        quxiao.setBackgroundColor(0xffeeeeee);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(quxiao, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        setContentView(root);
        Window window = getWindow();
        // These window settings come after setContentView: the gravity pins the panel to the
        // bottom, and the layout stretches it across the screen while its height wraps the
        // content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
