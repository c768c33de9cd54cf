/*
 * Login-password menu with a back control and two rows. Both rows open FindPasswordActivity, and
 * they differ only in the "state" extra each passes. The back control and the system back key end
 * the page through $finish.
 */
package com.jalritia.jy.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritia.jy.R;

public class SetDengluPasswordActivity extends BaseThemeSettingActivity {
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title_biaoti;
    private SharedPreferences pre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the fullscreen window flag before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_set_denglu_password);
        ButterKnife.bind(this);
        initView();
    }


    public void initView() {
        title_biaoti.setText("登录密码");
        imgLeft.setVisibility(View.VISIBLE);
        pre = getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
    }


    /**
     * Each row press builds a new Bundle. update_pasd sends "state" "5" and wangji_pasd sends "3",
     * and FindPasswordActivity receives that value.
     */
    @OnClick({R.id.imgLeft, R.id.update_pasd, R.id.wangji_pasd})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.update_pasd:
                Bundle bundle = new Bundle();
                bundle.putString("state", "5");
                $startActivity(FindPasswordActivity.class, bundle);
                break;
            case R.id.wangji_pasd:
                Bundle bundles = new Bundle();
                bundles.putString("state", "3");
                $startActivity(FindPasswordActivity.class, bundles);
                break;
            // The back view ends the page the same way as the system back key.
            case R.id.imgLeft:
                $finish();
                Log.d("Hao", "返回");
                break;
        }

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        $finish();
    }
}
