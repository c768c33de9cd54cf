/*
 * Account-security menu titled 账号安全. One row opens the login-password page. The other reads
 * member_paypwd from the "xiaokang" preferences and picks the transaction-password screen from
 * that value. The back control and the system back key end the page through $finish.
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

public class SetTransactionPasswordActivity extends BaseThemeSettingActivity {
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
        setContentView(R.layout.activity_set_transaction_password);
        ButterKnife.bind(this);
        initView();
    }


    public void initView() {
        title_biaoti.setText("账号安全");
        imgLeft.setVisibility(View.VISIBLE);
        // The "xiaokang" preferences opened here hold member_paypwd, which is read again on every
        // tap of the second row.
        pre = getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
    }


    @OnClick({R.id.imgLeft,
            R.id.rel_zhanghu_anquan01, R.id.rel_zhanghu_anquan02})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_zhanghu_anquan01://登录密码
                // Opens SetDengluPasswordActivity with no extras.
                $startActivity(SetDengluPasswordActivity.class);
                Log.d("Hao", "登录密码");
                break;
            case R.id.rel_zhanghu_anquan02://交易密码
                // Only "0" or "1" leads anywhere: "0" opens TransactionPasswordActivity and "1"
                // opens FindPasswordActivity with state "6" (修改交易密码). A missing key ("") or
                // any other value makes the tap do nothing.
                String member_paypwd = pre.getString("member_paypwd", "");
                if (member_paypwd.equals("0")) {
                    $startActivity(TransactionPasswordActivity.class);
                    Log.d("Hao", "设置交易密码");
                } else if (member_paypwd.equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("state", "6");
                    $startActivity(FindPasswordActivity.class, bundle);
                }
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
