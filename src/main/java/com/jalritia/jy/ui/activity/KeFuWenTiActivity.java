/*
 * Shows one kefu question screen whose title comes from the "num" extra sent by KeFuActivity.
 * onCreate makes the window fullscreen, inflates activity_kefu_wenti and binds the views. initView
 * then registers the activity in App.activityList and picks the title, and both imgLeft and the
 * back key end in $finish.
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

public class KeFuWenTiActivity extends BaseThemeSettingActivity {

    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_kefu_wenti);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        App.activityList.add(this);
        // Defaults to 0 when the extra is absent. 0, or any value outside 3 to 12, matches no
        // branch, so title keeps whatever text the layout gives it; for example, a btn05 tap in
        // KeFuActivity sends 5 and selects the third branch.
        int num = getIntent().getIntExtra("num", 0);
        if (num == 3) {
            title.setText("支付问题");
        } else if (num == 4) {
            title.setText("交易问题");
        } else if (num == 5) {
            title.setText("购物问题");
        } else if (num == 6) {
            title.setText("会员问题");
        } else if (num == 7) {
            title.setText("充值问题");
        } else if (num == 8) {
            title.setText("提现问题");
        } else if (num == 9) {
            title.setText("售后问题");
        } else if (num == 10) {
            title.setText("余额问题");
        } else if (num == 11) {
            title.setText("活动问题");
        } else if (num == 12) {
            title.setText("其他问题");
        }
        imgLeft.setVisibility(View.VISIBLE);
    }

    /**
     * Only imgLeft is wired to this method, so the switch has a single case.
     */
    @OnClick({R.id.imgLeft})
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
