/*
 * Shows the goods of one class, optionally filtered by a search keyword, as a grid or a list that
 * the user can sort and page through. GetLiebiao starts a first-page query: it swaps in a fresh
 * goodsList, saves the keyword and sort type and resets pageNum. A 200 reply fills the list and
 * rebuilds the adapter through initView; a 400 reply shows an error dialog and leaves the screen
 * after three seconds. Pull-up calls onLoadMore, which asks GetLiebiaos for the next page with the
 * saved keyword and sort. The sort buttons and the grid/list toggle all go through clickBtn.
 */
package com.jalritia.jy.ui.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.jy.R;
import com.jalritia.jy.adapter.MyFenLeiZiYeManGridviewAdapter;
import com.jalritia.jy.app.App;
import com.jalritia.jy.dialog.ShengJiCustomDialog;
import com.jalritia.jy.modelshouye.Item;
import com.jalritia.jy.pullable.PullToRefreshLayout;
import com.jalritia.jy.pullable.PullableScrollView;
import com.jalritia.jy.utils.MyGridView;
import com.jalritia.jy.utils.MyListView;
import com.jalritia.jy.utils.Rotate3dAnimation;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *分类区,商品列表页
 */
public class MoreGenduoActivity extends BaseThemeSettingActivity implements PullToRefreshLayout.OnRefreshListener {
    /**
     * Assigned by the generated binder during ButterKnife.bind, which is why these fields are
     * package-visible rather than private.
     */
    @BindView(R.id.image_left_fenlei)
    TextView image_left_fenlei;
    @BindView(R.id.my_fenlei_gridView)
    MyGridView gridViews;//九宫格
    @BindView(R.id.my_fenlei_listView)
    MyListView listViews;//ListView
    @BindView(R.id.gengduo_edit)
    TextView gengduo_edit;
    @BindView(R.id.qiehuan_img)
    ImageView qiehuanImg;
    @BindView(R.id.moren_btn)
    Button moren;
    @BindView(R.id.xiaoliang_btn)
    Button xiaoliang;
    @BindView(R.id.renqi_btn)
    Button renqi;
    @BindView(R.id.price_btn_moren)
    TextView priced;
    @BindView(R.id.jiageImg_shangxia)
    ImageView jiageImg_shangxia;
    @BindView(R.id.refresh_view_search)//上拉加载
            PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.listview_placemore_search)//scrollview自定义控件
            PullableScrollView scrollview;
    @BindView(R.id.gengduo_wuxinxi)//无数据时界面
            RelativeLayout gengduo_wuxinxi;
    /**
     * Position restored by setSelection after each adapter rebuild; a negative value is clamped to
     * 0 there.
     */
    private int mSelectionPosition = 0;
    //适配器
    private MyFenLeiZiYeManGridviewAdapter adapter;


    /**
     * Static, so the layout choice carries over to the next instance of this screen; the left
     * button and the back key set it back to true.
     */
    public static Boolean isGridView = true;
    /**
     * Direction of the next price sort: true sends type 4, false sends type 3.
     */
    private boolean jiageBolean = true;//价格点击
    /**
     * Set to 0 by each first-page request (page "0"). Each load-more adds 1 before sending, so
     * the first pull-up asks for page "1".
     */
    private int pageNum = 0;
    /**
     * Search text from the caller; when empty, every first-page request sends an empty keyword.
     */
    private String sousuo;
    //上拉加载沿用最近一次第一页请求的关键字和排序
    private String guanjianzi = "", paixu = "0";
    /**
     * The list the adapter shows: a new list on each first-page request, grown in place by
     * load-more.
     */
    private ArrayList<Item> goodsList;//声明一个集合
    private String gc_id;
    /**
     * Preferences opened once in onCreate to read the session token.
     */
    private SharedPreferences pre;
    /**
     * Sent with every request; it is an empty string when no token is stored.
     */
    private String token;
    /**
     * Created and shown only in onCreate and dismissed in every request callback, so later
     * requests run without the spinner.
     */
    private ProgressDialog mDialog;
    /**
     * The 400 error dialog, kept so the delayed handler message can close it before leaving.
     */
    private Dialog tankuangDialog;
    /**
     * One Toast object is reused for every error message.
     */
    private Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // setContentView must run before ButterKnife.bind, otherwise the views to bind are not yet
        // in the window.
        setContentView(R.layout.activity_moregengduo);
        ButterKnife.bind(this);//绑定注解
        App.activityList.add(this);
        pre = getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
        Intent intent = getIntent();
        // The "id" extra is the goods class id, sent to the server as gc_id.
        gc_id = intent.getStringExtra("id");
        Log.d("Hao", "商品列表==" + gc_id);
        token = pre.getString("token", "");

        //加载框
        mDialog = new ProgressDialog(MoreGenduoActivity.this);
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("请稍等");
        mDialog.setIndeterminate(false);
        mDialog.setCancelable(false);
        // Shown before the first request is sent and not cancelable, so the screen waits for that
        // reply or failure.
        mDialog.show();

        //判断默认，销量，人气浏览，字体变色
        moren.setTextColor(getResources().getColor(R.color.tv_Red));
        //上拉加载
        pullToRefreshLayout.setOnRefreshListener(this);
        //刷新控件
        pullToRefreshLayout.setOnReflushListener(new PullToRefreshLayout.OnReflushListener() {
            @Override
            public void isShow(boolean isShow) {

            }
        });
        //滚动自定义控件
        scrollview.setOnScrollChangedListener(new PullableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {

            }
        });


        //获取上页面EditText的值
        Intent intentedit = getIntent();
        // Read from the same intent as gc_id; a missing or empty value means browsing the class
        // without a keyword.
        sousuo = intentedit.getStringExtra("sousuo");
        if (TextUtils.isEmpty(sousuo)) {
            Log.d("Hao", "更多页面=onResume为空1=member_id==" + gc_id);
            // The first load uses sort type 0 and page 0, the same request the default button
            // sends.
            GetLiebiao(token, gc_id, "", "0", "0");
        } else {
            Log.d("Hao", "更多页面=onResume2=" + sousuo + "member_id=" + gc_id);
            gengduo_edit.setText(sousuo);
            GetLiebiao(token, gc_id, sousuo, "0", "0");
        }
        // Runs after GetLiebiao has already swapped in the new empty goodsList, so the adapter is
        // bound to that list before any reply arrives.
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // Each branch creates a new adapter over the current goodsList.
        if (isGridView) {
            //显示九宫格
            getGridViewLieBiao();
        } else {
            //显示ListView列表
            getListViewLieBiao();
        }

    }

    //请求网络，商品列表
    public void GetLiebiao(String token, String gc_id, String keyword, String type, String page) {
        //每次请求前先将列表清空，防止重复
        final ArrayList<Item> list = new ArrayList<Item>();
        // Replacing the field marks any earlier request still pending as stale; its callback
        // compares its own list with goodsList and drops the reply.
        goodsList = list;
        guanjianzi = keyword;
        paixu = type;
        // Every caller passes page 0, so the load-more counter restarts to match.
        pageNum = 0;
        String url = "https://www.mall.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "commod");
        params.addBodyParameter("op", "index");
        params.addBodyParameter("token", token);
        params.addBodyParameter("gc_id", gc_id);
        params.addBodyParameter("keyword", keyword);
        params.addBodyParameter("type", type);
        params.addBodyParameter("page", page);//0为第一页
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Dismissed before the stale check so the spinner closes even for a dropped reply.
                mDialog.dismiss();
                // Example: the user taps sales and then price quickly; the sales reply arrives
                // after the price request replaced goodsList, so it is ignored and cannot mix its
                // items into the price results.
                if (list != goodsList) {
                    return;
                }
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    String code = js.getString("code");
                    // Only code 200 fills the list; any code other than 200 or 400 leaves the new
                    // list empty and the views untouched.
                    if (code.equals("200")) {
                        JSONArray objectjs = js.getJSONArray("datas");
                        // Each entry must carry all six string fields; a missing one throws
                        // JSONException, which ends parsing and skips the initView call below.
                        for (int i = 0; i < objectjs.length(); i++) {
                            JSONObject jsonObj = objectjs.getJSONObject(i);
                            String goods_id = jsonObj.getString("goods_id");
                            String goods_name = jsonObj.getString("goods_name");
                            String goods_promotion_price = jsonObj.getString("goods_promotion_price");
                            String goods_price = jsonObj.getString("goods_price");
                            String goods_salenum = jsonObj.getString("goods_salenum");
                            String goods_image = jsonObj.getString("goods_image");
                            Item cu = new Item();
                            cu.setGoods_id(goods_id);
                            cu.setGoods_name(goods_name);
                            cu.setGoods_promotion_price(goods_promotion_price);
                            cu.setGoods_price(goods_price);
                            cu.setGoods_salenum(goods_salenum);
                            cu.setGoods_image(goods_image);
                            goodsList.add(cu);
                        }
                        gengduo_wuxinxi.setVisibility(View.GONE);
                        // Rebuilds the adapter over the filled list; this is needed because the
                        // adapter on screen may still hold an earlier list.
                        initView();
                    } else {
                        if (code.equals("400")) {
                            // On 400, datas is an object carrying the error text rather than an
                            // array.
                            JSONObject dataobj = js.getJSONObject("datas");
                            final String error = dataobj.getString("error");
                            gengduo_wuxinxi.setVisibility(View.GONE);

                            onTankuang("提示", error);
                            // Message 0 closes the dialog and leaves the screen after 3000 ms,
                            // matching the button label, whether or not the user taps the button.
                            handlers.sendEmptyMessageDelayed(0, 3000);
                            Log.d("Hao", "====返回失败=====");
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // On network failure only the spinner closes; goodsList stays the new empty list.
                mDialog.dismiss();
            }
        });
    }

    private Handler handlers = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            // Only message 0 is handled; it is sent by the 400 branch of GetLiebiao.
            if (msg.what == 0) {
                Log.d("Hao", "我返回了");
                if (tankuangDialog != null && tankuangDialog.isShowing()) {
                    tankuangDialog.dismiss();
                }
                $finish();
            }
            super.handleMessage(msg);
        }
    };

    //弹出对话框
    public void onTankuang(String tishi, String content) {
        // Both this positive button and the delayed handler message end the screen through
        // $finish.
        ShengJiCustomDialog.Builder ibuilder = new ShengJiCustomDialog.Builder(this);
        ibuilder.setTitle(tishi);
        ibuilder.setMessage(content);
        ibuilder.setPositiveButton("(3秒后自动)返回上一页",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        MoreGenduoActivity.this.$finish();
                    }
                });
        tankuangDialog = ibuilder.create();
        tankuangDialog.show();
    }

    //上拉加载时使用，请求网络，商品列表
    public void GetLiebiaos(String token, String gc_id, String keyword, String type, final String page) {
        // This page's items; addMoreItem appends them to the list the adapter shows.
        final ArrayList<Item> yeshu = new ArrayList<Item>();
        String url = "https://www.mall.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "commod");
        params.addBodyParameter("op", "index");
        params.addBodyParameter("token", token);
        params.addBodyParameter("gc_id", gc_id);
        params.addBodyParameter("keyword", keyword);
        params.addBodyParameter("type", type);
        // Page number is sent as the string built by onLoadMore from pageNum.
        params.addBodyParameter("page", page);//0为第一页
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                mDialog.dismiss();
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    String code = js.getString("code");
                    if (code.equals("200")) {
                        JSONArray objectjs = js.getJSONArray("datas");
                        for (int i = 0; i < objectjs.length(); i++) {
                            JSONObject jsonObj = objectjs.getJSONObject(i);
                            String goods_id = jsonObj.getString("goods_id");
                            String goods_name = jsonObj.getString("goods_name");
                            String goods_promotion_price = jsonObj.getString("goods_promotion_price");
                            String goods_price = jsonObj.getString("goods_price");
                            String goods_salenum = jsonObj.getString("goods_salenum");
                            String goods_image = jsonObj.getString("goods_image");

                            Item cu = new Item();
                            cu.setGoods_id(goods_id);
                            cu.setGoods_name(goods_name);
                            cu.setGoods_promotion_price(goods_promotion_price);
                            cu.setGoods_price(goods_price);
                            cu.setGoods_salenum(goods_salenum);
                            cu.setGoods_image(goods_image);
                            yeshu.add(cu);
                        }
                        gengduo_wuxinxi.setVisibility(View.GONE);
                        // Needs an adapter from initView. The page's items are appended to
                        // goodsList, the list the adapter holds.
                        adapter.addMoreItem(yeshu);
                    } else {
                        if (code.equals("400")) {
                            JSONObject dataobj = js.getJSONObject("datas");
                            String error = dataobj.getString("error");
                            // A 400 on a later page only shows a toast; the screen stays open and
                            // the items already shown are kept.
                            Toasts(error);

                            gengduo_wuxinxi.setVisibility(View.GONE);
                            Log.d("Hao", "====返回失败=====");
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                mDialog.dismiss();
                // Rolls the counter back only when no other request has moved it since this one
                // was sent. Example: pageNum is 2 and page "2" fails, so pageNum becomes 1 and the
                // next pull asks for page 2 again. If a sort tap had reset pageNum to 0 meanwhile,
                // "0" differs from "2" and nothing changes.
                if (String.valueOf(pageNum).equals(page)) {
                    pageNum = pageNum - 1;
                }
            }
        });
    }

    /**
     * 显示九宫格样式
     */
    private void getGridViewLieBiao() {
        // The toggle icon is set here as well, so it always matches the layout that initView
        // chose.
        qiehuanImg.setImageResource(R.mipmap.tabulation_icon_02);
        gridViews.setVisibility(View.VISIBLE);
        // A new adapter is created on every switch over goodsList, which also holds the
        // items appended by load-more.
        adapter = new MyFenLeiZiYeManGridviewAdapter(this, goodsList);
        gridViews.setAdapter(adapter);
        // Each rebuild replays the item animation built by getgridlayoutAnim.
        gridViews.setLayoutAnimation(getgridlayoutAnim());//控制GridView的item横纵向出现的方式
        listViews.setVisibility(View.GONE);
        // Nothing else assigns mSelectionPosition, so each rebuild returns to the first item.
        if (mSelectionPosition < 0)
            mSelectionPosition = 0;
        gridViews.setSelection(mSelectionPosition);
    }

    /**
     * 显示listview样式
     */
    private void getListViewLieBiao() {
        // Mirror of the grid path with the two views swapped; only one of them is visible at a
        // time.
        qiehuanImg.setImageResource(R.mipmap.tabulation_icon_01);
        listViews.setVisibility(View.VISIBLE);
        adapter = new MyFenLeiZiYeManGridviewAdapter(this, goodsList);
        listViews.setAdapter(adapter);
        listViews.setLayoutAnimation(getgridlayoutAnim());//控制GridView的item横纵向出现的方式
        gridViews.setVisibility(View.GONE);
        if (mSelectionPosition < 0)
            mSelectionPosition = 0;
        listViews.setSelection(mSelectionPosition);
    }

    /**
     * One handler for all seven clickable views, told apart by view id.
     */
    @OnClick({R.id.image_left_fenlei, R.id.qiehuan_img, R.id.gengduo_edit, R.id.moren_btn, R.id.xiaoliang_btn,
            R.id.renqi_btn, R.id.price_btn_moren})
    public void clickBtn(View view) {
        switch (view.getId()) {
            //左侧返回键
            case R.id.image_left_fenlei:
                $finish();
                // Reset after $finish so the next opening of this screen starts in grid layout.
                isGridView = true;
                break;
            case R.id.gengduo_edit:
                //页面跳转到搜索
                $startActivity(SearchActivity.class);
                // Ends this screen after opening search.
                finish();
                break;
            case R.id.qiehuan_img:
                // Flips the static flag, then initView rebuilds the adapter for the other layout
                // over the same goodsList without sending a new request.
                if (isGridView) {
                    qiehuanImg.setImageResource(R.mipmap.tabulation_icon_01);
                    isGridView = !isGridView;
                    initView();
                } else {
                    qiehuanImg.setImageResource(R.mipmap.tabulation_icon_02);
                    isGridView = !isGridView;
                    initView();
                }
                Log.d("Hao", "切换数据");
                break;
            //默认
            case R.id.moren_btn:
                // Each sort button repeats the first-page request with its own type: default 0,
                // sales 1, popularity 2, price 4 or 3. All of them restart at page 0 through
                // GetLiebiao.
                if (TextUtils.isEmpty(sousuo)) {
                    Log.d("Hao", "更多页面=onResume为空1=member_id==" + gc_id);
                    GetLiebiao(token, gc_id, "", "0", "0");
                } else {
                    Log.d("Hao", "更多页面=onResume2=" + sousuo + "member_id=" + gc_id);
                    gengduo_edit.setText(sousuo);
                    GetLiebiao(token, gc_id, sousuo, "0", "0");
                }
                // Marks the active sort in red and the others in black, and puts the price arrow
                // back to its neutral icon.
                moren.setTextColor(getResources().getColor(R.color.tv_Red));
                xiaoliang.setTextColor(getResources().getColor(R.color.tv_Black));
                renqi.setTextColor(getResources().getColor(R.color.tv_Black));
                priced.setTextColor(getResources().getColor(R.color.tv_Black));
                jiageImg_shangxia.setImageResource(R.mipmap.moren_jiage_icon);
                Log.d("Hao", "默认数据==" + sousuo);
                break;
            //销量
            case R.id.xiaoliang_btn:
                Log.d("Hao", "销量数据");
                if (TextUtils.isEmpty(sousuo)) {
                    Log.d("Hao", "更多页面=onResume为空1=member_id==" + gc_id);
                    GetLiebiao(token, gc_id, "", "1", "0");
                } else {
                    Log.d("Hao", "更多页面=onResume2=" + sousuo + "member_id=" + gc_id);
                    gengduo_edit.setText(sousuo);
                    GetLiebiao(token, gc_id, sousuo, "1", "0");
                }
                moren.setTextColor(getResources().getColor(R.color.tv_Black));
                xiaoliang.setTextColor(getResources().getColor(R.color.tv_Red));
                renqi.setTextColor(getResources().getColor(R.color.tv_Black));
                priced.setTextColor(getResources().getColor(R.color.tv_Black));
                jiageImg_shangxia.setImageResource(R.mipmap.moren_jiage_icon);
                break;
            //人气
            case R.id.renqi_btn:
                Log.d("Hao", "人气浏览量");
                if (TextUtils.isEmpty(sousuo)) {
                    Log.d("Hao", "更多页面=onResume为空1=member_id==" + gc_id);
                    GetLiebiao(token, gc_id, "", "2", "0");
                } else {
                    Log.d("Hao", "更多页面=onResume2=" + sousuo + "member_id=" + gc_id);
                    gengduo_edit.setText(sousuo);
                    GetLiebiao(token, gc_id, sousuo, "2", "0");
                }
                moren.setTextColor(getResources().getColor(R.color.tv_Black));
                xiaoliang.setTextColor(getResources().getColor(R.color.tv_Black));
                renqi.setTextColor(getResources().getColor(R.color.tv_Red));
                priced.setTextColor(getResources().getColor(R.color.tv_Black));
                jiageImg_shangxia.setImageResource(R.mipmap.moren_jiage_icon);
                break;
            //价格，上下切换
            case R.id.price_btn_moren:
                moren.setTextColor(getResources().getColor(R.color.tv_Black));
                xiaoliang.setTextColor(getResources().getColor(R.color.tv_Black));
                renqi.setTextColor(getResources().getColor(R.color.tv_Black));
                priced.setTextColor(getResources().getColor(R.color.tv_Red));
                // Example: the first tap sends type 4 with the up icon, the second sends type 3
                // with the down icon, and the third sends type 4 again. Other sort buttons never
                // touch this flag, so a price tap followed by default leaves the next price tap
                // sending type 3.
                if (jiageBolean) {
                    jiageBolean = false;
                    jiageImg_shangxia.setImageResource(R.mipmap.shang);
                    if (TextUtils.isEmpty(sousuo)) {
                        Log.d("Hao", "更多页面=onResume为空1=member_id==" + gc_id);
                        GetLiebiao(token, gc_id, "", "4", "0");
                    } else {
                        Log.d("Hao", "更多页面=onResume2=" + sousuo + "member_id=" + gc_id);
                        gengduo_edit.setText(sousuo);
                        GetLiebiao(token, gc_id, sousuo, "4", "0");
                    }
                    Log.d("Hao", "价格上");
                } else {
                    jiageBolean = true;
                    jiageImg_shangxia.setImageResource(R.mipmap.xia);
                    if (TextUtils.isEmpty(sousuo)) {
                        Log.d("Hao", "更多页面=onResume为空1=member_id==" + gc_id);
                        GetLiebiao(token, gc_id, "", "3", "0");
                    } else {
                        Log.d("Hao", "更多页面=onResume2=" + sousuo + "member_id=" + gc_id);
                        gengduo_edit.setText(sousuo);
                        GetLiebiao(token, gc_id, sousuo, "3", "0");
                    }
                    Log.d("Hao", "价格下");
                }
                break;
        }
    }

    /**
     * GridView的item横纵向出现的方式
     */
    public static LayoutAnimationController getgridlayoutAnim() {
        // Each item animates for 500 ms, and the controller starts each child 0.1 of that
        // duration, 50 ms, after the previous one in layout order. A new controller is built on
        // every call.
        Animation animation = new Rotate3dAnimation(90, 0, 0.5f, 0.5f, 0.5f, false);
        animation.setDuration(500);
        LayoutAnimationController controller = new LayoutAnimationController(animation, 0.1f);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        return controller;
    }

    /**
     * 下拉刷新后的回调
     */
    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        // 下拉刷新操作
        new Handler().postDelayed(new Runnable() {
            // Pull-down only closes both indicators after one second; it sends no request, so the
            // list is not reloaded.
            @Override
            public void run() {
                // 千万别忘了告诉控件刷新完毕了哦！
                pullToRefreshLayout.refreshFinish(0);
                //控制上拉加载是否让他隐藏显示
                pullToRefreshLayout.loadmoreFinish(0);
            }
        }, 1000);
    }

    /**
     * 上拉加载后的回调
     */
    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        this.pullToRefreshLayout = pullToRefreshLayout;
        // 加载操作
        new Handler().postDelayed(new Runnable() {
            // After the one-second delay both indicators close before the next page is requested,
            // so they do not wait for the network.
            @Override
            public void run() {
                // 千万别忘了告诉控件刷新完毕了哦！
                pullToRefreshLayout.refreshFinish(0);
                //控制上拉加载是否让他隐藏显示
                pullToRefreshLayout.loadmoreFinish(0);
                // The counter is increased before sending; a failed request undoes it, so the
                // next pull asks for that page again.
                pageNum = pageNum + 1;
                // Example: after a first-page load pageNum is 0, so the first pull sends "1" and
                // the second sends "2".
                String page = String.valueOf(pageNum);
                Log.d("Hao", "========" + page);
                //动态更新加载
                GetLiebiaos(token, gc_id, guanjianzi, paixu, page);
            }
        }, 1000);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        $finish();
        // Same reset as the left button, so leaving by the back key also restores grid layout.
        isGridView = true;
    }

    //提示错误信息的Toast
    private void Toasts(String name) {
        // The Toast is created once with empty text; later calls only replace its view.
        if (toast == null) {
            toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        }
        // A new custom view is inflated on each call and set on the reused Toast, which then shows
        // centered on screen.
        View v = LayoutInflater.from(this).inflate(R.layout.layout_dialog3,
                null);
        TextView textView = (TextView) v.findViewById(R.id.toast_name);
        textView.setText(name);
        toast.setView(v);
        // 设置toast显示的位置
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
