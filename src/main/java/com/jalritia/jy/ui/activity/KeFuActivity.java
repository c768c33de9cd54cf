/*
 * Shows a screen of twelve kefu buttons plus a back control and routes each tap. onCreate makes
 * the window fullscreen, inflates activity_kefu and binds the annotated views and click handler.
 * initView then registers the activity in App.activityList, sets the title and shows imgLeft.
 * clickBtn sends btn01 to CustomerServiceActivity and btn02 to a call confirmation dialog built by
 * getTelphone. btn03 to btn12 open KeFuWenTiActivity with an int extra "num" equal to the button's
 * number, and imgLeft calls $finish.
 */
package com.jalritia.jy.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritia.jy.R;
import com.jalritia.jy.app.App;

public class KeFuActivity extends BaseThemeSettingActivity {

    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN hides the status bar for this window while the activity is in front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_kefu);
        // Binding must follow setContentView, because the views are searched for in the inflated
        // layout, and must come before initView, which dereferences title and imgLeft.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        App.activityList.add(this);
        title.setText("客服中心");
        imgLeft.setVisibility(View.VISIBLE);
    }

    /**
     * Every id in this list is wired to this one method, so a new button needs both an entry here
     * and a case in the switch; an id with no case falls through the switch and does nothing.
     */
    @OnClick({R.id.imgLeft, R.id.kefu_btn01, R.id.kefu_btn02, R.id.kefu_btn03, R.id.kefu_btn04, R.id.kefu_btn05, R.id.kefu_btn06, R.id.kefu_btn07, R.id.kefu_btn08, R.id.kefu_btn09, R.id.kefu_btn10, R.id.kefu_btn11, R.id.kefu_btn12})
    public void clickBtn(View view) {
        switch (view.getId()) {
            case R.id.kefu_btn01:
                $startActivity(CustomerServiceActivity.class);
                break;
            case R.id.kefu_btn02:
                // Opens a confirmation dialog instead of dialing straight away.
                getTelphone("400-000-0000");
                break;
            // Each "num" value equals the button's own number, 3 through 12, and KeFuWenTiActivity
            // picks its title from that value, so the two mappings must change together.
            case R.id.kefu_btn03://支付问题
                Bundle bundle01 = new Bundle();
                bundle01.putInt("num", 3);
                $startActivity(KeFuWenTiActivity.class, bundle01);
                break;
            case R.id.kefu_btn04://交易问题
                Bundle bundle02 = new Bundle();
                bundle02.putInt("num", 4);
                $startActivity(KeFuWenTiActivity.class, bundle02);
                break;
            case R.id.kefu_btn05://购物问题
                Bundle bundle03 = new Bundle();
                bundle03.putInt("num", 5);
                $startActivity(KeFuWenTiActivity.class, bundle03);
                break;
            case R.id.kefu_btn06://会员问题
                Bundle bundle04 = new Bundle();
                bundle04.putInt("num", 6);
                $startActivity(KeFuWenTiActivity.class, bundle04);
                break;
            case R.id.kefu_btn07://充值问题
                Bundle bundle05 = new Bundle();
                bundle05.putInt("num", 7);
                $startActivity(KeFuWenTiActivity.class, bundle05);
                break;
            case R.id.kefu_btn08://提现问题
                Bundle bundle06 = new Bundle();
                bundle06.putInt("num", 8);
                $startActivity(KeFuWenTiActivity.class, bundle06);
                break;
            case R.id.kefu_btn09://售后问题
                Bundle bundle07 = new Bundle();
                bundle07.putInt("num", 9);
                $startActivity(KeFuWenTiActivity.class, bundle07);
                break;
            case R.id.kefu_btn10://余额问题
                Bundle bundle08 = new Bundle();
                bundle08.putInt("num", 10);
                $startActivity(KeFuWenTiActivity.class, bundle08);
                break;
            case R.id.kefu_btn11://活动问题
                Bundle bundle09 = new Bundle();
                bundle09.putInt("num", 11);
                $startActivity(KeFuWenTiActivity.class, bundle09);
                break;
            case R.id.kefu_btn12://其他问题
                Bundle bundle10 = new Bundle();
                bundle10.putInt("num", 12);
                $startActivity(KeFuWenTiActivity.class, bundle10);
                break;
            case R.id.imgLeft:
                $finish();
                break;
        }
    }

    /**
     * Builds and shows an AlertDialog titled with the number exactly as given; only the positive
     * button dials, and the negative one just dismisses.
     */
    private void getTelphone(final String tel) {
        new AlertDialog.Builder(this)
                .setTitle(tel)
                .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dashes are stripped before the URI is built, so "400-000-0000" becomes
                        // tel:4000000000. ACTION_DIAL opens the dialer with the number filled in
                        // but does not place the call, so no call permission is needed.
                        Log.d("Hao", "拨打电话=========" + tel.replace("-", ""));
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + tel.replace("-", "")));
                        startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();

    }

    @Override
    public void onBackPressed() {
        // Runs the inherited back handling first, then $finish, the same step that imgLeft
        // triggers in clickBtn.
        super.onBackPressed();
        $finish();
    }
}
