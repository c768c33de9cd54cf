/*
 * Upgrade-failure screen. It shows the error string passed in the launching intent and replays a
 * short sound every five seconds until destroyed. When the error is one of two exact messages, the
 * button gets a label and a handler that opens either the upgrade screen or the recharge screen
 * and closes this one. For any other text the button keeps its layout text, and initView sets no
 * listener on it. onDestroy stops the sound loop and releases the SoundPool.
 */
package com.jalritia.jy.ui.activity;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritia.jy.R;
import com.jalritia.jy.app.App;

public class ShengjiErrorActivity extends BaseThemeSettingActivity{
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title;
    @BindView(R.id.shengji_success)
    ImageView shengji_success;
    @BindView(R.id.errorName)
    TextView errorName;
    @BindView(R.id.errorBtnsShengji)
    Button errorBtnsShengji;
    private static final int MSG_PLAY_SOUND = 1;
    private SoundPool sp;
    private int music;
    /**
     * The main-thread Handler drives the sound loop. sp and music must be set before the first
     * message is delivered, which initView does.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == MSG_PLAY_SOUND) {
                // The next play is scheduled before the current one, so the loop continues every
                // 5000 ms until onDestroy removes pending messages.
                handler.sendEmptyMessageDelayed(MSG_PLAY_SOUND, 5000);
                //播放Soundpool里的音效
                sp.play(music, 1, 1, 0, 0, 1);
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除顶部状态栏；
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_error_shengji);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        App.activityList.add(this);
        title.setText("升级失败");
        imgLeft.setVisibility(View.VISIBLE);
        //Soundpool用来播放音效等短时间的资讯
        sp = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        music = sp.load(this, R.raw.shake, 1); //加载音频
        // Starts the loop right after load() is requested, so the first play can come before
        // loading has finished.
        handler.sendEmptyMessage(MSG_PLAY_SOUND); //启动播放
        String error=getIntent().getStringExtra("error");
        errorName.setText(error);
        // Only these two exact strings change the button. A differently worded error gets no
        // action from initView.
        if(error.equals("您已经是小康会员请升级消费商或金牌消费商")){
            errorBtnsShengji.setText("前往升级");
            errorBtnsShengji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    $startActivity(HuiYuanShengjiActivity.class);
                    $finish();
                }
            });
        }else if(error.equals("您的账号余额不足，请及时充值")){
            errorBtnsShengji.setText("立即充值");
            errorBtnsShengji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    $startActivity(RechargeActivity.class);
                    $finish();
                }
            });
        }
    }

    @OnClick({R.id.imgLeft})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                $finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        $finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages are removed before the pool is released and nulled. Otherwise a queued
        // message could run sp.play after release.
        handler.removeMessages(MSG_PLAY_SOUND);
        if (sp != null) {
            sp.release();
            sp = null;
        }
    }
}
