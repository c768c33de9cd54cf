/*
 * Shows a plain full-screen new-products page. It sets its title, shows the back button, registers
 * itself in App.activityList and closes through $finish on a back-button tap or the system back
 * key.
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

public class XinPingActivity extends BaseThemeSettingActivity {

    @BindView(R.id.imgLeft)
    TextView imgLeft;

    @BindView(R.id.title_biaoti)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_xinping);

        // bind must follow setContentView so that the title and back views exist when they are
        // looked up.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        title.setText("新品");
        imgLeft.setVisibility(View.VISIBLE);

        App.activityList.add(this);
    }

    //OnClick所点击的控件的ID，加上Activity里面全部控件的连接，都写在这里
    @OnClick({R.id.imgLeft})
    public void clickBtn(View v) {
        switch(v.getId()) {
            case R.id.imgLeft:
                $finish();
                break;
        }
    }

    //监听Android系统的返回键
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        $finish();
    }
}
