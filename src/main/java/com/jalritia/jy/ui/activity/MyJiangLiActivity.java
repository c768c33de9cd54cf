/*
 * Shows a member's reward records under three tabs, chosen by state 1 to 3, inside a collapsing
 * header whose title is a formatted count. It also has a sign-in button whose image follows a
 * status request, a share board, and a buy/sell picker. getJiangLi loads page 1 by POST, replaces
 * listitem and builds a fresh adapter. getJiangLiFenye appends later pages to that same list when
 * scrolling stops at the bottom. Tab clicks, pull-to-refresh and onResume each reset page to 1 and
 * call getJiangLi; the shared fields state and page steer every list request. Login and identity
 * values come from preferences opened in initView.
 */
package com.jalritia.jy.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.liangmutian.mypicker.DataPickerDialog;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.jalritia.jy.R;
import com.jalritia.jy.adapter.RecyclerAdapter;
import com.jalritia.jy.app.App;
import com.jalritia.jy.model.MyJiangLiEntity;
import com.jalritia.jy.utils.BaseUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyJiangLiActivity extends BaseThemeSettingActivity {
    @BindView(R.id.jiangli_qiandaoBtn)
    TextView jiangli_qiandaoBtn;
    @BindView(R.id.jiangli_qiandaoFanHuan)
    TextView jiangli_qiandaoFanHuan;
    @BindView(R.id.jiangli_qiandaoTuiJian)
    TextView jiangli_qiandaoTuiJian;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_qwiandao_btns)
    ImageView my_qwiandao_btns;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipe_layout;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    /**
     * Opened in initView. Every request and the picker read token, member_id and identity values
     * from it, so it must exist before onResume runs; this holds because onCreate calls initView
     * first.
     */
    private SharedPreferences pre;
    /**
     * Built once in getFengXiang; clicking the invite view opens its share board.
     */
    private ShareAction mShareAction;//直接分享--声明
    private UMShareListener mShareListener;//分享的回调函数
    /**
     * Choices for the buy/sell picker, filled from a string array resource in initView.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Replaced on each getJiangLi success that returns rows. The scroll listener and
     * getJiangLiFenye read whichever instance is current when they run.
     */
    private RecyclerAdapter adapter;
    private Dialog chooseDialog;
    /**
     * Page numbers start at 1. A tab switch, refresh or resume resets page to 1, and each
     * infinite-scroll load increments it just before its request.
     */
    private int page = 1;
    /**
     * Selected tab, sent as the type parameter. It is 1, 2 or 3 for the three tab buttons, and
     * starts at 1 to match the default tab styling in initView.
     */
    private int state = 1;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Refreshed on every scroll. The idle check compares lastVisibleItem + 1 with the adapter's
     * item count. For example, a count of 11 with last visible position 10 starts a next-page
     * load.
     */
    int lastVisibleItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind because the views are looked up in the
        // inflated layout. initView comes last because it uses the bound fields.
        super.onCreate(savedInstanceState);
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_jiangli);
        //把当前activity和ButterKnife绑定
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Reports share results with toasts. It holds the activity only through a WeakReference, so a
     * pending share callback does not keep the activity itself reachable.
     */
    private static class CustomShareListener implements UMShareListener {

        private WeakReference<MyJiangLiActivity> mActivity;

        private CustomShareListener(MyJiangLiActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            // The platform is compared by its enum name. Favorites get a short text toast, and
            // every other platform gets a long centered toast with an image added above the text.
            if( platform.name().equals("WEIXIN_FAVORITE")){
                Toast.makeText(mActivity.get()," 收藏成功啦", Toast.LENGTH_SHORT).show();
            }else{
                Toast toast = Toast.makeText(mActivity.get(), "分享成功啦", Toast.LENGTH_LONG);
                LinearLayout layout = (LinearLayout) toast.getView();
                ImageView image = new ImageView(mActivity.get()); //创建一个ImageView对象
                image.setImageResource(R.mipmap.fxcg);	//给ImageView控件加载图片
                // Index 0 places the image before the message inside the toast's own layout.
                layout.addView(image,0);	// 加在textView的上面一行
                //设置Toast显示的位置，居中显示
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast toast = Toast.makeText(mActivity.get(), "分享失败啦", Toast.LENGTH_LONG);
            LinearLayout layout = (LinearLayout) toast.getView();
            ImageView image = new ImageView(mActivity.get()); //创建一个ImageView对象
            layout.addView(image,0);	// 加在textView的上面一行
            //设置Toast显示的位置，居中显示
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

            // The throwable is only logged when one is supplied; the toast is shown either way.
            if( t!=null ){
                Log.d("throw","throw:"+t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast toast = Toast.makeText(mActivity.get(), "分享取消啦", Toast.LENGTH_LONG);
            LinearLayout layout = (LinearLayout) toast.getView();
            ImageView image = new ImageView(mActivity.get()); //创建一个ImageView对象
            layout.addView(image,0);	// 加在textView的上面一行
            //设置Toast显示的位置，居中显示
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Registers the activity in App.activityList, prepares the share board with the stored
     * member_id, and styles the first tab as selected. It then fills the picker choices and sets
     * up the toolbar, list, refresh and scroll listeners. No list request is made here; the first
     * load comes from onResume.
     */
    private void initView() {
        App.activityList.add(this);
        pre = getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
        // member_id defaults to an empty string when it is not stored, and that value becomes the
        // uid in the shared link.
        getFengXiang(pre.getString("member_id",""));
        // 设置默认选项
        jiangli_qiandaoBtn.setBackground(getResources().getDrawable(R.mipmap.wdjl_jlxq_btn));
        jiangli_qiandaoFanHuan.setBackground(null);
        jiangli_qiandaoTuiJian.setBackground(null);
        // 设置默认选项字体颜色
        jiangli_qiandaoBtn.setTextColor(getResources().getColor(R.color.tv_Red));
        jiangli_qiandaoFanHuan.setTextColor(getResources().getColor(R.color.addShopping_bg));
        jiangli_qiandaoTuiJian.setTextColor(getResources().getColor(R.color.addShopping_bg));

        String[] data = getResources().getStringArray(R.array.list_baomi02);
        for (String str : data) {
            list.add(str);
        }
        //设置 toolbar
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.my_commission_navbar_back);
        collapsingToolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);
        collapsingToolbarLayout.setExpandedTitleGravity(Gravity.CENTER);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                $finish();
            }
        });
        //设置recyclerview的布局方式为线性布局
        linearLayoutManager = new LinearLayoutManager(this);
        // The scroll listener's bottom check relies on this same LinearLayoutManager instance.
        recycler_view.setLayoutManager(linearLayoutManager);
        //设置Item增加，移除动画
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        //下拉刷新颜色设置
        swipe_layout.setColorSchemeResources(R.color.textColor_alert_button_destructive,
                R.color.textColor_alert_button_destructive, R.color.textColor_alert_button_destructive,R.color.textColor_alert_button_destructive);
        swipe_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once rather than after the response. The reload uses
                // the current tab from page 1.
                swipe_layout.setRefreshing(false);
                page = 1;
                getJiangLi(pre.getString("token",""), pre.getString("member_id",""),String.valueOf(state),String.valueOf(page));
            }
        });
        //监听滑动
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //只有AppBar完全展开时才允许下拉刷新
                if (verticalOffset >= 0) {
                    swipe_layout.setEnabled(true);
                } else {
                    swipe_layout.setEnabled(false);
                }
            }
        });
        //recycler_view滑到顶部，appBar展开
        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //停止滑动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling stops with the first row fully visible, the header is
                    // re-expanded with animation. That in turn re-enables refresh through the
                    // offset listener.
                    int visiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    if (visiblePosition == 0) {
                        appBarLayout.setExpanded(true, true);
                    }
                }
                //滚到底部时加载下一页
                if ( newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    // Caps paging by the value of page before it is incremented. At page 20 the
                    // check passes, page becomes 21 and page 21 is requested. At the next bottom
                    // hit page is 21, so no request is sent and the adapter is set to state 2.
                    if(page>20){
                        Log.d("Hao", "page111:"+page);
                        adapter.changeState(2);
                    }else {
                        Log.d("Hao", "page:"+page);
                        // The adapter is set to state 1 before the delayed request, and
                        // getJiangLiFenye sets it back to 2 when a 200 response arrives, with or
                        // without rows.
                        adapter.changeState(1);
                        // The Handler is created on the main thread, so the runnable runs there
                        // after 500 ms. page is incremented inside the runnable, so the request
                        // sends the new value, and a failed request decrements it again.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                page++;
                                Log.d("Hao", "加载=" + state);
                                getJiangLiFenye(pre.getString("token",""), pre.getString("member_id",""),String.valueOf(state),String.valueOf(page));
                            }
                        }, 500);
                    }
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Stored only for the idle-state bottom check above.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }
    /**
     * The binder routes all eight ids to this method. The three tab cases follow one pattern:
     * restyle so only the chosen tab has the background and red text, set state, reset page to 1,
     * clear listitem and reload. The other cases open the share board, the picker or another
     * screen.
     */
    @OnClick({R.id.jiangli_yaoiqing, R.id.jiangli_zhongzijiaoyi, R.id.jiangli_qiandaoBtn, R.id.jiangli_qiandaoFanHuan,
            R.id.jiangli_qiandaoTuiJian,R.id.my_tuanduji,R.id.my_qwiandao_btns,R.id.jiaoyi_guize})
    public void clickBtn(View view) {
        switch (view.getId()) {
            case R.id.jiangli_yaoiqing://邀请分享好友
                // mShareAction was built in initView, so it exists before any click can arrive.
                mShareAction.open();
                break;
            case R.id.jiangli_zhongzijiaoyi://种子交易
                Log.d("Hao", "种子交易");
                showChooseDialog(list);
                break;
            case R.id.jiangli_qiandaoBtn://签到奖励
                jiangli_qiandaoBtn.setBackground(getResources().getDrawable(R.mipmap.wdjl_jlxq_btn));
                jiangli_qiandaoFanHuan.setBackground(null);
                jiangli_qiandaoTuiJian.setBackground(null);
                // 设置选中选项字体颜色
                jiangli_qiandaoBtn.setTextColor(getResources().getColor(R.color.tv_Red));
                jiangli_qiandaoFanHuan.setTextColor(getResources().getColor(R.color.addShopping_bg));
                jiangli_qiandaoTuiJian.setTextColor(getResources().getColor(R.color.addShopping_bg));
                state = 1;
                page = 1;
                // listitem is non-null here because onResume calls getJiangLi, which assigns it at
                // the start of the call, before the user can click. getJiangLi then replaces it
                // with a new list.
                listitem.clear();
                Log.d("Hao", "=======1======"+page);
                getJiangLi(pre.getString("token",""), pre.getString("member_id",""),String.valueOf(state),String.valueOf(page));
                break;
            case R.id.jiangli_qiandaoFanHuan://签到返还
                jiangli_qiandaoFanHuan.setBackground(getResources().getDrawable(R.mipmap.wdjl_jlxq_btn));
                jiangli_qiandaoBtn.setBackground(null);
                jiangli_qiandaoTuiJian.setBackground(null);
                // 设置选中选项字体颜色
                jiangli_qiandaoBtn.setTextColor(getResources().getColor(R.color.addShopping_bg));
                jiangli_qiandaoFanHuan.setTextColor(getResources().getColor(R.color.tv_Red));
                jiangli_qiandaoTuiJian.setTextColor(getResources().getColor(R.color.addShopping_bg));
                state = 2;
                page = 1;
                listitem.clear();
                getJiangLi(pre.getString("token",""), pre.getString("member_id",""),String.valueOf(state),String.valueOf(page));
                Log.d("Hao", "======2======="+page);
                break;
            case R.id.jiangli_qiandaoTuiJian://推荐奖励
                jiangli_qiandaoTuiJian.setBackground(getResources().getDrawable(R.mipmap.wdjl_jlxq_btn));
                jiangli_qiandaoBtn.setBackground(null);
                jiangli_qiandaoFanHuan.setBackground(null);
                // 设置选中选项字体颜色
                jiangli_qiandaoBtn.setTextColor(getResources().getColor(R.color.addShopping_bg));
                jiangli_qiandaoFanHuan.setTextColor(getResources().getColor(R.color.addShopping_bg));
                jiangli_qiandaoTuiJian.setTextColor(getResources().getColor(R.color.tv_Red));
                state = 3;
                page = 1;
                listitem.clear();
                Log.d("Hao", "======3======="+page);
                getJiangLi(pre.getString("token",""), pre.getString("member_id",""),String.valueOf(state),String.valueOf(page));
                break;
            case R.id.my_tuanduji://我的好友
                Log.d("Hao", "进入我的好友");
                $startActivity(SuccessYaoQinFrendsActivity.class);
                break;
            case R.id.my_qwiandao_btns://签到
                Log.d("Hao", "签到");
                $startActivity(QianDaoActivity.class);
                break;
            case R.id.jiaoyi_guize:
                //交易规则
                Log.d("Hao", "交易规则");
                Bundle bundle = new Bundle();
                bundle.putString("name", "交易规则");
                // HelpActivity receives the title through the name extra.
                $startActivity(HelpActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Rows of the tab currently shown. getJiangLi assigns a new list at every call, and
     * getJiangLiFenye compares its saved reference with this field to drop pages that belong to an
     * earlier load.
     */
    private ArrayList<MyJiangLiEntity> listitem;

    /**
     * Builds a picker over mlist, passing 1 to setSelection, and shows it. A selected value equal
     * to "买入" leads to type 2; any other value leads to type 1. Both branches open
     * QueRenMaiMaiActivity when the stored name and id card are present, and RenZhenXinXinActivity
     * otherwise.
     */
    private void showChooseDialog(List<String> mlist) {
        DataPickerDialog.Builder builder = new DataPickerDialog.Builder(this);
        chooseDialog = builder
                .setData(mlist)
                .setSelection(1)
                .setTitle("取消")
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {

                    @Override
                    public void onDataSelected(String itemValue, int position) {
                        if(itemValue.equals("买入")){
                            String member_idcard2 = pre.getString("member_idcard", "");
                            String member_truename2 = pre.getString("member_truename", "");
                            // Both the stored true name and id card must be non-empty. If either
                            // is missing, the user is sent to RenZhenXinXinActivity with the same
                            // type extra.
                            if(!TextUtils.isEmpty(member_truename2) && !TextUtils.isEmpty(member_idcard2)){

                                Intent mairu_Intent = new Intent();
                                mairu_Intent.putExtra("type", 2);
                                mairu_Intent.setClass(MyJiangLiActivity.this, QueRenMaiMaiActivity.class);
                                startActivity(mairu_Intent);
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            }else {
                                Intent mairu_Intent = new Intent();
                                mairu_Intent.putExtra("type", 2);
                                mairu_Intent.setClass(MyJiangLiActivity.this, RenZhenXinXinActivity.class);
                                startActivity(mairu_Intent);
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                Log.d("Hao", "去认证");
                            }

                        }else {
                            String member_idcard = pre.getString("member_idcard", "");
                            String member_truename = pre.getString("member_truename", "");
                            // Same check as the branch above, with type 1 passed instead of 2.
                            if(!TextUtils.isEmpty(member_truename) && !TextUtils.isEmpty(member_idcard)){
                                Intent rechargeIntent = new Intent();
                                rechargeIntent.putExtra("type", 1);
                                rechargeIntent.setClass(MyJiangLiActivity.this, QueRenMaiMaiActivity.class);
                                startActivity(rechargeIntent);
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            }else {
                                Intent rechargeIntent = new Intent();
                                rechargeIntent.putExtra("type", 1);
                                rechargeIntent.setClass(MyJiangLiActivity.this, RenZhenXinXinActivity.class);
                                startActivity(rechargeIntent);
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                Log.d("Hao", "去认证");
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .create();
        chooseDialog.show();
    }


    /**
     * Builds the share board once. uid is captured by the board callback and used in the shared
     * link. mShareListener is created first because the callback hands it to each share. The two
     * copy buttons only show a toast. Any other platform gets a web item with thumbnail, title and
     * description, shared through a new ShareAction set to that platform.
     */
    private void getFengXiang(String uid) {
        //******************实现直接分享******************//
        // 分享监听回调
        mShareListener = new MyJiangLiActivity.CustomShareListener(MyJiangLiActivity.this);

        mShareAction = new ShareAction(MyJiangLiActivity.this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QQ
                        , SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Buttons are told apart by their mShowWord text, not by the platform
                        // argument.
                        if (snsPlatform.mShowWord.equals("umeng_sharebutton_copy")){
                            Toast.makeText(MyJiangLiActivity.this, "复制文本按钮", Toast.LENGTH_LONG).show();
                        } else if (snsPlatform.mShowWord.equals("umeng_sharebutton_copyurl")){
                            Toast.makeText(MyJiangLiActivity.this, "复制链接按钮", Toast.LENGTH_LONG).show();
                        } else {
                            UMWeb web = new UMWeb("https://trade.shop.example/Home/Extension/index?uid="+uid);
                            UMImage thumb = new UMImage(MyJiangLiActivity.this, R.mipmap.fenxiang_icon);
                            web.setThumb(thumb);  //缩略图
                            web.setTitle("示例优选");//标题
                            web.setDescription("购物工厂价，注册送种子，推荐赚种子！");//描述

                            new ShareAction(MyJiangLiActivity.this)
                                    .withMedia(web)
                                    .setPlatform(share_media)//传入平台
                                    .setCallback(mShareListener)//回调监听器
                                    .share();
                        }
                    }
                });
    }
    /**
     * 查询是否已签到，更新签到按钮图片
     */
    public void getJInruyemPanduan(String numberid) {
        String url = "https://trade.shop.example/Api/Market/Sign_reward?shopuid=" + numberid;

        RequestParams params = new RequestParams();
        // The HttpUtils constructor argument is a 10000 ms timeout. The cache expiry of 1000 ms
        // lets a GET repeated within one second, such as two quick resumes, reuse the cached
        // response.
        HttpUtils mHttpUtils = new HttpUtils(10000);
        mHttpUtils.configCurrentHttpCacheExpiry(1000);
        mHttpUtils.send(HttpRequest.HttpMethod.GET, url, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        try {

                            String info = responseInfo.result;
                            JSONObject js = new JSONObject(info);
                            String code = js.getString("code");
                            // Only code "200" shows the not-signed image; every other code,
                            // including errors, shows the signed image.
                            if (code.equals("200")) {//未签到
                                my_qwiandao_btns.setImageResource(R.mipmap.wdjl_nav_wqd_btn);
                            } else {//已签到
                                my_qwiandao_btns.setImageResource(R.mipmap.wdjl_nav_yqd_btn);
                            }
                        } catch (JSONException e) {
                            // A body that fails to parse only prints the stack trace, and the
                            // button keeps its current image.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        Toasts("网络异常");
                    }
                });

    }


    /**
     *  我的奖励接口
     */
    public void getJiangLi(String token, String numberid, final String  type, final String page) {
        // listitem is replaced synchronously, before the response arrives, so any page load still
        // pending for the old list fails its target check and is dropped. On a 200 response with
        // rows, a new adapter is built over this list. With no rows, the previous adapter stays
        // attached and only gets state 2. Non-200 codes are only logged.
        listitem = new ArrayList<>();//需要声明一下不然加载的时候会重复加载
        String url = "https://trade.shop.example/Api/Upgrade/seedReward";

        RequestParams params = new RequestParams();
        params.addBodyParameter("token", token);
        params.addBodyParameter("shopuid", numberid);
        params.addBodyParameter("type", type);
        params.addBodyParameter("page", page);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {

                        try {

                            String info = responseInfo.result;

                            JSONObject js = new JSONObject(info);

                            String code = js.getString("code");
                            if (code.equals("200")) {
                                JSONObject objectjs = js.getJSONObject("datas");
                                // The header title shows the count as formatted by
                                // BaseUtils.addComma.
                                String countimg =  BaseUtils.addComma(objectjs.getString("count"));
                                collapsingToolbarLayout.setTitle(countimg);
                                Log.d("Hao", "====count====" + objectjs.getString("count"));
                                Log.d("Hao", "====count====" + objectjs.toString());
                                JSONArray datasArray = objectjs.getJSONArray("data");

                                if (datasArray.length() > 0) {
                                    //基础数据处理
                                    MyJiangLiEntity mle;
                                    for (int i = 0; i < datasArray.length(); i++) {
                                        JSONObject obj = datasArray.getJSONObject(i);
                                        mle = new MyJiangLiEntity();
                                        mle.setJiangli_leibie(obj.getString("title"));
                                        mle.setJiangli_shumu(obj.getString("num"));
                                        mle.setAdd_time(obj.getString("time"));
                                        listitem.add(mle);
                                    }
                                    // A new adapter is created on each successful load. The scroll
                                    // listener reads the field each time, so it uses this one from
                                    // now on.
                                    adapter = new RecyclerAdapter(MyJiangLiActivity.this, listitem);
                                    recycler_view.setAdapter(adapter);
                                    adapter.changeState(2);
                                } else {
                                    Log.d("Hao", "无数据");
                                    Toasts("没有相关数据");
                                    if (adapter != null) {
                                        adapter.changeState(2);
                                    }
                                }
                            } else {
                                Log.d("Hao", "种子交易返回失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        Toasts("网络异常");
                    }
                });
    }

    /**
     *  我的奖励分页加载接口
     */
    public void getJiangLiFenye(String token, String numberid, final String  type, final String page) {
        // Rows from the response are collected in this local list first and appended to listitem
        // in one addAll.
        final ArrayList<MyJiangLiEntity> list = new ArrayList<>();
        // The list this page belongs to. A tab switch, refresh or resume replaces listitem.
        final ArrayList<MyJiangLiEntity> target = listitem;
        String url = "https://trade.shop.example/Api/Upgrade/seedReward";

        RequestParams params = new RequestParams();
        params.addBodyParameter("token", token);
        params.addBodyParameter("shopuid", numberid);
        params.addBodyParameter("type", type);
        params.addBodyParameter("page", page);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        try {

                            String info = responseInfo.result;

                            JSONObject js = new JSONObject(info);

                            String code = js.getString("code");
                            if (code.equals("200")) {
                                JSONObject objectjs = js.getJSONObject("datas");
                                JSONArray datasArray = objectjs.getJSONArray("data");
                                // The stale check runs after parsing and before listitem or
                                // adapter are touched. For example, if page 2 of tab 1 is in
                                // flight and the user taps tab 2, getJiangLi assigns a new
                                // listitem, so page 2's rows never enter tab 2's list.
                                if (target != listitem) {
                                    return;
                                }

                                if (datasArray.length() > 0) {
                                    //基础数据处理
                                    MyJiangLiEntity mle;
                                    for (int i = 0; i < datasArray.length(); i++) {
                                        JSONObject obj = datasArray.getJSONObject(i);
                                        mle = new MyJiangLiEntity();
                                        mle.setJiangli_leibie(obj.getString("title"));
                                        mle.setJiangli_shumu(obj.getString("num"));
                                        mle.setAdd_time(obj.getString("time"));
                                        list.add(mle);
                                    }
                                    // The append goes into the list the current adapter was built
                                    // on, which is why the notify below is enough to show the new
                                    // rows.
                                    listitem.addAll(list);
                                    // The current adapter is told about the added rows, and
                                    // loading ends with state 2.
                                    adapter.notifyDataSetChanged();
                                    adapter.changeState(2);
                                } else {
                                    Log.d("Hao", "无数据");
                                    Toasts("没有相关数据");
                                    // An empty page still ends loading with state 2. page keeps
                                    // its incremented value, so the next bottom hit asks for the
                                    // following page.
                                    adapter.changeState(2);
                                }
                            } else {
                                Log.d("Hao", "种子交易返回失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // page is rolled back only while the list is still current, so scrolling
                        // again asks for the same page. For example, a failed page 3 sets page
                        // back to 2, and the next load increments it to 3 again. After a reset,
                        // page belongs to the new load and is left alone.
                        if (target == listitem) {
                            MyJiangLiActivity.this.page--;
                        }
                        Toasts("网络异常");
                    }
                });
    }
    @Override
    protected void onResume() {
        super.onResume();
        //进入奖励详情判断是否签到
        Log.d("Hao", "我的奖励onResume()");
        // Both requests run on every resume. Coming back from the sign-in or trade screens
        // refreshes the sign-in button and reloads the current tab from page 1.
        getJInruyemPanduan(pre.getString("member_id",""));
        // page must be reset before the call because it is passed by value as a string. Since
        // getJiangLi replaces listitem, any page load still pending from before the pause is
        // discarded.
        page = 1;
        getJiangLi(pre.getString("token",""), pre.getString("member_id",""),String.valueOf(state),String.valueOf(page));
    }
    private void Toasts(String name) {
        // The toast is created with empty text and the message is set afterwards, with a short
        // duration.
        Toast toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        toast.setText(name);
        toast.show();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        $finish();
    }
}
