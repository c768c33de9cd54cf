/*
 * Pays for one order, identified by the "pay_sn" intent extra. onCreate shows a spinner, then
 * initView starts getZhiFuData (act trade, op pay), whose reply fills the order number, amount,
 * reminder and payment state from the first order and closes the spinner. A channel tap records
 * its label in states and posts op real_pay with type "ali" or "wx" through getStartZhiFuD. Any
 * parseable reply whose code is not "400" is passed to Pingpp.createPayment. The result comes back
 * through onActivityResult, which opens PaySuccessActivity with pays "1" or "0". Leaving by back
 * or imgLeft goes through a confirm dialog.
 */
package com.jalritia.jy.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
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
import com.pingplusplus.android.Pingpp;
import com.jalritia.jy.R;
import com.jalritia.jy.app.App;
import com.jalritia.jy.dialog.ShengJiCustomDialog;
import com.jalritia.jy.orderzhifuEntity.OrderEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmThePaymentActivity extends BaseThemeSettingActivity {
    private SharedPreferences pre;
    /**
     * A single client serves both requests. It is created in onCreate before initView sends the
     * first one.
     */
    private HttpUtils mHttpUtils;
    /**
     * A single spinner is reused. It is shown at start and on each payment tap, and dismissed in
     * every success and failure callback.
     */
    private ProgressDialog mDialog;
    @BindView(R.id.title_biaoti)
    TextView title;
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.confirm_danhao)
    TextView confirm_danhao;
    @BindView(R.id.confirm_money)
    TextView confirm_money;
    @BindView(R.id.confirm_dianpuName)
    TextView confirm_dianpuName;
    @BindView(R.id.zhifu_content)
    TextView zhifu_content;
    @BindView(R.id.zhifu_state)
    TextView zhifu_state;
    /**
     * Set by the tapped channel before the payment request, then read in onActivityResult to label
     * the result screen.
     */
    private String states;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_confirm_pay);
        // Must come before initView, because getZhiFuData uses mHttpUtils.
        mHttpUtils = new HttpUtils();
        ButterKnife.bind(this);
        mDialog = new ProgressDialog(this);
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("请稍等");
        // Shown before the first request, so its callbacks have an open dialog to dismiss.
        mDialog.show();
        initView();
    }

    private void initView() {
        App.activityList.add(this);
        title.setText("支付");
        imgLeft.setVisibility(View.VISIBLE);
        pre=getSharedPreferences("xiaokang",MODE_PRIVATE);
        String store_name = getIntent().getStringExtra("store_name");//店铺名称
        // A missing extra is concatenated as "null" after the prefix.
        confirm_dianpuName.setText("店铺:"+store_name);
        String pay_sn = getIntent().getStringExtra("pay_sn");//订单号
        // An empty token is sent when none is stored.
        getZhiFuData(pre.getString("token",""), pay_sn);
    }

    @OnClick({R.id.imgLeft, R.id.zhifubao_zhifuBtn_dingdan, R.id.weixing_zhifu_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLeft://返回
                // The back view never leaves directly. Leaving is decided by the confirm dialog.
                onTankuang("提示", "确认要立刻此页面吗？");
                break;
            case R.id.zhifubao_zhifuBtn_dingdan://支付宝
                Log.d("AppLog", "支付宝支付");
                // The label is saved before the request, because it is only needed when the
                // payment result returns.
                states="支付宝支付";
                mDialog.show();
                String pay_sn = getIntent().getStringExtra("pay_sn");//订单号
                // The order number is read again from the intent on each tap. "ali" selects this
                // channel's type in the request.
                getStartZhiFuD(pre.getString("token",""), pay_sn,"ali");
                break;
            case R.id.weixing_zhifu_btn://微信
                Log.d("AppLog", "微信支付");
                states="微信支付";
                mDialog.show();
                String payn = getIntent().getStringExtra("pay_sn");//订单号
                getStartZhiFuD(pre.getString("token",""), payn,"wx");
                break;
            default:
                break;
        }
    }

    //离开页面前的确认弹框
    public void onTankuang(String dialogName, String richeng) {
        ShengJiCustomDialog.Builder ibuilder = new ShengJiCustomDialog.Builder(this);
        ibuilder.setTitle(dialogName);
        ibuilder.setMessage(richeng);
        //确定按钮
        ibuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                $startActivity(AllOrdersActivity.class);//跳转
                $finish();
                Log.d("AppLog", "确定");
            }
        });
        //取消按钮
        ibuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Log.d("AppLog", "取消");
            }
        });
        ibuilder.create().show();
    }

    private void getZhiFuData(String token,String pay_sn) {
        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "trade");
        params.addBodyParameter("op", "pay");
        params.addBodyParameter("token", token);
        params.addBodyParameter("pay_sn", pay_sn);
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Dismissed first, so the spinner closes even if parsing later throws.
                mDialog.dismiss();
                String info = null;
                try {
                    info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    String code = js.getString("code");
                    if (code.equals("200")) {
                        Gson gson = new Gson();
                        // Gson parses the whole response object, including its code, into
                        // OrderEntity.
                        OrderEntity orderEntity = gson.fromJson(js.toString(), OrderEntity.class);
                        // Requires order_list to have at least one entry.
                        if (orderEntity.getDatas().getOrder_list() != null && orderEntity.getDatas().getOrder_list().size() > 0) {
                            // Only the first order's number and payment state are shown, even when
                            // the list holds several orders.
                            confirm_danhao.setText("订单号:\t"+orderEntity.getDatas().getOrder_list().get(0).getOrder_sn());//订单号
                            // The amount comes from the datas level, not from any single order.
                            confirm_money.setText("¥"+orderEntity.getDatas().getPay_amount_online());//总金额
                            zhifu_content.setText(orderEntity.getDatas().getOrder_remind());//支付小提示
                            zhifu_state.setText("支付方式状态:"+orderEntity.getDatas().getOrder_list().get(0).getPayment_state());
                        } else {
                            // With an empty or absent order list the fields stay unset, and only
                            // the length of the datas text is logged.
                            Log.d("AppLog", "shopSubtraction===" + orderEntity.getDatas().toString().length());
                        }
                    } else {
                        // On a code other than "200", the datas.error message is shown in a toast.
                        JSONObject jo = js.optJSONObject("datas");
                        String error = jo.getString("error");
                        Toasts(error);
                        Log.d("AppLog", " 确认订单无内容返回===" + error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after the try block, so the raw reply is logged even when parsing failed.
                Log.d("AppLog", "请求到的数据为===" + info);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Toasts("网络异常");
                mDialog.dismiss();
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the payment request code with RESULT_OK is handled. Any other result leaves the
        // screen as it is.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");//支付异步通知的返回结果
                /* 处理返回值
                 * "success" - payment succeed
                 * "fail"    - payment failed
                 * "cancel"  - user canceld
                 * "invalid" - payment plugin not installed
                 */
                if (result.equals("success")) {
                    // On success the shown order fields are reset before moving to the result
                    // screen.
                    confirm_danhao.setText("订单号:");//订单号
                    confirm_money.setText("¥0.00");//总金额
                    confirm_dianpuName.setText("");//店铺名称
                    Log.d("AppLog", "支付成功");
                    // pays "1" marks success and the failure branches send "0"; each passes the
                    // chosen channel label as states.
                    Bundle bundle = new Bundle();
                    bundle.putString("pays", "1");
                    bundle.putString("states", states);
                    $startActivity(PaySuccessActivity.class, bundle);
                    $finish();
                } else if (result.equals("fail")) {
                    Toasts("支付失败");
                    Bundle bundle = new Bundle();
                    bundle.putString("pays", "0");
                    bundle.putString("states", states);
                    $startActivity(PaySuccessActivity.class, bundle);
                    $finish();
                } else if (result.equals("cancel")) {
                    Toasts("支付失败");
                    Bundle bundle = new Bundle();
                    bundle.putString("pays", "0");
                    bundle.putString("states", states);
                    $startActivity(PaySuccessActivity.class, bundle);
                    $finish();
                } else if (result.equals("invalid")) {
                    // "invalid" only shows a toast and stays here, so the payment buttons remain
                    // available.
                    Toasts("微信未安装");
                } else {
                    Toasts("支付失败");
                    Bundle bundle = new Bundle();
                    bundle.putString("pays", "0");
                    bundle.putString("states", states);
                    $startActivity(PaySuccessActivity.class, bundle);
                    $finish();
                }
            }
        }
    }

    /**
     * 支付接口   类型,support(支持微信wx和支付宝ali) 传入参数: act trade op real_pay token ordersn  订单号 type support
     */
    private void getStartZhiFuD(String token,String ordersn,String type) {
        String url = "https://www.shop.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "trade");
        params.addBodyParameter("op", "real_pay");
        params.addBodyParameter("token", token);
        params.addBodyParameter("ordersn", ordersn);
        params.addBodyParameter("type", type);
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The spinner is dismissed before parsing, so every path out of this callback
                // closes it.
                mDialog.dismiss();
                String info = responseInfo.result;
                try {
                    JSONObject js = new JSONObject(info);
                    // optString gives "" when code is missing, so only an explicit "400" stops
                    // here. Any other reply goes on to the payment call.
                    if ("400".equals(js.optString("code"))) {
                        Toasts(js.getJSONObject("datas").getString("error"));
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toasts("支付失败");
                    return;
                }
                // The raw reply text is passed unchanged to Pingpp, whose result comes back
                // through onActivityResult with REQUEST_CODE_PAYMENT.
                Pingpp.createPayment(ConfirmThePaymentActivity.this, info);
                Log.d("AppLog","==="+info.toString());
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Toasts("网络异常");
                mDialog.dismiss();
            }
        });
    }
    /**
     * One toast is shared by every message on this screen.
     */
    private Toast toast;

    /**
     * The toast is created lazily with empty text and then reused, so a new message replaces the
     * one showing instead of queuing behind it.
     */
    private void Toasts(String name) {
        if (toast == null) {
            toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        }
        toast.setText(name);
        toast.show();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key only opens the confirm dialog, and leaving happens
        // only through its confirm button.
        onTankuang("提示", "确认要立刻此页面吗？");
    }
}
