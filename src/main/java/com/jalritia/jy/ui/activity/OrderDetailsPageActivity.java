/*
 * Shows one order, identified by the "orderid" intent extra, and offers one action on it chosen
 * from flags the server sends. onCreate shows a spinner and binds the views, then initView starts
 * a POST with op "order_info" and init prepares the goods list. onResume sends the same request
 * again, so the screen is fetched every time it comes into view, including the first time. The
 * success callback fills in status, receiver, amounts and times, and sets up the one bottom
 * button. That button can open a confirm dialog that posts "order_cancel", post "order_receive"
 * and then fetch the order again, or start another activity. All three requests share one
 * endpoint, the stored token and a check that "code" equals "200", and they report errors through
 * one reused Toast.
 */
package com.jalritia.jy.ui.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.jy.R;
import com.jalritia.jy.adapter.XiangQingDinDanAdapter;
import com.jalritia.jy.app.App;
import com.jalritia.jy.dialog.ShengJiCustomDialog;
import com.jalritia.jy.dingdanXiangQingmoder.Extend_order_common;
import com.jalritia.jy.dingdanXiangQingmoder.Goods_list;
import com.jalritia.jy.dingdanXiangQingmoder.OrderDingDanXiangQing;
import com.jalritia.jy.dingdanXiangQingmoder.Reciver_info;
import com.jalritia.jy.recyclerview.SwipeItemLayout;
import com.jalritia.jy.utils.ExitUtils;
import com.jalritia.jy.widget.SimpleDividerItemDecoration;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsPageActivity extends BaseThemeSettingActivity {
    /**
     * These fields are package-private so the generated binder can assign them; they stay null
     * until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.title_biaoti)
    TextView title;
    @BindView(R.id.dingdan_xiangqing_zhuangtai)
    TextView dingdan_xiangqing_zhuangtai;
    @BindView(R.id.order_xiangqing_mingzi_phone)
    TextView order_xiangqing_mingzi_phone;
    @BindView(R.id.order_xiangqing_dingdan_address)
    TextView order_xiangqing_dingdan_address;
    @BindView(R.id.order_maijiaLiuyan)
    TextView order_maijiaLiuyan;
    @BindView(R.id.order_zaixian_zhifu)
    TextView order_zaixian_zhifu;
    @BindView(R.id.order_xiangqing_dianpuNames)
    TextView order_xiangqing_dianpuNames;
    @BindView(R.id.order_xiangqing_yunfei)
    TextView order_xiangqing_yunfei;
    @BindView(R.id.order_xiangqing_shifukuan)
    TextView order_xiangqing_shifukuan;
    /**
     * Declared as a TextView even though it acts as the back control; the binder also routes its
     * clicks to onClick.
     */
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.dingdan_recyclerview_xiangqing)
    RecyclerView recys;
    @BindView(R.id.order_bianhao)
    TextView order_bianhao;
    @BindView(R.id.order_time_date)
    TextView order_time_date;
    @BindView(R.id.xiangiqng_zhifu_date)
    TextView xiangiqng_zhifu_date;
    @BindView(R.id.xiangqing_success_time)
    TextView xiangqing_success_time;
    @BindView(R.id.liuyan_rel)
    RelativeLayout liuyan_rel;
    @BindView(R.id.order_queren_shouhuo)
    TextView order_queren_shouhuo;
    @BindView(R.id.dibuzhuangtai)
    RelativeLayout dibuzhuangtai;
    /**
     * Set in initView; onResume and the button handlers read the token through it, so initView
     * must run before them, which holds because onCreate comes before onResume.
     */
    private SharedPreferences pre;
    /**
     * Created in init; the order_info callback calls addMoreItem on it, which works because that
     * callback runs only after init has returned.
     */
    private XiangQingDinDanAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Shown only in onCreate, but each request callback dismisses it; dismissing a dialog that is
     * no longer showing does nothing.
     */
    private ProgressDialog mDialog;
    /**
     * Holds the last parsed order_info response and is replaced on every fetch.
     */
    private OrderDingDanXiangQing categoryBean;
    /**
     * Created lazily by Toasts and then reused for every message.
     */
    private Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before setContentView so the layout is first drawn fullscreen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏
        setContentView(R.layout.activity_order_detail);
        mDialog = new ProgressDialog(this);
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("请稍等");
        // The spinner goes up before the first request starts and stays until that request's
        // callback dismisses it.
        mDialog.show();

        // Must follow setContentView because views are found in the content just set, and must
        // come before initView, which writes to bound fields. The returned unbinder is not kept.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Registers this screen in the app-wide list held by App.
        App.activityList.add(this);
        title.setText("订单详情");
        // The token is read from here, with "" when it is absent.
        pre = getSharedPreferences("xiaokang", MODE_PRIVATE); //保存密钥
        imgLeft.setVisibility(View.VISIBLE);
        // A missing extra gives null here, and null is passed on to the request as it is.
        String orderid = getIntent().getStringExtra("orderid");
        //网络请求
        getXiangQinOrder(pre.getString("token", ""), orderid);
        // Running init after the request has started works because the response arrives
        // asynchronously, after init has set the adapter.
        init();
    }

    private void init() {
        linearLayoutManager = new LinearLayoutManager(OrderDetailsPageActivity.this);
        linearLayoutManager.setOrientation(linearLayoutManager.VERTICAL);
        // The vertical manager makes the goods rows stack one under another.
        recys.setLayoutManager(linearLayoutManager);
//滑动删除
        recys.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(OrderDetailsPageActivity.this));
        // The assignment inside the call keeps the adapter in a field so the response handler can
        // add items to it later.
        recys.setAdapter(adapter = new XiangQingDinDanAdapter(this));
        recys.addItemDecoration(new SimpleDividerItemDecoration(
                OrderDetailsPageActivity.this,
                LinearLayoutManager.VERTICAL
        ));
        // 解决不能完全滑动 让recyclerview里面的滑动失效，使用NestedScrollView等父布局的滑动
        recys.setNestedScrollingEnabled(false);
    }


    @OnClick({R.id.imgLeft})
    public void onClick(View view) {
        // Only the back control is routed here; any other id falls to the default and is ignored.
        switch (view.getId()) {
            case R.id.imgLeft:
                $finish();
                break;
            default:
                break;
        }
    }

    /**
     * Posts act "trade", op "order_info", the token and the order id, using a new HttpUtils for
     * each call. A "200" response is parsed into categoryBean with Gson and drives every view on
     * the screen; any other code shows the server's error text.
     */
    public void getXiangQinOrder(String token, final String order_id) {
        Log.d("Hao", "订单ID==" + order_id);
        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "trade");
        params.addBodyParameter("op", "order_info");
        params.addBodyParameter("token", token);
        params.addBodyParameter("order_id", order_id);
        final HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Dismissed before parsing so the spinner goes away even when the JSON below
                // throws.
                mDialog.dismiss();
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    String code = js.getString("code");
                    // The code is compared as a string, so only the exact text "200" counts as
                    // success.
                    if (code.equals("200")) {
                        Gson gs = new Gson();
                        categoryBean = gs.fromJson(js.toString(), OrderDingDanXiangQing.class);
                        // 待付款    state_待付款    order_state_10
                        //待发货   state_待发货     order_state_ 20
                        // 待收货   state_待收货      order_state_ 30
                        //已完成 state_交易成功      order_state_ 40
                        // 已取消 state_交易值关闭  order_state_ 0
                        //增加ifdeliver物流查询  iffinnshed 完成     ifrefundcancel  ifrecive确认收货，ifbuyercancel取消订单，iflock退款状态
                        String state = categoryBean.getDatas().getOrder_info().getOrder_state();
                        // For example, state "30" shows 待收货; a value outside 0, 10, 20, 30 and 40
                        // leaves the status text as it was, which is the layout's text on the
                        // first load.
                        if (state.equals("0")) {
                            dingdan_xiangqing_zhuangtai.setText("已取消");
                        } else if (state.equals("10")) {
                            dingdan_xiangqing_zhuangtai.setText("待付款");
                        } else if (state.equals("20")) {
                            dingdan_xiangqing_zhuangtai.setText("待发货");
                        } else if (state.equals("30")) {
                            dingdan_xiangqing_zhuangtai.setText("待收货");
                        } else if (state.equals("40")) {
                            dingdan_xiangqing_zhuangtai.setText("已完成");
                        }
                        /**退款状态判断  取消订单，订单退款，确认收货，查看物流*/
                        boolean iflock = categoryBean.getDatas().getOrder_info().getIf_lock();
                        boolean isbuyer = categoryBean.getDatas().getOrder_info().getIf_buyer_cancel();
                        boolean ifrefund = categoryBean.getDatas().getOrder_info().getIf_refund_cancel();
                        boolean if_receive = categoryBean.getDatas().getOrder_info().getIf_receive();
                        boolean ifdeliver = categoryBean.getDatas().getOrder_info().getIf_deliver();
                        // Each true flag below overwrites the button's text and click listener, so
                        // when several are true the last one wins: ifdeliver over if_receive over
                        // ifrefund over isbuyer over iflock. Reordering these blocks changes which
                        // action the user is offered. With none true the bar stays hidden.
                        dibuzhuangtai.setVisibility(View.GONE);
                        if (iflock) {
                            Log.d("Hao", "iflock==" + iflock);
                            dibuzhuangtai.setVisibility(View.VISIBLE);
                            order_queren_shouhuo.setText("退款/退货中...");
                            // In the refund-locked state the button only logs when tapped, so the
                            // user gets no action from it.
                            order_queren_shouhuo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.d("Hao", "退款中...");
                                }
                            });
                        } else {
                            Log.d("Hao", "iflock==" + iflock);
                        }
                        if (isbuyer) {
                            Log.d("Hao", "isbuyer==" + isbuyer);
                            order_queren_shouhuo.setText("取消订单");
                            dibuzhuangtai.setVisibility(View.VISIBLE);
                            order_queren_shouhuo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.d("Hao", "取消");
                                    // The token is read from preferences again at tap time, not
                                    // taken from the request that built this screen.
                                    onTankuang("取消订单", "确认要取消订单吗?", pre.getString("token", ""), order_id);
                                }
                            });
                        } else {
                            Log.d("Hao", "isbuyer==" + isbuyer);
                        }
                        if (ifrefund) {
                            Log.d("Hao", "ifrefund==" + ifrefund);
                            order_queren_shouhuo.setText("订单退款");
                            dibuzhuangtai.setVisibility(View.VISIBLE);
                            order_queren_shouhuo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.d("Hao", "申请退款");
                                    Bundle bundles = new Bundle();
                                    // The next screen gets the refund label under "states"
                                    // together with the order id.
                                    bundles.putString("states", "订单退款");
                                    bundles.putString("orderid", order_id);
                                    $startActivity(ShouHouShenQingActivity.class, bundles);
                                }
                            });
                        } else {
                            Log.d("Hao", "ifrefund==" + ifrefund);
                        }
                        if (if_receive) {
                            Log.d("Hao", "if_receive==" + if_receive);
                            order_queren_shouhuo.setText("确认收货");
                            dibuzhuangtai.setVisibility(View.VISIBLE);
                            order_queren_shouhuo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Posts the receipt confirmation; its success handler fetches
                                    // the order again, so this bar is rebuilt from the new flags.
                                    getQueRenShouHuo(pre.getString("token", ""), order_id);
                                }
                            });
                        } else {
                            Log.d("Hao", "if_receive==" + if_receive);
                        }
                        if (ifdeliver) {
                            Log.d("Hao", "ifdeliver==" + ifdeliver);
                            order_queren_shouhuo.setText("查看物流");
                            dibuzhuangtai.setVisibility(View.VISIBLE);
                            order_queren_shouhuo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.d("Hao", "查看物流");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("orderid", order_id);
                                    // Only the order id is passed to the logistics screen.
                                    $startActivity(FuWuJinDuXiangQinActivity.class, bundle);
                                }
                            });
                        } else {
                            Log.d("Hao", "ifdeliver==" + ifdeliver);
                        }

                        // The receiver's name comes from the common extension block, while phone
                        // and address come from its nested receiver info.
                        Extend_order_common exord = categoryBean.getDatas().getOrder_info().getExtend_order_common();
                        Reciver_info reciver = exord.getReciver_info();
                        /***收货基本信息**/
                        order_xiangqing_mingzi_phone.setText("收货人:\t" + exord.getReciver_name() + "\t\t" + reciver.getMob_phone());
                        order_xiangqing_dingdan_address.setText("收货地址:\t" + reciver.getAddress());
                        // The server sends "0" when the buyer left no message, and the whole
                        // message row is then hidden.
                        if (exord.getOrder_message().equals("0")) {  //买家留言
                            liuyan_rel.setVisibility(View.GONE);
                        } else {
                            liuyan_rel.setVisibility(View.VISIBLE);
                            order_maijiaLiuyan.setText(exord.getOrder_message());
                        }
                        // The payment method text is fixed and does not depend on the response.
                        order_zaixian_zhifu.setText("线上支付");
                        order_xiangqing_dianpuNames.setText(categoryBean.getDatas().getOrder_info().getStore_name());    //商家名称
                        // The fee and the paid amount are shown exactly as the server sent them,
                        // with only a ¥ prefix added.
                        order_xiangqing_yunfei.setText("¥" + categoryBean.getDatas().getOrder_info().getShipping_fee());  //运费
                        order_xiangqing_shifukuan.setText("¥" + categoryBean.getDatas().getOrder_info().getOrder_amount());  //实付款
                        order_bianhao.setText("订单编号:" + categoryBean.getDatas().getOrder_info().getOrder_sn());    //订单编号
