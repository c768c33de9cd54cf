/*
 * Shows an after-sales screen with two swipeable fragment pages and a cursor view under two tab
 * labels that slides with the swipe. onCreate inflates the layout and binds views. initData then
 * builds the pager and registers the activity as its page listener, and initView sets the title
 * and measures the screen. onPageScrolled moves the cursor by the swipe offset and recolors the
 * tabs, while clickBtn jumps to a page or leaves.
 */
package com.jalritia.jy.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritia.jy.R;
import com.jalritia.jy.adapter.FragmentAdapter;
import com.jalritia.jy.app.App;
import com.jalritia.jy.ui.fragment.ShenQingJiLuFragment;
import com.jalritia.jy.ui.fragment.ShouHouShengQinFragment;

import java.util.ArrayList;

public class TuiHuoActivity extends BaseThemeSettingActivity implements ViewPager.OnPageChangeListener{


    @BindView(R.id.tab_shengqin1_tv)
    TextView tab1Tv;
    @BindView(R.id.tab_shengqin2_tv)
    TextView tab2Tv;
    @BindView(R.id.cursor_shenqing)
    View cursor;
    @BindView(R.id.viewpager_shenqing_vp)
    ViewPager thirdVp;
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title;

    private ArrayList<Fragment> fragmentsList;
    private int offset = 0;// 动画图片偏移量
    private int halfScreenWidth;
    private int screenWidth = 0;// 屏幕宽度
    private LinearLayout.LayoutParams lp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tuihuo);
        // Binding must follow setContentView so the required views exist in the inflated layout.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initView() {
        App.activityList.add(this);
        title.setText("售后申请");
        imgLeft.setVisibility(View.VISIBLE);
        //获取手机屏幕的高宽
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        // halfScreenWidth is the width of each tab's slot; it and lp are read by onPageScrolled,
        // so both are set here in onCreate before the pager is laid out and scrolls.
        halfScreenWidth = screenWidth / 2;
        // lp is the cursor's own LayoutParams object, changed in place by onPageScrolled; the cast
        // needs the cursor's parent to be a LinearLayout.
        lp = (LinearLayout.LayoutParams) cursor.getLayoutParams();
    }

    private void initData() {
        fragmentsList = new ArrayList<Fragment>();
        fragmentsList.add(new ShouHouShengQinFragment());
        fragmentsList.add(new ShenQingJiLuFragment());
        thirdVp.setAdapter(new FragmentAdapter(getSupportFragmentManager(),fragmentsList));
        thirdVp.setCurrentItem(0);
        // A limit of 2 keeps both fragments alive while the other page is shown.
        thirdVp.setOffscreenPageLimit(2);
        thirdVp.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // offset centers the cursor in a half-screen slot, for example a 1080 px screen and a 200
        // px cursor give halfScreenWidth 540 and offset (540-200)/2 = 170.
        offset = (halfScreenWidth - cursor.getLayoutParams().width) / 2;
        Log.d("111",position+"--"+positionOffset+"--"+positionOffsetPixels);
        float density = getResources().getDisplayMetrics().density;

        // position is the left page of the swipe, and positionOffsetPixels is halved so a
        // full-width swipe moves the cursor half a screen. In the example, halfway from page 0
        // (540 px) gives 270+170 = 440, and resting on page 1 gives 0+540+170 = 710.
        if (position == 0) {
            lp.leftMargin = (positionOffsetPixels / 2) + offset;
        } else if (position == 1) {
            lp.leftMargin = (positionOffsetPixels / 2) + halfScreenWidth +offset ;
        }
        cursor.setLayoutParams(lp);
        // Colors follow the left page, so during a swipe from page 0 the first tab stays red until
        // page 1 is fully in view.
        upTextcolor(position);

    }

    @Override
    public void onPageSelected(int position) {

    }
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void upTextcolor(int position) {
        if (position == 0) {
            tab1Tv.setTextColor(getResources().getColor(R.color.tv_Red));
            tab2Tv.setTextColor(getResources().getColor(R.color.ziticolor));
        } else if (position == 1) {
            tab1Tv.setTextColor(getResources().getColor(R.color.ziticolor));
            tab2Tv.setTextColor(getResources().getColor(R.color.tv_Red));
        }
    }
    @OnClick({R.id.tab_shengqin1_tv,R.id.tab_shengqin2_tv,R.id.imgLeft})
    public void clickBtn(View view){
        switch (view.getId()){
            case R.id.tab_shengqin1_tv:
                thirdVp.setCurrentItem(0);
                break;
            case R.id.tab_shengqin2_tv:
                thirdVp.setCurrentItem(1);
                break;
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
