/*
 * Screen shown after an account top-up: an integer extra picks the success or failure picture and
 * button text, and both the back view and the button close it. A SoundPool is loaded with one
 * sound on creation. A handler message loop can replay that sound every five seconds until
 * onDestroy removes the messages and frees the pool.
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

/**
 * 账户充值的页面
 */

public class AccountRechargeActivity extends BaseThemeSettingActivity {
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title;
    @BindView(R.id.account_img)
    ImageView account_img;
    @BindView(R.id.success_chongzhi)
    Button success_chongzhi;
    @BindView(R.id.account_zhifu_leixing)
    TextView account_zhifu_leixing;
    @BindView(R.id.account_zhifu_jine)
    TextView account_zhifu_jine;
    @BindView(R.id.account_yue)
    TextView account_yue;
      private int music;
    private SoundPool sp;
    private static final int SOUND_MSG =1;
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == SOUND_MSG) {
                // The message is rescheduled before the sound plays, so once one SOUND_MSG arrives
                // the sound repeats every 5000 ms until the messages are removed.
                handler.sendEmptyMessageDelayed(SOUND_MSG, 5000);
                // Plays at full volume on both channels, with priority 0, no looping and normal
                // rate.
                sp.play(music, 1, 1, 0, 0, 1);
            }
        };
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 全屏设置，隐藏窗口所有装饰
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        App.activityList.add(this);
        title.setText("账户充值");
        imgLeft.setVisibility(View.VISIBLE);
        sp = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        music = sp.load(this, R.raw.shake, 1);
        // A missing extra yields 0, so only an explicit 1 shows success; any other value shows the
        // failure state.
        int success = getIntent().getIntExtra("success", 0);
        if (success==1) {
            account_img.setImageResource(R.mipmap.img_zhcz_succeed);
            success_chongzhi.setText("完成");
        }else {
            account_img.setImageResource(R.mipmap.img_zhcz_fail);
            success_chongzhi.setText("账户充值");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        $finish();
    }

    @OnClick({R.id.imgLeft,R.id.success_chongzhi})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.imgLeft:
                $finish();
                break;
            case R.id.success_chongzhi:
                $finish();
                // Called after finishing so that the marquee animations apply to this screen's
                // exit.
                overridePendingTransition(R.anim.anim_marquee_in, R.anim.anim_marquee_out);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing queued messages stops the repeat loop, so no play call reaches the pool that is
        // released next.
        handler.removeMessages(SOUND_MSG);
        sp.release();
    }
}
