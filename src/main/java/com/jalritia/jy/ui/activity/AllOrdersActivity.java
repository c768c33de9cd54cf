/*
 * Shows the user's orders as six swipeable pages, each a separate fragment, under a row of six
 * tabs with a sliding indicator line. initLine sizes the indicator to one sixth of the screen
 * width. initView sets up the tab click handlers and creates the page list, and initFragment then
 * fills that list and attaches it to the NoCacheViewPager. Tab clicks and swipes both move the
 * same pager: onPageScrolled slides the indicator along with the finger, and onPageSelected snaps
 * it into place and recolors the labels. The starting page comes from the integer extra "type" of
 * the launching intent.
 */
package com.jalritia.jy.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritia.jy.R;
import com.jalritia.jy.app.App;
import com.jalritia.jy.ui.fragment.DingDanDaiFaHuoFragment;
import com.jalritia.jy.ui.fragment.DingDanDaiFuKuanFragment;
import com.jalritia.jy.ui.fragment.DingDanDaiShouHuoFragment;
import com.jalritia.jy.ui.fragment.DingDanQuanBuFragment;
import com.jalritia.jy.ui.fragment.DingDanYiQuXiaoFragment;
import com.jalritia.jy.ui.fragment.DingDanYiWanChengFragment;
import com.jalritia.jy.utils.NoCacheViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单：全部
 */

public class AllOrdersActivity extends BaseThemeSettingActivity implements NoCacheViewPager.OnPageChangeListener {
    @BindView(R.id.third_vp_grade_quanbu_dingdan)
    NoCacheViewPager thirdVp;

    @BindView(R.id.linear_quanbu)
    LinearLayout linear_quanbu;
    @BindView(R.id.linear_daifukuan)
    LinearLayout linear_daifukuan;
    @BindView(R.id.linear_daishouhuo)
    LinearLayout linear_daishouhuo;
    @BindView(R.id.linear_yiwancheng)
    LinearLayout linear_yiwancheng;
    @BindView(R.id.linear_quxiao)
    LinearLayout linear_quxiaodingdan;
    @BindView(R.id.linear_daifahuo)
    LinearLayout linear_daifahuo;

    @BindView(R.id.text_quanbu)
    TextView text_quanbu;
    @BindView(R.id.text_daifukuan)
    TextView text_daifukuan;
    @BindView(R.id.text_daishouhuo)
    TextView text_daishouhuo;
    @BindView(R.id.text_yiwancheng)
    TextView text_yiwancheng;
    @BindView(R.id.text_quxiao)
    TextView text_quxiaodingdan;
    @BindView(R.id.text_daifahuo)
    TextView text_daifahuo;

    @BindView(R.id.img_line_quanbudingdan)
    ImageView img_line;
    @BindView(R.id.title_biaoti)
    TextView title;
    @BindView(R.id.imgLeft)
    TextView imgLeft;

    private FragmentPagerAdapter mAdapter;
    private List<Fragment> mDatas;

    private DingDanQuanBuFragment mSDF;
    private DingDanDaiFuKuanFragment mCPF;
    private DingDanDaiShouHuoFragment mPPF;
    private DingDanYiWanChengFragment mSSF;
    private DingDanYiQuXiaoFragment mSXF;
    private DingDanDaiFaHuoFragment mDFH;

    private int unselect_color;
    private int select_color;
    /**
     * Width of one page step in pixels, recomputed on every scroll callback from the pager's width
     * plus its page margin.
     */
    private Integer viewPagerW = 0;

