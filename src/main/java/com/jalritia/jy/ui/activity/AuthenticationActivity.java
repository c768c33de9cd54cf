/*
 * Shows whether real-name details are on file, based on two values read from the private
 * preferences file "xiaokang". If member_truename or member_idcard is empty, the page shows the
 * unverified state, and a click on quren_zhen_beijinse opens RenZhenXinXinActivity. Otherwise it
 * shows the name and ID in masked form. The state is drawn in onCreate and again in every
 * onResume, so it picks up details saved on the screen that was opened.
 */
package com.jalritia.jy.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritia.jy.R;
import com.jalritia.jy.app.App;

public class AuthenticationActivity extends BaseThemeSettingActivity{

    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title_biaoti;
    @BindView(R.id.shiming_renzhengImg)
    ImageView shiming_renzhengImg;
    @BindView(R.id.AuthenticationInformation)
    TextView AuthenticationInformation;

    @BindView(R.id.rapid_upgrade_renzheng)
    TextView rapid_upgrade_renzheng;

    @BindView(R.id.setting_tuandui_shenfen)
    TextView setting_tuandui_shenfen;
    @BindView(R.id.identityStatus)
    TextView identityStatus;

    @BindView(R.id.quren_zhen_beijinse)
    RelativeLayout quren_zhen_beijinse;

    private SharedPreferences pre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window; the flag is set before the content view is
        // attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_authentication);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化系统
     */
    private void initView() {
        App.activityList.add(this);
        title_biaoti.setText("实名认证");
        imgLeft.setVisibility(View.VISIBLE);
        pre = getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
        getRenzhengInitView();

    }

    private void getRenzhengInitView() {
        // The default is an empty string, so a missing key counts as unverified, the same as a
        // blank value.
        String member_idcard = pre.getString("member_idcard", "");
        String member_truename = pre.getString("member_truename", "");

        if (TextUtils.isEmpty(member_truename) || TextUtils.isEmpty(member_idcard)) {
            shiming_renzhengImg.setImageResource(R.mipmap.real_name_authentication_loss_icon);
            quren_zhen_beijinse.setBackgroundColor(getResources().getColor(R.color.lanse));
            AuthenticationInformation.setText("未认证，点击填写认证信息!");
            AuthenticationInformation.setClickable(true);
            rapid_upgrade_renzheng.setText("");
            setting_tuandui_shenfen.setText("");
            identityStatus.setText("未认证");
        } else {
            shiming_renzhengImg.setImageResource(R.mipmap.real_name_authentication_adopt_icon);
            quren_zhen_beijinse.setBackgroundColor(getResources().getColor(R.color.my_bule_yanse));
            AuthenticationInformation.setClickable(false);
            AuthenticationInformation.setText("已认证");

            // Only the last character of the name is shown, after an asterisk; a three-character
            // name becomes an asterisk followed by its third character.
            String s = member_truename.substring(member_truename.length() - 1, member_truename.length());
            rapid_upgrade_renzheng.setText("*" + s);
            // Shows the last four characters of the ID after a fixed mask; an ID ending in 1234
            // displays as **** **** **** ***1234.
            String s1 = member_idcard.substring(member_idcard.length() - 4, member_idcard.length());
            setting_tuandui_shenfen.setText("**** **** **** ***" + s1);
            identityStatus.setText("已认证");
        }
    }
    @OnClick({R.id.imgLeft,R.id.quren_zhen_beijinse})
    public void clickBtn(View v) {
        switch (v.getId()) {
            case R.id.imgLeft:
                $finish();
                break;
            case R.id.quren_zhen_beijinse:
                // Preferences are read again at click time instead of relying on what the screen
                // shows, so only a user who is still unverified is sent to RenZhenXinXinActivity;
                // for a verified user the click only logs.
                String member_idcard = pre.getString("member_idcard", "");
                String member_truename = pre.getString("member_truename", "");
                if (TextUtils.isEmpty(member_truename) || TextUtils.isEmpty(member_idcard)) {
                    $startActivity(RenZhenXinXinActivity.class);
                    Log.d("Hao","去认证");
                }else {
                    Log.d("Hao","不做处理");

                }

                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Redraws on return from RenZhenXinXinActivity, so newly saved details appear without a
        // restart; on first launch this repeats the drawing done in onCreate.
        getRenzhengInitView();
        Log.d("Hao","onResume()");

    }

    @Override
    public void onBackPressed() {
        // $finish runs after the default back handling, the same as on the imgLeft path in
        // clickBtn.
        super.onBackPressed();
        $finish();
    }
}
