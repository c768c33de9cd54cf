/*
 * Shows one product's detail page. On create it reads goods_id from the launching intent and sends
 * a browse-record POST and a detail POST. A 200 detail reply reaches MyHandler as a JSON string,
 * and MyHandler fills in the prices, cart badge, description, favourite state, first review, star
 * count, promotion strip, image banner, WebView page and share board. A non-200 reply shows a
 * dialog instead, and through the second handler the activity finishes three seconds later. The
 * favourite state is a static flag mirrored into SharedPreferences; the click handler switches it
 * through add and remove POSTs. updateData re-runs the detail request for another id.
 */
package com.jalritia.jy.ui.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import com.jalritia.jy.app.App;
import com.jalritia.jy.dialog.ShengJiCustomDialog;
import com.jalritia.jy.modelXiangQinEntity.JsonRootBean;
import com.jalritia.jy.presenter.CcommodityPresenter_NotThing;
import com.jalritia.jy.presenter.inf.ShopDeialPresenterCallBack;
import com.jalritia.jy.pullable.PullableScrollView;
import com.jalritia.jy.utils.BadgeView;
import com.jalritia.jy.utils.BannerItem;
import com.jalritia.jy.utils.NetworkImageHolderView;
import com.jalritia.jy.utils.ShiningFontView;
import com.jalritia.jy.utils.TypeJson;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrductActivity extends BaseThemeSettingActivity implements ShopDeialPresenterCallBack {
    /**
     * Built by Gson from the latest detail reply and replaced each time MyHandler handles one.
     */
    private JsonRootBean rootBean;
    @BindView(R.id.webView_shangpin_xiangqing)
    WebView webView;
    @BindView(R.id.listview_placemore_xiangqingyemiang)
    PullableScrollView scrollview;
    @BindView(R.id.ll_offset)
    LinearLayout llOffset;
    @BindView(R.id.iv_babyd)
    ConvenientBanner convenientBanner;
    @BindView(R.id.ll_good_detail)
    RelativeLayout llTitle;
    @BindView(R.id.tv_good_detail_title_good)
    TextView tvGoodTitle;
    @BindView(R.id.spxq_name)
    TextView spxq_name;  //标题//商品名称
    @BindView(R.id.spxq_shichangjia)
    TextView spxq_shichangjia;//市场价
    @BindView(R.id.spxq_gongchangjia)
    TextView spxq_gongchangjia;//商品价格
    @BindView(R.id.spxq_pinglunnum)
    TextView spxq_pinglunnum;//评论数量
    @BindView(R.id.spxq_yunfei)
    TextView spxq_yunfei;//运费
    @BindView(R.id.spxq_guanggaoci_linear01)
    LinearLayout spxq_guanggaoci_linear01;//商品描述
    @BindView(R.id.spxq_guanggaoci)
    TextView spxq_guanggaoci;//商品描述
    @BindView(R.id.iv_baby_collection)
    ImageView iv_baby_collection;//收藏
    @BindView(R.id.souchang_btn)
    TextView souchang_btn;
    @BindView(R.id.kefu_name)
    TextView kefu_name;
    @BindView(R.id.iv_good_detai_share)
    ImageView iv_good_detai_share;//分享
    @BindView(R.id.iv_good_num)
    TextView iv_good_num;//购物车数量
    @BindView(R.id.pinglun_name)
    TextView pinglun_name;//评论人名字
    @BindView(R.id.pinglun_shijian)
    TextView pinglun_shijian;//评论时间
    @BindView(R.id.pinglun_content)
    TextView pinglun_content;//评论内容
    @BindView(R.id.pinglun_shangpingName)
    TextView pinglun_shangpingName;//商品名称
    @BindView(R.id.shangpingPingLun_lin)
    LinearLayout shangpingPingLun_lin; //评论内容item
    @BindView(R.id.pinglun_img01)
    ImageView pinglun_img01;//1星
    @BindView(R.id.pinglun_img02)
    ImageView pinglun_img02;
    @BindView(R.id.pinglun_img03)
    ImageView pinglun_img03;
    @BindView(R.id.pinglun_img04)
    ImageView pinglun_img04;
    @BindView(R.id.pinglun_img05)
    ImageView pinglun_img05;
    @BindView(R.id.qianggou_btn)
    LinearLayout qianggou_btn;
    @BindView(R.id.put_in_shangpinxiang)
    LinearLayout put_in_shangpinxiang;
    @BindView(R.id.put_in_shangpinxiang_name)
    TextView put_in_shangpinxiang_name;
    @BindView(R.id.shangping_xiangqing_qianggou)
    ShiningFontView qianggou;
    @BindView(R.id.xiang_fengxiang)
    TextView xiang_fengxiang;//分享
    @BindView(R.id.pinglun_explain)
    TextView pinglun_explain;//商家解释

    /**
     * The "xiaokang" preferences; every request reads "token" from here, and an absent token is
     * sent as an empty string.
     */
    private SharedPreferences prefs;
    /**
     * Cached by Toasts, so each new message is set on this one toast instead of making another.
     */
    private Toast toast;
    /**
     * Shown in onCreate; dismissed in every success and failure callback of the detail,
     * add-favourite and remove-favourite requests, but never by the browse request.
     */
    private ProgressDialog mDialog;
    /**
     * Kept so the delayed what=0 message can dismiss the error dialog before finishing.
     */
    private ShengJiCustomDialog tankuangDialog;
    private int height;
    /**
     * Assigned only when MyHandler handles a detail reply, so it is null until the first reply
     * arrives.
     */
    CcommodityPresenter_NotThing presenter; //商品详情
    /**
     * Banner pages. They are cleared in initView and updateData before each detail load because
     * initViewPager only appends to the list.
     */
    private List<BannerItem> bannerItems = new ArrayList<>();
    private String goods_id;
    private BadgeView mBadgeView01; //购物数量显示
    /**
     * Static, so the value is shared by every instance of this activity in the process. onCreate
     * loads it from preferences, and each detail reply overwrites it with the server's
     * is_favorites.
     */
    private static boolean isCollection = false;
    /**
     * Result of splitting the comma-separated image list; both initViewPager and getFengXiangPng
     * overwrite it.
     */
    private String[] resImg;
    @BindView(R.id.iv_good_detai_back)
    ImageView iv_good_detai_back;//返回
    /**
     * Recreated in initView and updateData; it handles only what=1 detail messages.
     */
    private MyHandler handler;
    /**
     * Handles only what=0, which is posted three seconds after an error dialog opens. It dismisses
     * the dialog if it is still showing and then closes the activity.
     */
    private Handler handlers = new Handler() {
        public void handleMessage(Message msg) {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
              WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_update_shangpinxiang);
        // Fills every @BindView field, and initView and everything after it rely on those fields,
        // so this call must come first.
        ButterKnife.bind(this);
        prefs = getSharedPreferences("xiaokang", MODE_PRIVATE);
        mDialog = new ProgressDialog(this);
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("请稍等");
        mDialog.show();
        // Reads the saved favourite flag before any request is sent; the detail reply may replace
        // it later.
        getSaveCollection();//获取收藏状态
        initView();
        // Focus goes to the scroll view itself, and fullScroll is posted so it runs after the
        // first layout pass, leaving the page at its top once content sizes are known.
        scrollview.smoothScrollTo(0, 20);

        scrollview.setFocusable(true);
        scrollview.setFocusableInTouchMode(true);
        scrollview.requestFocus();
        scrollview.post(new Runnable() {
            @Override
            public void run() {
                scrollview.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    private void initView() {
        // Registers this activity in App.activityList.
        App.activityList.add(this);
        // setMixedContentMode exists only from Lollipop on, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The only WebViewClient override cancels the load on any SSL error, so the detail page
        // stays blank when its certificate is rejected.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 证书无效时不加载
            }
        });
        // The badge attaches to the cart-count view; its text and position are set later, from the
        // detail reply or from updateNumDateId.
        mBadgeView01 = new BadgeView(this, iv_good_num);
        mBadgeView01.setBadgeMargin(3);
        bannerItems.clear();
        // Auto-advances every 3000 ms; initViewPager supplies the pages later.
        convenientBanner.startTurning(3000);
        //页面跳转 商品ID
        Intent intent = getIntent();
        // Null when the launching intent has no "goods_id" extra; the value is used as is in both
        // requests.
        goods_id = intent.getStringExtra("goods_id");
        // The browse-record and detail requests are both queued here; only the detail reply
        // changes the screen.
        getBrowsingHistory(prefs.getString("token", ""), goods_id);  //浏览记录
        getCommodityDetails(prefs.getString("token", ""), goods_id);
        // Assigned after both requests are queued; the detail callback reads the field when its
        // reply arrives.
        handler = new MyHandler();
        initListeners();
    }

    //初始化图片 外网
    private void initViewPager(String imgs, String pngImg) {
        // Example: "a.jpg,b.jpg" yields two pages. A string of only commas such as "," splits to
        // length 0 and takes the else branch, while "" yields one empty entry.
        resImg = imgs.split(",");
        if (resImg.length > 0) {
            for (int i = 0; i < resImg.length; i++) {
                Log.d("Hao", "=======图片=============" + resImg[i]);
                bannerItems.add(new BannerItem("", resImg[i]));
                // The same listener is set once per image, so only the last one remains. It opens
                // ShowBigPictrue with the tapped position and the whole comma string.
                convenientBanner.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(PrductActivity.this, ShowBigPictrue.class);
                        intent.putExtra("position", position);
                        intent.putExtra("imgs", imgs);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                    }
                });
            }
            //设置轮播图片
            convenientBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
                                          @Override
                                          public NetworkImageHolderView createHolder() {
                                              return new NetworkImageHolderView();
                                          }
                                      },
                    bannerItems).setPageIndicator(new int[]{R.drawable.dot_unselected,
                    R.drawable.dot_selected});
        } else {
            Log.d("Hao", "暂无商品详情图片");
        }
        //商品详情
        webView.getSettings().setDomStorageEnabled(true);
        // These settings are applied just before loadUrl so they take effect for this load; pngImg
        // is the goods_url from the reply, passed in by MyHandler.
        webView.getSettings().setJavaScriptEnabled(true); //启用js
        webView.getSettings().setDefaultFontSize(40);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true); //支持js  网页是否可以执行Javascript
        webView.getSettings().setLoadsImagesAutomatically(true); //设置WebView是否加载图片资源，默认true
        webView.getSettings().setDefaultTextEncodingName("UTF-8"); //设置编码格式
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //单列布局
        // Cached content is used whenever present, even if stale; the network is used only on a
        // cache miss.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.loadUrl(pngImg);
        // An UNSPECIFIED spec puts no limit on either dimension, so this measure pass sizes the
        // WebView by its own content inside the scroll view.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        //重新测量
        webView.measure(w, h);
    }

    /**
     * Only the first image becomes the share thumbnail. Example: "a.jpg,b.jpg" gives a.jpg. The
     * call reorders the arguments into getFengXiang's title, description, image, link order.
     */
    private void getFengXiangPng(String imgs, String fenxianglianjie,  String jieshao, String title) {
        resImg = imgs.split(",");
        if (resImg.length > 0) {
            Log.d("Hao", "=======图片=============" + resImg[0]);
            getFengXiang(title, jieshao, resImg[0], fenxianglianjie);
        } else {
            Log.d("Hao", "暂无商品详情图片");
        }
    }

    /**
     * Reads time as whole seconds since the epoch; multiplying by 1000L in long arithmetic keeps
     * large second counts from overflowing int. Example: "86400" gives one day after the epoch,
     * formatted in the device time zone. Text that is not numeric or is outside the int range
     * throws NumberFormatException.
     */
    public String timet(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");
        int i = Integer.parseInt(time);
        String times = sdr.format(new Date(i * 1000L));
        return times;
    }

    /**
     * Used when a detail message carries no data: it resets the text fields to empty or zero-price
     * placeholders.
     */
    public void getCliear() {
        spxq_name.setText(""); //商品名称
        spxq_shichangjia.setText("市场价:\t¥0.00");//市场价
        spxq_pinglunnum.setText("共有(0)条评论");//评论数量
        spxq_yunfei.setText("运费:\t¥0.00");//运费
        spxq_guanggaoci.setText("");//商品描述
        spxq_gongchangjia.setText("\t¥0.00"); //商品价格
    }

    /**
     * 获取商品详情
     *
     * @param token 用户令牌
     * @param goods_id 商品id
     */
    public void getCommodityDetails(String token, String goods_id) {
        Log.d("Hao", "token==" + token + "商品ID==" + goods_id);
        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "mobile_goods");
        params.addBodyParameter("op", "goods_detail");
        params.addBodyParameter("token", token);
        params.addBodyParameter("goods_id", goods_id);
        HttpUtils mHttpUtils = new HttpUtils();
        // With code "200" the whole JSON goes to handler as what=1. Any other code shows
        // datas.error in a dialog and schedules a finish after 3000 ms. Malformed JSON only prints
        // a stack trace. A transport failure shows a toast and keeps the page open.
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The spinner is dismissed before parsing, so it closes even when parsing throws.
                mDialog.dismiss();
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    String code = js.getString("code");
                    if (code.equals("200")) {
                        Message message = new Message();
                        message.obj = js.toString();
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
                        JSONObject jsb = js.getJSONObject("datas");
                        onTankuang("提示", jsb.getString("error"));
                        // Both the delayed what=0 and the dialog's own button finish the page,
                        // whichever comes first.
                        handlers.sendEmptyMessageDelayed(0, 3000);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                mDialog.dismiss();
                Toasts("请检查网络是否正常");
            }
        });
    }

    /**
     * The single button dismisses the dialog and finishes; the instance is kept in tankuangDialog
     * for the delayed close.
     */
    public void onTankuang(String tishi, String content) {
        ShengJiCustomDialog.Builder ibuilder = new ShengJiCustomDialog.Builder(this);
        ibuilder.setTitle(tishi);
        ibuilder.setMessage(content);
        ibuilder.setPositiveButton("(3秒后自动)返回上一页", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                $finish();
            }
        });
        tankuangDialog = ibuilder.create();
        tankuangDialog.show();
    }

    private void Toasts(String name) {
        if (toast == null) {
            toast = Toast.makeText(PrductActivity.this, "", Toast.LENGTH_SHORT);
        }
        // A fresh layout is inflated each call and set on the one cached toast.
        View v = LayoutInflater.from(PrductActivity.this).inflate(
                R.layout.layout_dialog3, null);
        TextView textView = (TextView) v.findViewById(R.id.toast_name);
        textView.setText(name);
        toast.setView(v);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private void initListeners() {
        // The header starts fully transparent; the scroll offset t then drives its alpha.
        llTitle.getBackground().setAlpha(0);
        scrollview.setOnScrollChangedListener(new PullableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
                // Example: t = 150 gives 150 / 300 * 200 = 100, and values just under 300 stay
                // below 200. From 300 on, alpha jumps to 255 and the title text, share colour and
                // back icon switch.
                if (t < 300) {
                    int progress = (int) (new Float(t) / new Float(300) * 200);
                    llTitle.getBackground().setAlpha(progress);
                    tvGoodTitle.setText("");
                    xiang_fengxiang.setTextColor(getResources().getColor(R.color.tv_Red));
                    iv_good_detai_back.setImageResource(R.mipmap.tb_icon_actionbar_back);
                } else {
                    llTitle.getBackground().setAlpha(255);
                    tvGoodTitle.setText("商品详情");
                    xiang_fengxiang.setTextColor(getResources().getColor(R.color.white));
                    iv_good_detai_back.setImageResource(R.mipmap.my_commission_navbar_back);
                }
            }
        });
    }

    /**
     * 接口回调
     *
     * @param completeMsg
     */
    @Override
    public void complete(String completeMsg) {
        Log.d("Hao", "弹出已关闭==" + completeMsg);
    }

    /**
     * 选择完成数量后 重新更新当前商品数据
     *
     * @param shangpinid 当前商品id
     */
    @Override
    public void updateData(String shangpinid) {
        // The banner list is cleared and a new handler created before the new request, so its
        // reply rebuilds the page for shangpinid, including a new presenter.
        bannerItems.clear();
        handler = new MyHandler();
        goods_id = shangpinid;
        getCommodityDetails(prefs.getString("token", ""), shangpinid);
        Log.d("Hao", "===Prduct");
    }
    /**
     * 选择完成数量 ok
     *
     * @param shangpinid 当前选择的商品id
     * @param num        选择的商品数量
     */
    @Override
    public void updateNumDateId(String shangpinid, String num) {
        // Only the badge changes here; the cart_num from the next detail reply overwrites it.
        Log.d("Hao", "===123====选择的商品ID=====" + shangpinid + "数量==" + num);
        mBadgeView01.setText(num);
        mBadgeView01.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
        mBadgeView01.show();
    }

    @OnClick({R.id.iv_good_detai_back, R.id.iv_baby_collection_Linear, R.id.jinru_gouwuche, R.id.tv_talent_detail_open, R.id.xiang_fengxiang})
    public void onClick(View view) {
        // Every click wired by the binder arrives here and is told apart by view id.
        switch (view.getId()) {
            case R.id.iv_good_detai_back:
                $finish();
                break;
            case R.id.xiang_fengxiang:
                // mShareAction exists only after a detail reply has built the share board; before
                // that, a tap does nothing.
                if (mShareAction != null) {
                    mShareAction.open();
                }
                break;
            case R.id.iv_baby_collection_Linear:
                // When the flag is set, removal asks for confirmation first; when it is clear, the
                // add request is sent at once.
                if (isCollection == true) {
                    cancelCollection();
                } else {
                    getAddCollection(prefs.getString("token", ""), goods_id);
                }
                break;
            case R.id.jinru_gouwuche:
                Bundle bundle = new Bundle();
                bundle.putString("gouwche", "1");
                // MainActivity is started with "gouwche" = "1" before this activity finishes and
                // App.exit runs.
                $startActivity(MainActivity.class, bundle);
                $finish();
                App.exit();
                Log.d("Hao", "进入购物车");
                break;
            case R.id.tv_talent_detail_open:
                Bundle bundles = new Bundle();
                bundles.putString("goods_id", goods_id);
                // The review screen gets the current goods_id, which updateData may have changed.
                $startActivity(CommentActivity.class, bundles);
                break;
        }
    }

    private void cancelCollection() {
        // The removal request is sent only from the confirm button, and the token is read at that
        // moment.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("是否取消收藏");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                String token = prefs.getString("token", "");
                getCancel(token, goods_id);
            }
        });
        dialog.setNegativeButton("取消", null);
        dialog.create().show();
    }

    /**
     * 保存添加收藏
     */
    private void setSaveCollection() {
        // Stored in its own "SAVECOLLECTION" file; commit writes synchronously on the calling
        // thread.
        SharedPreferences sp = getSharedPreferences("SAVECOLLECTION", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isCollection", isCollection);
        editor.commit();
    }

    /**
     * 获取收藏保存的状态
     */
    private void getSaveCollection() {
        SharedPreferences sp = getSharedPreferences("SAVECOLLECTION", MODE_PRIVATE);
        // Defaults to false when nothing has been saved.
        isCollection = sp.getBoolean("isCollection", false);
    }

    /**
     * 新增收藏
     *
     * @param token 用户令牌
     * @param goods_id 商品id
     */
    public void getAddCollection(String token, String goods_id) {
        Log.d("Hao", "token==" + token + "商品ID==" + goods_id);
        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "commod");
        params.addBodyParameter("op", "favorites_add");
        params.addBodyParameter("token", token);
        params.addBodyParameter("goods_id", goods_id);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                mDialog.dismiss();
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    String code = js.getString("code");
                    // On 200 the flag, the stored preference, the icon and the label all switch to
                    // favourited before the success text is toasted. Any other code changes
                    // nothing except for the error toast.
                    if (code.equals("200")) {
                        /**
                         * 因为已经点击收藏，所以改变收藏状态
                         */
                        isCollection = true;
                        setSaveCollection();
                        iv_baby_collection.setImageResource(R.mipmap.second_2_collection);
                        souchang_btn.setText("已收藏");

                        JSONObject job = js.optJSONObject("datas");
                        String success = job.getString("success");
                        Toasts(success);
                    } else {
                        JSONObject job = js.optJSONObject("datas");
                        String error = job.getString("error");
                        Toasts(error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                mDialog.dismiss();
                Toasts("请检查网络是否正常");
            }
        });
    }

    /**
     * 取消收藏
     *
     * @param token 用户令牌
     * @param goods_id 商品id
     *
     */
    public void getCancel(String token, String goods_id) {
        Log.d("Hao", "token==" + token + "商品ID==" + goods_id);
        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "commod");
        params.addBodyParameter("op", "favorites_del");
        params.addBodyParameter("token", token);
        params.addBodyParameter("goods_id", goods_id);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                mDialog.dismiss();
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    String code = js.getString("code");
                    // The counterpart of the add request: on 200 the flag goes false, the
                    // preference is saved, and the unfavourited icon and label come back.
                    if (code.equals("200")) {
                        isCollection = false;
                        iv_baby_collection.setImageResource(R.mipmap.commodity_detail_collect);
                        souchang_btn.setText("收藏");
                        setSaveCollection();
                        JSONObject job = js.optJSONObject("datas");
                        String success = job.getString("success");
                        Toasts(success);
                    } else {
                        JSONObject job = js.optJSONObject("datas");
                        String error = job.getString("error");
                        Toasts(error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                mDialog.dismiss();
                Toasts("请检查网络是否正常");
            }
        });
    }


    /**
     * 添加浏览记录
     *
     *
     * @param token 用户令牌
     * @param goods_id 商品id
     */
    public void getBrowsingHistory(String token, String goods_id) {
        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "commod");
        params.addBodyParameter("op", "addbrowse");
        params.addBodyParameter("token", token);
        params.addBodyParameter("goods_id", goods_id);
        HttpUtils mHttpUtils = new HttpUtils();
        // Its result is only logged. The spinner is untouched, and neither success nor failure
        // changes the screen.
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    String code = js.getString("code");
                    if (code.equals("200")) {
                        Log.d("Hao", "浏览记录===" + js.toString());
                    } else {
                        Log.d("Hao", "数据异常");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.d("Hao", "请检查网络是否正常");
            }
        });
    }

    //分享
    private ShareAction mShareAction;
    /**
     * Both share fields stay null until getFengXiang runs from a detail reply.
     */
    private UMShareListener mShareListener;
    /**
     * The board lists five platforms. A platform tap builds a web share from the link, thumbnail,
     * title and description captured here and sends it with mShareListener. The two copy buttons
     * are matched by mShowWord and only show a toast.
     */
    private void getFengXiang(String title, String miaoshu, String tupian, String fenxianglianjie) {
        mShareListener = new CustomShareListener(this);
        mShareAction = new ShareAction(PrductActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        if (snsPlatform.mShowWord.equals("umeng_sharebutton_copy")) {
                            Toast.makeText(PrductActivity.this, "复制文本按钮", Toast.LENGTH_LONG).show();
                        } else if (snsPlatform.mShowWord.equals("umeng_sharebutton_copyurl")) {
                            Toast.makeText(PrductActivity.this, "复制链接按钮", Toast.LENGTH_LONG).show();
                        } else {
                            UMWeb web = new UMWeb(fenxianglianjie);
                            UMImage thumb = new UMImage(PrductActivity.this, tupian);
                            web.setThumb(thumb);
                            web.setTitle(title);
                            web.setDescription(miaoshu);
                            new ShareAction(PrductActivity.this).withMedia(web)
                                    .setPlatform(share_media)
                                    .setCallback(mShareListener)
                                    .share();
                        }
                    }
                });
    }

    //分享回调
    private static class CustomShareListener implements UMShareListener {
        /**
         * A weak reference, so a pending share callback does not keep a finished activity
         * reachable; get() then returns null.
         */
        private WeakReference<PrductActivity> mActivity;
        private CustomShareListener(PrductActivity activity) {
            mActivity = new WeakReference(activity);
        }
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // WEIXIN_FAVORITE is told apart by its enum name and gets a plain toast. Every other
            // platform gets a centred toast with an icon inserted before its text.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mActivity.get(), " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                Toast toast = Toast.makeText(mActivity.get(), "分享成功啦", Toast.LENGTH_LONG);
                LinearLayout layout = (LinearLayout) toast.getView();
                ImageView image = new ImageView(mActivity.get());
                image.setImageResource(R.mipmap.fxcg);
                layout.addView(image, 0);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The same centred layout as on success, but the inserted ImageView has no image set;
            // the throwable's message is only logged.
            Toast toast = Toast.makeText(mActivity.get(), "分享失败啦", Toast.LENGTH_LONG);
            LinearLayout layout = (LinearLayout) toast.getView();
            ImageView image = new ImageView(mActivity.get());
            layout.addView(image, 0);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast toast = Toast.makeText(mActivity.get(), "分享取消啦", Toast.LENGTH_LONG);
            LinearLayout layout = (LinearLayout) toast.getView();
            ImageView image = new ImageView(mActivity.get());
            layout.addView(image, 0);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears every cookie in the app-wide CookieManager, not just this page's. It then
        // detaches both clients, turns JavaScript off and clears the cache, including disk files.
        super.onDestroy();
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearCache(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        $finish();
    }

    /**
     * 当前类私有的handler ，管理更新UI
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Parses the same string twice: Gson builds the bean, and org.json reads the fields
            // used directly below.
            super.handleMessage(msg);
            if (msg.what == 1) {
                String data = (String) msg.obj;
                // A null or empty string skips parsing and resets the fields through getCliear.
                if (data != null && !data.equals("")) {
                    try {
                        JSONObject jsb = new JSONObject(data);
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        // An adapter registered for String applies to every String field Gson
                        // reads into the bean.
                        gsonBuilder.registerTypeAdapter(String.class, TypeJson.STRING);
                        Gson gs = gsonBuilder.create();
                        rootBean = gs.fromJson(jsb.toString(), JsonRootBean.class);
                        JSONObject objsHaf = jsb.optJSONObject("datas");
                        //isHaveBuy 是否有购买
                        String isHaveBuy = objsHaf.getString("isHaveBuy");
                        // "0" makes the button open the presenter's dialog; presenter is read at
                        // click time, after it has been assigned below. "1" relabels the button,
                        // recolours it and installs a no-op listener. Other values leave the
                        // previous listener in place.
                        if (isHaveBuy.equals("0")){
                            put_in_shangpinxiang.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.showDialog();
                                }
                            });
                        }else if (isHaveBuy.equals("1")){
                            put_in_shangpinxiang_name.setText("您已参加本次抢购");
                            put_in_shangpinxiang.setBackgroundColor (getResources().getColor(R.color.wuliuse));
                            put_in_shangpinxiang.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.d("Hao","======不处理=====");
                                }
                            });
                        }

                        Log.d("Hao", "======isHaveBuy=====" + isHaveBuy);
                        JSONObject goosObjec = objsHaf.optJSONObject("goods_info");
                        // A new presenter is built for each reply from the bean, the id and the
                        // raw goods_info object.
                        presenter = new CcommodityPresenter_NotThing(PrductActivity.this, PrductActivity.this, rootBean, goods_id, goosObjec);
                        spxq_name.setText(rootBean.getDatas().getGoods_info().getGoods_name()); //商品名称
                        spxq_shichangjia.setText("市场价:\t" + "¥" + rootBean.getDatas().getGoods_info().getGoods_marketprice());//市场价
                        // setFlags replaces the paint's whole flag set with strike-through alone.
                        spxq_shichangjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);   // 设置中划线
                        Log.d("Hao","数量===="+rootBean.getDatas().getCart_num());
                        // A cart count of 0 hides the badge. Otherwise the number is shown at
                        // POSITION_TOP_RIGHT, the same position updateNumDateId uses.
                        if (rootBean.getDatas().getCart_num()==0){
                            mBadgeView01.hide();
                        }else {
                            mBadgeView01.setText("" + rootBean.getDatas().getCart_num());
                            mBadgeView01.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
                            mBadgeView01.show();
                        }
                        //商品评论数量
                        if (rootBean.getDatas().getGoods_info().getEvaluation_count() == 0) {
                            spxq_pinglunnum.setVisibility(View.GONE);
                        } else {
                            spxq_pinglunnum.setVisibility(View.VISIBLE);
                            spxq_pinglunnum.setText("共有(" + rootBean.getDatas().getGoods_info().getEvaluation_count() + ")条评论");//评论数量
                        }
                        spxq_yunfei.setText("运费:" + "¥" + rootBean.getDatas().getGoods_info().getGoods_freight() + "元");//运费
                        //获取商品描述
                        Log.d("Hao","===描述======="+rootBean.getDatas().getGoods_info().getGoods_jingle());
                        // A jingle of "0" or "" hides the description row; getGoods_jingle must be
                        // non-null here, since equals is called on it.
                        if (!rootBean.getDatas().getGoods_info().getGoods_jingle().equals("0")&&!rootBean.getDatas().getGoods_info().getGoods_jingle().equals("")) {
                            spxq_guanggaoci.setText("商品描述:" + rootBean.getDatas().getGoods_info().getGoods_jingle());
                            spxq_guanggaoci_linear01.setVisibility(View.VISIBLE);
                        } else {
                            spxq_guanggaoci_linear01.setVisibility(View.GONE);
                            spxq_guanggaoci.setText("");//商品描述
                        }
                        //没有收藏 显示 收藏
                        if (rootBean.getDatas().getIs_favorites() == 0) {
                            isCollection = false;
                            iv_baby_collection.setImageResource(R.mipmap.commodity_detail_collect);
                            souchang_btn.setText("收藏");
                            setSaveCollection();
                            // 已经收藏：显示”已收藏“
                        } else {
                            isCollection = true;
                            if (isCollection == true) {
                                iv_baby_collection.setImageResource(R.mipmap.second_2_collection);
                                souchang_btn.setText("已收藏");
                            }
                        }
                        spxq_gongchangjia.setText(rootBean.getDatas().getGoods_info().getGoods_promotion_price());//商品促销价格
                        //商品图片
                        String url = rootBean.getDatas().getGoods_info().getGoods_url();
                        Log.d("Hao","======详情========"+url);
                        // The banner gets goods_carousel_image split on commas, and the WebView
                        // loads goods_url.
                        initViewPager(rootBean.getDatas().getGoods_carousel_image(), url);
                        // code is checked again even though getCommodityDetails posts what=1 only
                        // for code "200".
                        String code = jsb.getString("code");
                        if (code.equals("200")) {
                            JSONObject objs = jsb.getJSONObject("datas");
                            JSONArray arrays = objs.optJSONArray("goods_eval_list");
                            // A missing list or the exact text "[0]" hides the review block. Any
                            // other array is read from index 0, and only that first review is shown.
                            if (arrays == null || arrays.toString().equals("[0]")) {
                                Log.d("Hao", "====隐藏评论信息====");
                                shangpingPingLun_lin.setVisibility(View.GONE);
                            } else {
                                shangpingPingLun_lin.setVisibility(View.VISIBLE);
                                pinglun_name.setText(arrays.getJSONObject(0).getString("geval_frommembername"));//评论人名字
                                String time = timet(arrays.getJSONObject(0).getString("geval_addtime"));
                                pinglun_shijian.setText("时间:" + time);//评论时间
                                pinglun_content.setText("评价详情:\t" + arrays.getJSONObject(0).getString("geval_content"));//评论内容
                                pinglun_shangpingName.setText("商品名称:\t" + arrays.getJSONObject(0).getString("geval_goodsname"));//商品名称
                                //商家解释
                                if (TextUtils.isEmpty(arrays.getJSONObject(0).getString("geval_explain"))||arrays.getJSONObject(0).getString("geval_explain").equals("null")){
                                    pinglun_explain.setVisibility(View.GONE);
                                }else {
                                    pinglun_explain.setVisibility(View.VISIBLE);
                                    pinglun_explain.setText("商家解释:\t" + arrays.getJSONObject(0).getString("geval_explain"));//商家解释
                                }

                                // The star count comes from goods_evaluate_info, not from the
                                // review shown. Values 1 to 5 show that many stars; any other
                                // value leaves the five images as they were.
                                if (rootBean.getDatas().getGoods_evaluate_info().getGood_star() == 1) {
                                    pinglun_img01.setVisibility(View.VISIBLE);
                                    pinglun_img02.setVisibility(View.GONE);
                                    pinglun_img03.setVisibility(View.GONE);
                                    pinglun_img04.setVisibility(View.GONE);
                                    pinglun_img05.setVisibility(View.GONE);
                                } else if (rootBean.getDatas().getGoods_evaluate_info().getGood_star() == 2) {
                                    pinglun_img01.setVisibility(View.VISIBLE);
                                    pinglun_img02.setVisibility(View.VISIBLE);
                                    pinglun_img03.setVisibility(View.GONE);
                                    pinglun_img04.setVisibility(View.GONE);
                                    pinglun_img05.setVisibility(View.GONE);
                                } else if (rootBean.getDatas().getGoods_evaluate_info().getGood_star() == 3) {
                                    pinglun_img01.setVisibility(View.VISIBLE);
                                    pinglun_img02.setVisibility(View.VISIBLE);
                                    pinglun_img03.setVisibility(View.VISIBLE);
                                    pinglun_img04.setVisibility(View.GONE);
                                    pinglun_img05.setVisibility(View.GONE);
                                } else if (rootBean.getDatas().getGoods_evaluate_info().getGood_star() == 4) {
                                    pinglun_img01.setVisibility(View.VISIBLE);
                                    pinglun_img02.setVisibility(View.VISIBLE);
                                    pinglun_img03.setVisibility(View.VISIBLE);
                                    pinglun_img04.setVisibility(View.VISIBLE);
                                    pinglun_img05.setVisibility(View.GONE);
                                } else if (rootBean.getDatas().getGoods_evaluate_info().getGood_star() == 5) {
                                    pinglun_img01.setVisibility(View.VISIBLE);
                                    pinglun_img02.setVisibility(View.VISIBLE);
                                    pinglun_img03.setVisibility(View.VISIBLE);
                                    pinglun_img04.setVisibility(View.VISIBLE);
                                    pinglun_img05.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        // "0" hides the sale strip. "groupbuy" shows it with its title only when
                        // is_groupBuy is "1". Any other type leaves its visibility unchanged.
                        String goods_promotion_type =  goosObjec.getString("goods_promotion_type");
                        Log.d("Hao","goods_promotion_type="+goods_promotion_type);
                        if (goods_promotion_type.equals("0")){
                            qianggou_btn.setVisibility(View.GONE);
                        }else if (goods_promotion_type.equals("groupbuy")){
                            JSONObject buyJsob = goosObjec.optJSONObject("groupbuy_info");
                            String is_groupBuy = buyJsob.getString("is_groupBuy");
                            Log.d("Hao","=====is_groupBuy======"+is_groupBuy);
                            if (is_groupBuy.equals("1")){
                                qianggou_btn.setVisibility(View.VISIBLE);
                                String title =  buyJsob.getString("title");
                                qianggou.setText(title);
                            }else {
                                qianggou_btn.setVisibility(View.GONE);
                            }
                        }
                        // The share board is built last, so it exists only if every step above
                        // succeeded; a JSONException earlier skips it, and share taps then do
                        // nothing.
                        String goods_share_url = objsHaf.getString("goods_share_url");
                        getFengXiangPng(rootBean.getDatas().getGoods_carousel_image(),goods_share_url,rootBean.getDatas().getGoods_info().getGoods_jingle(),
                                rootBean.getDatas().getGoods_info().getGoods_name());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    //返回是null 的话 就显示一片空白
                    getCliear();
                }
            }
        }
    }

}
