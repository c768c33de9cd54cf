/*
 * Gives every screen two shared exits: $startActivity opens another activity with optional extras,
 * and $finish drops the activity from App.activityList, then calls finish() only if it is not
 * already finishing.
 */
package com.jalritia.jy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jalritia.jy.app.App;

/**
 * 所有页面的父类：打开页面、关闭页面
 */
public class BaseThemeSettingActivity extends AppCompatActivity {

    public void $startActivity(Class<?> cls) {
        $startActivity(cls, null);
    }

    public void $startActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void $finish() {
        App.activityList.remove(this);
        if (!isFinishing()) {
            finish();
        }
    }
}
