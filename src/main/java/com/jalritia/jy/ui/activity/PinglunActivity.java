package com.jalritia.jy.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.jalritia.jy.app.App;

/**
 * 应用评分 (Settings): opens this app's page in the app store and closes; no screen of its own.
 */
public class PinglunActivity extends BaseThemeSettingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.activityList.add(this);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            Log.d("Hao", "没有应用市场");
            Toast.makeText(this, "未找到应用市场，无法评分", Toast.LENGTH_SHORT).show();
        }
        $finish();
    }
}
