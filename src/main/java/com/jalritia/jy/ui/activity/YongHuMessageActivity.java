/*
 * The views are found once in onCreate and filled in onResume from the preferences alone, with no
 * network call. Every key falls back to an empty string, and the sex code is turned into a label.
 */
package com.jalritia.jy.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.jalritia.jy.R;
import com.jalritia.jy.app.App;

/**
 * 个人信息 (Settings first row): the member's avatar, nickname, mobile, sex and birthday from the
 * "xiaokang" preferences, read again on every resume so a nickname saved in YongHuNiChengActivity
 * shows. The nickname row opens YongHuNiChengActivity.
 */
public class YongHuMessageActivity extends BaseThemeSettingActivity {
    private SharedPreferences pre;
    private ImageView yonghu_touxiang;
    private TextView yonghu_nicheng;
    private TextView yonghu_phone;
    private TextView yonghu_xingbie;
    private TextView yonghu_shengri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_yonghu_message);
        App.activityList.add(this);
        // The same preferences are read again in each onResume, so the handle is kept in a field.
        pre = getSharedPreferences("xiaokang", MODE_PRIVATE);
        ((TextView) findViewById(R.id.title_biaoti)).setText("个人信息");
        TextView imgLeft = (TextView) findViewById(R.id.imgLeft);
        imgLeft.setVisibility(View.VISIBLE);
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                $finish();
            }
        });
        findViewById(R.id.yonghu_nicheng_rel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are passed; the nickname page has to read what it needs on its own.
                $startActivity(YongHuNiChengActivity.class);
            }
        });
        yonghu_touxiang = (ImageView) findViewById(R.id.yonghu_touxiang);
        yonghu_nicheng = (TextView) findViewById(R.id.yonghu_nicheng);
        yonghu_phone = (TextView) findViewById(R.id.yonghu_phone);
        yonghu_xingbie = (TextView) findViewById(R.id.yonghu_xingbie);
        yonghu_shengri = (TextView) findViewById(R.id.yonghu_shengri);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String member_avatar = pre.getString("member_avatar", "");
        // Picasso refuses an empty path, so an empty avatar keeps the placeholder.
        if (!TextUtils.isEmpty(member_avatar)) {
            Picasso.with(this).load(member_avatar).placeholder(R.mipmap.product_list_placeholder)
                    .error(R.mipmap.product_list_placeholder).into(yonghu_touxiang);
        }
        yonghu_nicheng.setText(pre.getString("member_name", ""));
        yonghu_phone.setText(pre.getString("member_mobile", ""));
        // 0 保密, 1 男, 2 女
        String member_sex = pre.getString("member_sex", "");
        // Any value other than "1" or "2" shows 保密, including "0" and a missing key (read as "").
        if (member_sex.equals("1")) {
            yonghu_xingbie.setText("男");
        } else if (member_sex.equals("2")) {
            yonghu_xingbie.setText("女");
        } else {
            yonghu_xingbie.setText("保密");
        }
        // The birthday is shown exactly as stored, with no date formatting.
        yonghu_shengri.setText(pre.getString("member_birthday", ""));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes, so $finish only removes the activity from
        // App.activityList.
        super.onBackPressed();
        $finish();
    }
}
