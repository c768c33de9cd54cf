/*
 * Offers three buttons whose clicks go to clickBtn: one closes the screen, one closes it with a
 * slide-down animation, and one opens a dialog. After the dialog is shown, a runnable is posted on
 * a Handler; 8000 ms later it dismisses the dialog, finishes the screen with the slide-down
 * animation and shows a toast. Cancelling the dialog, or destroying the activity, removes all
 * pending callbacks from that handler so the delayed finish does not run.
 */
package com.jalritia.jy.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritia.jy.R;
import com.jalritia.jy.app.App;

public class PcActivity extends BaseThemeSettingActivity {
    @BindView(R.id.closepc)
    Button closepc;
    @BindView(R.id.pcBtnLogin)
    Button pcBtnLogin;
    @BindView(R.id.quxiaoLogin)
    Button quxiaoLogin;
    /**
     * Created by each getDialgo call and null until the first confirm, which is why onDestroy
     * checks it before use.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏
        setContentView(R.layout.activity_pc);
        ButterKnife.bind(this);
        App.activityList.add(this);
    }

    @OnClick({R.id.closepc, R.id.pcBtnLogin, R.id.quxiaoLogin})
    public void clickBtn(View view) {
        switch (view.getId()) {
            case R.id.closepc:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.pcBtnLogin://确认登录
                getDialgo();
                break;
            case R.id.quxiaoLogin://取消登录
                finish();
                overridePendingTransition(0, R.anim.slide_down_out);
                break;
        }
    }

    private void getDialgo() {
        final Dialog dialog = new Dialog(this, R.style.Theme_dialog);
        dialog.setContentView(R.layout.layout_dialog);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                // handler is assigned right after show, in the same call and before the user can
                // cancel, so it is set by the time this runs.
                handler.removeCallbacksAndMessages(null);
            }
        });
        dialog.show();
        handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                finish();
                overridePendingTransition(0, R.anim.slide_down_out);
                // The toast uses the application context because the activity has just been
                // finished.
                Toast.makeText(PcActivity.this.getApplicationContext(), "登录成功", Toast.LENGTH_SHORT).show();
            }
        };
        // 8000 ms delay; if the dialog is cancelled first, onCancel removes this runnable.
        handler.postDelayed(runnable, 8000);
    }

    /**
     * 重写当前界面onBackPressed方法，解决退出当前界面
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(0, R.anim.slide_down_out);
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

}
