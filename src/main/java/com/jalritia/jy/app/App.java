/*
 * Keeps a static list of open activities that exit finishes in one pass, and clears the login data
 * kept in the xiaokang preferences on logout. Both methods are static, so they can be called
 * without an App instance.
 */
package com.jalritia.jy.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用：记录打开的页面，退出时逐个关闭；注销时清除登录信息
 */
public class App extends Application {

    public static List<Activity> activityList = new ArrayList<Activity>();

    /**
     * 关闭所有页面（不结束进程，调用者已先打开下一个页面）
     */
    public static void exit() {
        // Loops over a copy, so a change to activityList made during finish() cannot disturb the
        // iteration; activities that are already finishing are skipped.
        for (Activity activity : new ArrayList<Activity>(activityList)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }

    /**
     * 注销：清除登录状态、token、member_* 信息、密码、订单角标和意见反馈次数
     */
    public static void clearUser(Context context) {
        SharedPreferences pre = context.getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pre.edit();
        for (String key : pre.getAll().keySet()) {
            if (key.startsWith("member_")) {
                edit.remove(key);
            }
        }
        edit.remove("token");
        edit.remove("password");
        edit.remove("shop_state_fukuan");
        edit.remove("shop_state_fahuo");
        edit.remove("shop_state_shouhuo");
        edit.remove("tijiaoState");
        // The login flag is set to 0 rather than removed; commit writes synchronously, so the data
        // is gone by the time the method returns.
        edit.putInt("denglu_zhuangtai", 0);
        edit.commit();
    }
}
