/*
 * Full-screen page titled 商品热卖 whose only control is the back view. That view and the system back
 * key both end the page through $finish.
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

public class SellingGoodsActivity extends BaseThemeSettingActivity {
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the fullscreen window flag before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_selling_goods);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Each created instance is added to App.activityList.
        App.activityList.add(this);
        title.setText("商品热卖");
        imgLeft.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        $finish();
    }

    /**
     * clickBtn is bound to imgLeft only, so its switch has that single case.
     */
    @OnClick(R.id.imgLeft)
    public void clickBtn(View v) {
        switch (v.getId()) {
            case R.id.imgLeft:
                $finish();
                break;
        }
    }

}
