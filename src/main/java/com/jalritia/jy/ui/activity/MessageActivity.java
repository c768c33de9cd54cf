/*
 * Message screen: onCreate makes the window fullscreen, binds views and calls initView. initView
 * adds the screen to App.activityList, sets the title and shows imgLeft. An imgLeft click or the
 * back key closes the screen through $finish().
 */
package com.jalritia.jy.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritia.jy.R;
import com.jalritia.jy.app.App;

/**
 * 消息中心
 */

public class MessageActivity extends BaseThemeSettingActivity {
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title_biaoti;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.message_zhognxi);
        // Must follow setContentView; initView uses the bound fields right after.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        // This screen adds itself to App.activityList here, not in onCreate; because initView runs
        // from onCreate, it is still added once per creation.
        App.activityList.add(this);
        title_biaoti.setText("消息中心");
        imgLeft.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onResume() {
        super.onResume();


    }



    @OnClick( R.id.imgLeft)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                $finish();
                Log.d("Hao", "返回");
                break;


        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so back does only what $finish() does, the same as
        // an imgLeft click.
        $finish();

    }
}