//待付款    state_待付款    order_state_10
                        //待发货   state_待发货     order_state_ 20
                        // 待收货   state_待收货      order_state_ 30
                        //已完成 state_交易成功      order_state_ 40
                        // 已取消 state_交易值关闭  order_state_ 0
                        String chuanjianTime = categoryBean.getDatas().getOrder_info().getAdd_time();   //创建时间
                        // add_time is a raw string that ExitUtils.timet turns into display text.
                        String timeDate = ExitUtils.timet(chuanjianTime);
                        order_time_date.setText("创建时间:" + timeDate);
                        String zhifuTime = categoryBean.getDatas().getOrder_info().getPay_time();   //支付时间
                        // A pay_time of "0" means no payment time yet, so the line is emptied but
                        // kept in the layout.
                        if (zhifuTime.equals("0")) {
                            xiangiqng_zhifu_date.setText("");
                        } else {
                            String time = ExitUtils.timet(zhifuTime);
                            xiangiqng_zhifu_date.setText("支付时间:" + time);
                        }
                        String delay_times = categoryBean.getDatas().getOrder_info().getDelay_time();   //完成时间
                        // delay_time follows the same rule: "0" leaves the completion line blank,
                        // anything else is formatted and labelled.
                        if (delay_times.equals("0")) {
                            xiangqing_success_time.setText("");
                        } else {
                            String time = ExitUtils.timet(delay_times);
                            xiangqing_success_time.setText("完成时间:" + time);
                        }
                        //增加ifdeliver物流查询  iffinnshed 完成     ifrefundcancel  ifrecive确认收货，ifbuyercancel取消订单，iflock退款状态
                        List<Goods_list> gl = categoryBean.getDatas().getOrder_info().getGoods_list();
                        // The order state is handed over with the goods list, which is the last
                        // step of a successful response.
                        adapter.addMoreItem(gl, state);
                    } else {

                        // On a code other than "200" the message is read from "datas"."error" and
                        // shown as a toast.
                        JSONObject jsb = js.optJSONObject("datas");
                        String error = jsb.getString("error");
                        OrderDetailsPageActivity.this.Toasts(error);
                    }

                } catch (JSONException e) {
                    // A JSON error is only printed; views keep whatever had been set before the
                    // exception.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                mDialog.dismiss();
                Log.d("Hao", "请检查网络是否正常");

            }
        });
    }

    /**
     * 确认弹窗，有取消和确定按钮以及文本内容等
     */
    public void onTankuang(String dialogTitle, String content, final String token, final String order_id) {
        // Builds the confirm dialog each time it is called; only the positive button sends a
        // request.
        final ShengJiCustomDialog.Builder ibuilder = new ShengJiCustomDialog.Builder(OrderDetailsPageActivity.this);
        ibuilder.setTitle(dialogTitle);
        ibuilder.setMessage(content);
        ibuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The dialog is closed before the cancel request starts, so it is not still on
                // screen while the reply is awaited.
                dialogInterface.dismiss();
                //拿到取消订单接口 请求网络
                getQuxiaoOrder(token, order_id);
                Log.d("Hao", "确定");
            }
        });
        ibuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Log.d("Hao", "取消");
            }
        });
        ibuilder.create().show();
    }

    /**
     * Posts op "order_cancel" using a client built with a 10 * 1000 ms timeout, and configures a
     * cache expiry of 1000 ms for this request. On "200" it confirms with a toast and closes the
     * screen; otherwise it shows the server's error.
     */
    public void getQuxiaoOrder(String token, final String order_id) {
        Log.d("Hao", "订单ID==" + order_id);
        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "trade");
        params.addBodyParameter("op", "order_cancel");
        params.addBodyParameter("token", token);
        params.addBodyParameter("order_id", order_id);
        final HttpUtils mHttpUtils = new HttpUtils(10 * 1000);
        // 设置当前请求的缓存时间
        mHttpUtils.configCurrentHttpCacheExpiry(1000);
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The spinner has usually already been dismissed by the first fetch, so this call
                // normally has no effect.
                mDialog.dismiss();
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    String code = js.getString("code");
                    if (code.equals("200")) {
                        Log.d("Hao", "取消成功");
                        Toasts("取消成功");
                        // The screen closes after a successful cancel, so the order is not fetched
                        // again here.
                        OrderDetailsPageActivity.this.$finish();
                    } else {
                        JSONObject jsb = js.optJSONObject("datas");
                        String error = jsb.getString("error");
                        Toasts(error);
                        Log.d("Hao", "==" + error);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                mDialog.dismiss();
                Log.d("Hao", "请检查网络是否正常");

            }
        });

    }

    /**
     * Posts op "order_receive" with the same timeout and cache settings as the cancel request.
     * Unlike cancel, a success keeps the screen open and fetches the order again so the status and
     * the bottom button show the new state.
     */
    public void getQueRenShouHuo(String token, final String order_id) {
        Log.d("Hao", "订单ID==" + order_id);
        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "trade");
        params.addBodyParameter("op", "order_receive");
        params.addBodyParameter("token", token);
        params.addBodyParameter("order_id", order_id);
        final HttpUtils mHttpUtils = new HttpUtils(10 * 1000);
        // 设置当前请求的缓存时间
        mHttpUtils.configCurrentHttpCacheExpiry(1000);
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                mDialog.dismiss();
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    String code = js.getString("code");
                    if (code.equals("200")) {
                        OrderDetailsPageActivity.this.Toasts("收货成功");
                        // The token is read again from preferences, and the order id comes from
                        // the caller's captured value.
                        getXiangQinOrder(pre.getString("token", ""), order_id);
                    } else {
                        JSONObject jsb = js.optJSONObject("datas");
                        String error = jsb.getString("error");
                        OrderDetailsPageActivity.this.Toasts(error);
                        Log.d("Hao", "==" + error);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                mDialog.dismiss();
                Log.d("Hao", "请检查网络是否正常");

            }
        });

    }

    /**
     * A single Toast is kept and only its text is changed, so a new message replaces the one
     * showing instead of queuing after it.
     */
    private void Toasts(String name) {
        if (toast == null) {
            toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        }
        toast.setText(name);
        toast.show();
    }

    @Override
    protected void onResume() { //重新刷新数据
        super.onResume();
        // The id is read from the intent again each time, so a resume after the first one
        // re-requests the same order. This covers returning from the refund or logistics screens
        // opened by the bottom button.
        String orderid = getIntent().getStringExtra("orderid");
        //网络请求
        getXiangQinOrder(pre.getString("token", ""), orderid);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        $finish();
    }
}
