/*
 * Shows the outcome of a payment from the intent extras "pays" and "states", with a header back
 * button and two buttons that leave the screen. onCreate binds the views and fills them once, and
 * nothing reloads them later. Each exit starts another screen through the base class and then
 * finishes this one. Back and the order button both lead to AllOrdersActivity, while the home
 * button leads to MainActivity and also calls App.exit.
 */
package com.jalritia.jy.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritia.jy.R;
import com.jalritia.jy.app.App;

public class PaySuccessActivity extends BaseThemeSettingActivity {
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title;
    @BindView(R.id.dingdan_type_text)
    TextView dingdan_type_text;
    @BindView(R.id.dingdan_success_img)
    ImageView dingdan_success_img;
    @BindView(R.id.dingdan_zhifufangshi)
    TextView dingdan_zhifufangshi;
    @BindView(R.id.dingdan_date_riqi)
    TextView dingdan_date_riqi;
    /**
     * Created on first use by Toasts and reused afterwards, so a later message replaces the text
     * of the same toast.
     */
    private Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏
        setContentView(R.layout.activity_success_pay);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        App.activityList.add(this);
        title.setText("支付完成");
        imgLeft.setVisibility(View.VISIBLE);
        // Callers must pass the "pays" extra. "1" shows the success layout, and any other value
        // shows the failure layout.
        // Either way, the "states" extra is shown as the payment method.
        String states=getIntent().getStringExtra("states");
        if(getIntent().getStringExtra("pays").equals("1")){
            dingdan_type_text.setText("订单交易成功");
            dingdan_success_img.setImageResource(R.mipmap.zhifuchenggong_icon);
            dingdan_zhifufangshi.setText(states);
            dingdan_date_riqi.setText("");
        }else{
            dingdan_type_text.setText("订单交易失败");
            dingdan_success_img.setImageResource(R.mipmap.zhifushibai_icon);
            dingdan_zhifufangshi.setText(states);
            dingdan_date_riqi.setText("");
        }
    }

    @OnClick({R.id.imgLeft, R.id.chakanOrder, R.id.fanhui_shouye})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLeft://返回
                // The back arrow and chakanOrder take the same path: open AllOrdersActivity, then
                // finish this screen.
                $startActivity(AllOrdersActivity.class);
                $finish();
                break;
            case R.id.chakanOrder:
                $startActivity(AllOrdersActivity.class);
                $finish();
                break;
            case R.id.fanhui_shouye:
                $startActivity(MainActivity.class);
                $finish();
                // App.exit runs after MainActivity has been requested and this screen has been
                // finished.
                App.exit();
                break;
        }
    }

    private void Toasts(String name) {
        if (toast == null)
            toast = Toast.makeText(PaySuccessActivity.this, "", Toast.LENGTH_SHORT);
        toast.setText(name);
        toast.show();
    }


    /**
     * 重写当前界面onBackPressed方法，解决退出当前界面
     */
    @Override
    public void onBackPressed() {
        // The default back handling runs first, followed by the same move to AllOrdersActivity
        // that the back arrow makes.
        super.onBackPressed();
        $startActivity(AllOrdersActivity.class);
        $finish();
    }
}
