/*
 * Shows the tongbao exchange screen full-screen with a rotating image banner, a grid filled from
 * Config.getTongbao(), and two fixed images loaded over the network. onCreate must inflate the
 * layout before ButterKnife.bind, and bind before initView, because initView reads the bound
 * fields. Banner rotation starts in initView, stops in onStop and restarts in onResume, always at
 * 3000 ms. Both the back control and the system back key end in $finish.
 */
package com.jalritia.jy.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.squareup.picasso.Picasso;
import com.jalritia.jy.R;
import com.jalritia.jy.adapter.MyTongBaoAdapter;
import com.jalritia.jy.app.App;
import com.jalritia.jy.config.Config;
import com.jalritia.jy.utils.BannerItem;
import com.jalritia.jy.utils.MyGridView;
import com.jalritia.jy.utils.MyScrollView;
import com.jalritia.jy.utils.NetworkImageHolderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通宝兑换界面
 */
public class TongbaoExchangeActivity extends BaseThemeSettingActivity {

    @BindView(R.id.convenientBanner) ConvenientBanner convenientBanner;
    @BindView(R.id.imgLeft) TextView imgLeft;
    @BindView(R.id.title_biaoti) TextView title;
    @BindView(R.id.listview_tongbao) MyGridView gridView;
    @BindView(R.id.tongbao_scrollView) MyScrollView scrollViews;
    @BindView(R.id.tongbao_tupian01) ImageView tongbao_tupian01;
    @BindView(R.id.tongbao_tupian02) ImageView tongbao_tupian02;


    /**
     * Each URL becomes one banner page, shown in this order, so three entries give three pages.
     */
    private String[] images = {
            "http://www.shop.example/shop/resource/image/jiubanner.png",
            "http://www.shop.example/shop/resource/image/gouqibanner.png",
            "http://www.shop.example/shop/resource/image/banner.png"
    };

    //大图
    private List<BannerItem> bannerItems = new ArrayList<>();

    private MyTongBaoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set here, before setContentView inflates the layout.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_tongbao_exchange);
        // Binding must follow setContentView, since views are found in the inflated layout;
        // initView below depends on these fields being set.
        ButterKnife.bind(this);
        Fresco.initialize(this);

        initView();
    }

    private void initView() {
        App.activityList.add(TongbaoExchangeActivity.this);

        title.setText("通宝专区");
        imgLeft.setVisibility(View.VISIBLE);
        // Making the scroll view focusable and requesting focus gives it the initial focus rather
        // than a child such as the grid.
        scrollViews.setFocusable(true);
        scrollViews.setFocusableInTouchMode(true);
        scrollViews.requestFocus();

        for (int i = 0; i < images.length; i++) {
            // Each BannerItem gets an empty first argument and the image URL second.
            bannerItems.add(new BannerItem("", images[i]));
        }
        // The banner calls createHolder to get a NetworkImageHolderView that renders each
        // BannerItem; the drawable pair gives the unselected and then the selected indicator dot.
        convenientBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, bannerItems)
                .setPageIndicator(new int[]{R.drawable.dot_unselected, R.drawable.dot_selected});
        // Pages advance every 3000 ms; onResume, which runs after onCreate, calls startTurning
        // again with the same interval.
        convenientBanner.startTurning(3000);

        //通宝
        adapter = new MyTongBaoAdapter(TongbaoExchangeActivity.this,
                Config.getTongbao());
        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        Picasso.with(TongbaoExchangeActivity.this)
                .load("https://www.shop.example/data/upload/shop/pointprod/05549895923632940_mid.jpg")
                .into(tongbao_tupian01);
        Picasso.with(TongbaoExchangeActivity.this)
                .load("https://www.shop.example/data/upload/shop/pointprod/05549884258651553_mid.jpg")
                .into(tongbao_tupian02);
    }

    /**
     * Reached through the binder's debounced listener; only the back control's id is handled, and
     * any other id does nothing.
     */
    @OnClick(R.id.imgLeft) public void clickBtn(View view) {
        switch (view.getId()) {
            case R.id.imgLeft: // 返回
                this.$finish();
                break;
        }
    }

    /**
     * Rotation is stopped while the screen is not visible and resumed in onResume.
     */
    @Override protected void onStop() {
        super.onStop();
        //通宝大图片
        convenientBanner.stopTurning();
    }

    @Override protected void onResume() {
        super.onResume();
        convenientBanner.startTurning(3000);
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, $finish runs just as it does for the back control.
        this.$finish();
    }
}