    /**
     * Width of one tab and of the indicator in pixels; tab i starts at i times this value.
     */
    private int mScreen1_6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From Lollipop on, the content is laid out under a transparent status bar and the
        // navigation bar is painted in the title color; older versions keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(getResources().getColor(R.color.title_bg));
        }

        setContentView(R.layout.activity_allorders);
        ButterKnife.bind(this);

        App.activityList.add(this);
        // initView must run before initFragment because it creates mDatas, which initFragment
        // fills and hands to the adapter.
        initLine();
        initView();
        initFragment();
    }

    /**
     * 初始化订单分页
     */

    private void initFragment() {

        mSDF = new DingDanQuanBuFragment();
        mCPF = new DingDanDaiFuKuanFragment();
        mDFH = new DingDanDaiFaHuoFragment();
        mPPF = new DingDanDaiShouHuoFragment();
        mSSF = new DingDanYiWanChengFragment();
        mSXF = new DingDanYiQuXiaoFragment();
        // The order of these adds fixes each fragment's page index, and it must match the indices
        // given to the tab listeners in initView and the cases in onPageSelected: 0 mSDF, 1 mCPF,
        // 2 mDFH, 3 mPPF, 4 mSSF, 5 mSXF.
        mDatas.add(mSDF);
        mDatas.add(mCPF);
        mDatas.add(mDFH);
        mDatas.add(mPPF);
        mDatas.add(mSSF);
        mDatas.add(mSXF);

        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mDatas == null ? 0 : mDatas.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mDatas.get(position);
            }
        };
        thirdVp.setAdapter(mAdapter);
        thirdVp.setOnPageChangeListener(this);
        // A missing extra defaults to page 0; a value of 2, for example, opens the pager on mDFH,
        // the third page.
        int types = getIntent().getIntExtra("type", 0);
        thirdVp.setCurrentItem(types);
    }

    /**
     * 初始化
     */

    private void initLine() {
        title.setText("我的订单");
        imgLeft.setVisibility(View.VISIBLE);

        // Example: on a screen 1080 pixels wide, each tab and the indicator are 180 pixels wide.
        mScreen1_6 = AllOrdersActivity.getScreenWidth(this) / 6;
        ViewGroup.LayoutParams lp = img_line.getLayoutParams();
        lp.width = mScreen1_6;
        img_line.setLayoutParams(lp);
    }

    /**
     * 注册点击事件
     */

    private void initView() {

        select_color = getResources().getColor(R.color.tv_Red);
        unselect_color = getResources().getColor(R.color.table_boder_color);

        mDatas = new ArrayList<Fragment>();
        linear_quanbu.setOnClickListener(new MyOnClickListenser(0));
        linear_daifukuan.setOnClickListener(new MyOnClickListenser(1));
        linear_daifahuo.setOnClickListener(new MyOnClickListenser(2));
        linear_daishouhuo.setOnClickListener(new MyOnClickListenser(3));
        linear_yiwancheng.setOnClickListener(new MyOnClickListenser(4));
        linear_quxiaodingdan.setOnClickListener(new MyOnClickListenser(5));
    }

    /**
     * Click handler for one tab, fixed at construction to the page index it selects.
     */
    public class MyOnClickListenser implements View.OnClickListener {
        private int index = 0;

        public MyOnClickListenser(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            // Labels are cleared only when the tab actually changes; the new tab's label is then
            // colored in onPageSelected.
            if (thirdVp.getCurrentItem() != index) {
                resetTextColor();
            }
            thirdVp.setCurrentItem(index);
        }
    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Read on every callback rather than once, because the pager has no width until it has
        // been laid out.
        viewPagerW = thirdVp.getWidth() + thirdVp.getPageMargin();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) img_line.getLayoutParams();
        // The indicator moves by the same fraction of a tab width as the fraction of the page
        // already scrolled. Example: tab 180, page step 1080, position 1 and 540 pixels scrolled
        // gives 180 + 540 / 1080 × 180 = 270.
        lp.leftMargin = (int) (mScreen1_6 * position + (double) positionOffsetPixels / viewPagerW.intValue() * mScreen1_6);
        img_line.setLayoutParams(lp);
    }

    @Override
    public void onPageSelected(int position) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) img_line.getLayoutParams();
        // Snaps the indicator to the exact tab edge, which removes any rounding left over from the
        // scroll updates.
        lp.leftMargin = mScreen1_6 * position;
        img_line.setLayoutParams(lp);
        //重置颜色
        resetTextColor();

        //设置选中颜色
        switch (thirdVp.getCurrentItem()) {
            // The cases follow the page order set in initFragment; any other index leaves every
            // label in the unselected color.
            case 0:
                text_quanbu.setTextColor(select_color);
                break;
            case 1:
                text_daifukuan.setTextColor(select_color);
                break;
            case 2:
                text_daifahuo.setTextColor(select_color);
                break;
            case 3:
                text_daishouhuo.setTextColor(select_color);
                break;
            case 4:
                text_yiwancheng.setTextColor(select_color);
                break;
            case 5:
                text_quxiaodingdan.setTextColor(select_color);
                break;
        }
    }

    @OnClick(R.id.imgLeft)
    public void clickBtn(View v) {
        // Clears the tab highlight before leaving; the switch acts only on imgLeft, the one view
        // routed to this method.
        resetTextColor();
        switch (v.getId()) {
            case R.id.imgLeft:
                $finish();
                break;
        }
    }

    private void resetTextColor() {
        text_quanbu.setTextColor(unselect_color);
        text_daifukuan.setTextColor(unselect_color);
        text_daifahuo.setTextColor(unselect_color);
        text_daishouhuo.setTextColor(unselect_color);
        text_yiwancheng.setTextColor(unselect_color);
        text_quxiaodingdan.setTextColor(unselect_color);
    }

    /**
     * Cached screen width shared by all instances; 0 means it has not been measured yet.
     */
    private static int width = 0;

    /**
     * Measures the default display on the first call only, and later calls return the cached value
     * whatever context is passed.
     */
    public static int getScreenWidth(Context act) {
        if (width == 0) {
            WindowManager wm = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
            Display d = wm.getDefaultDisplay();
            width = d.getWidth();
        }
        return width;
    }

    @Override
    public void onBackPressed() {
        // $finish runs after the default back handling, the same as on the imgLeft path in
        // clickBtn.
        super.onBackPressed();
        $finish();
    }
}
