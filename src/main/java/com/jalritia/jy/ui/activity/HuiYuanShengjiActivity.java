/*
 * Shows a screen of three membership cards and three action buttons, decorated with shimmer
 * effects and a scale-in layout animation. A stored "status" string drives which of three images
 * are visible, through getUpdate, which runs in onCreate and again on every onResume. It also
 * decides, in clickBtn, whether an action button opens GeneralActivity or shows a notice dialog.
 * Card taps open a detail screen with a "state" extra. initView must run before getUpdate, because
 * it loads the preferences handle that getUpdate and clickBtn read.
 */
package com.jalritia.jy.ui.activity;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LayoutAnimationController;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalritia.jy.R;
import com.jalritia.jy.app.App;
import com.jalritia.jy.dialog.ShengJiCustomDialog;
import com.jalritia.jy.utils.BaseUtils;

/**
 * 会员等级说明
 */
public class HuiYuanShengjiActivity extends BaseThemeSettingActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title_biaoti;
    @BindView(R.id.xiaofeishang_img01)
    ImageView xiaofeishang_img01;
    @BindView(R.id.xiaofeishang_img02)
    ImageView xiaofeishang_img02;
    @BindView(R.id.xiaofeishang_img03)
    ImageView xiaofeishang_img03;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout container;
    @BindView(R.id.shimmer_view_container02)
    ShimmerFrameLayout container02;
    @BindView(R.id.shimmer_view_container03)
    ShimmerFrameLayout container03;
    @BindView(R.id.ceshiTest)
    LinearLayout ceshiTest;

    /**
     * Assigned in initView; getUpdate and the three button cases read it, so they depend on
     * initView having run.
     */
    private SharedPreferences pre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window; the flag is set before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_huiyuan_shengji);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        initView();
        getUpdate();
    }

    private void initView() {
        // Adds this activity to the shared static list; nothing in this class removes it again.
        App.activityList.add(this);
        imgLeft.setVisibility(View.VISIBLE);
        title_biaoti.setText("选择会员等级");

        pre = getSharedPreferences("xiaokang", MODE_PRIVATE);

        // The controller animates ceshiTest's children the next time that layout lays them out.
        ceshiTest.setLayoutAnimation(getAnimationController());

        // The first shimmer sweeps every 1500 ms and the other two every 2500 ms, all with dropoff
        // 0.5 and base alpha 0.8.
        container.setDuration(1500);
        container.setDropoff(0.5f);
        container.setBaseAlpha(0.8f);
        container.startShimmerAnimation();

        container02.setDuration(2500);
        container02.setDropoff(0.5f);
        container02.setBaseAlpha(0.8f);
        container02.startShimmerAnimation();

        container03.setDuration(2500);
        container03.setDropoff(0.5f);
        container03.setBaseAlpha(0.8f);
        container03.startShimmerAnimation();
    }

    //Item动画
    protected LayoutAnimationController getAnimationController() {

        // Scales from zero to full size on both axes, pivoting at the view's own centre (0.5 of
        // its width and height).
        Animation animation = new ScaleAnimation(0f, 1.0f, 0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(900);
        // A delay of 0.1 staggers the children by 0.1 × 900 = 90 ms in normal order: child 0
        // starts at 0 ms and child 2 at 180 ms.
        LayoutAnimationController layoutAnimationController = new LayoutAnimationController(animation, 0.1f);
        layoutAnimationController.setOrder(LayoutAnimationController.ORDER_NORMAL);

        return layoutAnimationController;
    }

    //Item 动画
    protected Animation getAnimation() {

        // Same scale-from-centre effect as the layout controller, but as a standalone animation
        // lasting 1500 ms.
        ScaleAnimation animation = new ScaleAnimation(0f, 1.0f, 0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1500);

        return animation;
    }

    /**
     * One handler serves all seven ids and routes by view id. Card taps navigate, while button
     * taps play a tone and then check the stored status.
     */
    @OnClick({R.id.imgLeft, R.id.card_font_container, R.id.card_font_container02, R.id.card_font_container03, R.id.xiaofeishang_btn01, R.id.xiaofeishang_btn02, R.id.xiaofeishang_btn03})
    public void clickBtn(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                $finish();
                break;
            case R.id.card_font_container:
                Log.d("Hao", "金牌消费商");
                // Navigation runs only when BaseUtils.isFastClick() returns true; otherwise the
                // tap is only logged.
                if (BaseUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("state", "金牌消费商");
                    $startActivity(GoldMedalsActivity.class, bundle);
                }
                break;
            case R.id.card_font_container02:
                Log.d("Hao", "消费商");
                if (BaseUtils.isFastClick()) {
                    Bundle bundle02 = new Bundle();
                    bundle02.putString("state", "消费商");
                    $startActivity(ConsumerActivity.class, bundle02);
                }
                break;
            case R.id.card_font_container03:
                Log.d("Hao", "小康会员");
                if (BaseUtils.isFastClick()) {
                    Bundle bundle03 = new Bundle();
                    bundle03.putString("state", "小康会员");
                    $startActivity(WellMemBersActivity.class, bundle03);
                }
                break;
            case R.id.xiaofeishang_btn01:
                // The tone plays before the isFastClick check, so it sounds even for taps that go
                // no further.
                getTiShiMusic();
                if (BaseUtils.isFastClick()) {
                    // A missing status reads as "", which matches no case and falls through to
                    // opening GeneralActivity.
                    String status = pre.getString("status", "");
                    Log.d("Hao", "状态===============" + status);
                    // The buttons block progressively more statuses: btn01 only "4", btn02 "3" and
                    // "4", btn03 "2", "3" and "4". For example, with status "3", btn01 opens
                    // GeneralActivity while btn02 and btn03 show a dialog.
                    if (status.equals("4")) {
                        onTankuang("提示", "恭喜您！\n您的会员等级已全部升级完成。");
                    } else {
                        Bundle bundle04 = new Bundle();
                        bundle04.putString("state", "金牌消费商");
                        $startActivity(GeneralActivity.class, bundle04);
                    }
                }
                break;
            case R.id.xiaofeishang_btn02:
                getTiShiMusic();
                if (BaseUtils.isFastClick()) {
                    String status = pre.getString("status", "");
                    Log.d("Hao", "状态===============" + status);
                    if (status.equals("3")) {
                        onTankuang("提示", "您目前的会员等级是(消费商)\n请选择高于此等级的选项卡；\n或者点击(查看详情)按钮查看具体内容");
                    } else if (status.equals("4")) {
                        onTankuang("提示", "恭喜您！\n您的会员等级已全部升级完成。");
                    } else {
                        Bundle bundle05 = new Bundle();
                        bundle05.putString("state", "消费商");
                        $startActivity(GeneralActivity.class, bundle05);
                    }
                }
                break;
            case R.id.xiaofeishang_btn03:
                getTiShiMusic();
                if (BaseUtils.isFastClick()) {
                    String status = pre.getString("status", "");
                    Log.d("Hao", "状态===============" + status);
                    if (status.equals("2")) {
                        onTankuang("提示", "您目前的会员等级是(小康会员)\n请选择高于此等级的选项卡；\n或者点击(查看详情)按钮查看具体内容");
                    } else if (status.equals("3")) {
                        onTankuang("提示", "您目前的会员等级是(消费商)\n请选择高于此等级的选项卡；\n或者点击(查看详情)按钮查看具体内容");
                    } else if (status.equals("4")) {
                        onTankuang("提示", "恭喜您！\n您的会员等级已全部升级完成。");
                    } else {
                        Bundle bundle06 = new Bundle();
                        bundle06.putString("state", "小康会员");
                        $startActivity(GeneralActivity.class, bundle06);
                    }
                }
                break;
        }
    }

    //按会员状态显示或隐藏图片
    private void getUpdate() {
        // The mapping is: "1" hides all three images, "2" shows only img03, "3" shows img02 and
        // img03, and "4" shows all three. Any other value, including "", leaves the visibilities
        // as the layout or a previous call set them.
        String status = pre.getString("status", "");
        Log.d("Hao", "状态===============" + status);
        if (status.equals("1")) {
            xiaofeishang_img01.setVisibility(View.GONE);
            xiaofeishang_img02.setVisibility(View.GONE);
            xiaofeishang_img03.setVisibility(View.GONE);
        } else if (status.equals("2")) {
            xiaofeishang_img01.setVisibility(View.GONE);
            xiaofeishang_img02.setVisibility(View.GONE);
            xiaofeishang_img03.setVisibility(View.VISIBLE);
        } else if (status.equals("3")) {
            xiaofeishang_img01.setVisibility(View.GONE);
            xiaofeishang_img02.setVisibility(View.VISIBLE);
            xiaofeishang_img03.setVisibility(View.VISIBLE);
        } else if (status.equals("4")) {
            xiaofeishang_img01.setVisibility(View.VISIBLE);
            xiaofeishang_img02.setVisibility(View.VISIBLE);
            xiaofeishang_img03.setVisibility(View.VISIBLE);
        }
    }

    //点击弹框
    public void onTankuang(String tishi, String content) {
        // Builds a dialog whose single positive button only dismisses it and logs.
        ShengJiCustomDialog.Builder ibuilder = new ShengJiCustomDialog.Builder(this);
        ibuilder.setTitle(tishi);
        ibuilder.setMessage(content);
        ibuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Log.d("Hao", "确定");
            }
        });
        ibuilder.create().show();
    }

    //点击播放提示音
    private void getTiShiMusic() {
        MediaPlayer player = MediaPlayer.create(this, R.raw.niutoumusc);
        // MediaPlayer.create returns null when the sound cannot be prepared; the tap then stays
        // silent.
        if (player == null) {
            return;
        }
        // Each tap creates its own player, and the completion callback releases it, so overlapping
        // taps each free their own instance.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading the status on resume shows any change made while this screen was in the
        // background, for example after returning from GeneralActivity.
        getUpdate();
    }

    //返回按钮
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        $finish();
    }
}
