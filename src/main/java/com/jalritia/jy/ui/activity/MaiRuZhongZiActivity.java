/*
 * Screen with a title and a back control. onCreate makes the window fullscreen, binds views, adds
 * itself to App.activityList and calls initView to set the title and show imgLeft. An imgLeft
 * click and the back key both end the screen with $finish().
 */
package com.jalritia.jy.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritia.jy.R;
import com.jalritia.jy.app.App;

public class MaiRuZhongZiActivity extends BaseThemeSettingActivity{

    @BindView(R.id.title_biaoti)
    TextView title;
    @BindView(R.id.imgLeft)
    TextView imgLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mairu_zongzi);
        // Binding has to come after setContentView, and initView reads the bound fields, so this
        // order is required.
        ButterKnife.bind(this);
        App.activityList.add(this);
        initView();

    }
    private void initView() {
        title.setText("买入种子");
        // imgLeft is shown because clickBtn handles a click on it as back.
        imgLeft.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.imgLeft)
    public void clickBtn(View view) {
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
}
