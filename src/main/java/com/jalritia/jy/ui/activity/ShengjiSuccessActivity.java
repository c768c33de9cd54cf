/*
 * Shows a full-screen page with a title, a back control and text taken from the "success" intent
 * extra, and plays a sound repeatedly while the page is open. onCreate binds the views before
 * initView uses them. initView registers the activity in App.activityList, loads the sound into a
 * SoundPool and starts the handler loop. onDestroy stops the loop and releases the pool. imgLeft
 * closes the page, while fanhuiShouYes opens MainActivity and then closes it.
 */
package com.jalritia.jy.ui.activity;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritia.jy.R;
import com.jalritia.jy.app.App;

/**
 * 升级成功
 */
public class ShengjiSuccessActivity extends BaseThemeSettingActivity{
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title;
    @BindView(R.id.shengji_success)
    ImageView shengji_success;
    @BindView(R.id.success_Btns)
    TextView success_Btns;
    private static final int SOUND_LOOP = 1;
    private SoundPool sp;
    private int music;
    /**
     * Built while the activity is constructed on the main thread, so messages run on the main
     * looper and may touch the SoundPool without locking.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SOUND_LOOP){
                // Re-posting before playing keeps the loop going at a 5000 ms interval until
                // onDestroy removes SOUND_LOOP. The play arguments are volume 1.0 on both
                // channels, priority 0, no looping and normal rate.
                handler.sendEmptyMessageDelayed(SOUND_LOOP,5000);

                sp.play(music, 1.0f, 1.0f, 0, 0, 1.0f);


            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_success_shengji);
        // Must run before initView, which reads title, imgLeft and success_Btns.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        App.activityList.add(this);
        title.setText("升级完成");
        imgLeft.setVisibility(View.VISIBLE);
        // Allows up to 10 simultaneous streams on the system audio stream.
        sp = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        //声音
        music = sp.load(this, R.raw.shake, 1);

        // The first message is sent with no delay, so a play is attempted right away and then
        // every 5 seconds.
        handler.sendEmptyMessage(SOUND_LOOP);
        // If the extra is missing, this is null and the TextView shows empty text.
        String successd = getIntent().getStringExtra("success");
        success_Btns.setText(successd);
    }

    /**
     * Both ids lead here, and the branch is chosen by the clicked view's id.
     */
    @OnClick({R.id.imgLeft,R.id.fanhuiShouYes})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.imgLeft:
                $finish();
                break;
            case R.id.fanhuiShouYes:
                $startActivity(MainActivity.class);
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
        // Pending messages are removed before the pool is released, so no queued play reaches a
        // released SoundPool.
        handler.removeMessages(SOUND_LOOP);
        sp.release();
    }
}
