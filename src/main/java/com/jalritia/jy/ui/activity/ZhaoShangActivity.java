/*
 * Shows a full-screen static layout titled 招商 and registers itself in App.activityList. The
 * title-bar back arrow and the back key both leave through $finish.
 */
package com.jalritia.jy.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalritia.jy.R;
import com.jalritia.jy.app.App;

/**
 * 招商 (home 招商 button): a title-and-back page like XinPingActivity.
 */
public class ZhaoShangActivity extends BaseThemeSettingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_zhaoshang);
        App.activityList.add(this);
        ((TextView) findViewById(R.id.title_biaoti)).setText("招商");
        TextView imgLeft = (TextView) findViewById(R.id.imgLeft);
        imgLeft.setVisibility(View.VISIBLE);
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                $finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes, so $finish only takes the activity out of
        // App.activityList.
        super.onBackPressed();
        $finish();
    }
}
