/*
 * Shows a member's wallet: the six balance labels, two gauge views, and buttons leading to trade,
 * recharge, withdrawal and record screens. `onCreate` binds the views, shows a spinner and POSTs
 * the stored `member_id`. A reply whose code is `"200"` hands its `"datas"` object, as text,
 * through `MyHandler`, which parses the member figures, fills the labels and gauges, and keeps
 * four of them in fields for later clicks. Any HTTP error, non-200 code or unreadable reply sets
 * the labels to `"0"` through `getCliear`. `clickBtn` and the records action sheet (`onItemClick`)
 * route to the other screens, reusing the kept figures.
 */
package com.jalritia.jy.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.jy.R;
import com.jalritia.jy.app.App;
import com.jalritia.jy.utils.MyView;
import com.jalritia.jy.utils.MyViewTwo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  我的钱包界面UI+功能
 */

public class CaiWuActivity extends BaseThemeSettingActivity implements OnItemClickListener {

    /**
     * These views are injected by `ButterKnife.bind(this)` in `onCreate`, so they are null until
     * that call.
     */
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    //中间标题文字提示
    @BindView(R.id.title_biaoti)
    TextView title;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.mv)
    MyView mv;
    @BindView(R.id.mv2)
    MyViewTwo mv2;

    @BindView(R.id.caiwu_qianshu01)
    TextView caiwu_qianshu01;
    @BindView(R.id.caiwu_qianshu02)
    TextView caiwu_qianshu02;
    @BindView(R.id.caiwu_qianshu03)
    TextView caiwu_qianshu03;
    @BindView(R.id.caiwu_qianshu04)
    TextView caiwu_qianshu04;
    @BindView(R.id.caiwu_qianshu05)
    TextView caiwu_qianshu05;
    @BindView(R.id.caiwu_qianshu06)
    TextView caiwu_qianshu06;
    /**
     * `pre` is assigned in `initView`; the member id and identity fields are read from it on each
     * click rather than cached.
     */
    private SharedPreferences pre;
    private MyHandler handler;
    private ProgressDialog mDialog;
    //我的种子,人名币资产
    private String  info3,info4,info6,info7;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before `setContentView`, so the window is already fullscreen
        // when the layout is laid out.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_caiwu_center_update);
        // Binding must come before `initView`, which writes to `title`, `imgLeft` and
        // `title_name`.
        ButterKnife.bind(this);
        // The dialog is built here, ahead of `initView`, because `initView` shows it immediately.
        mDialog = new ProgressDialog(this);
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("请稍等");
        initView();
    }


    private void initView() {
        App.activityList.add(this);
        pre = getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
        title.setText("我的钱包");
        imgLeft.setVisibility(View.VISIBLE);
        title_name.setText("记录");
        // The `Handler` is created on the main thread during `onCreate`, so its `handleMessage`
        // runs on the main thread and may update views.
        handler = new MyHandler();
        //显示弹窗，刷新数据
        mDialog.show();
        // If no `member_id` is stored, the request is still sent, with an empty `shopuid`.
        getSeedTrade(pre.getString("member_id",""));
    }

    @OnClick({R.id.caiwu_tixian, R.id.caiwu_chongzhi, R.id.caiwu_qianshu07, R.id.caiwu_qianshu08
            , R.id.imgLeft, R.id.title_name,R.id.mv,R.id.mv2,R.id.caiwu_mairu,R.id.caiwu_maichu})
    public void clickBtn(View view) {
        switch (view.getId()) {
            case R.id.caiwu_tixian:
                Bundle bundle = new Bundle();
                // info4 is rmbnum, the available RMB the withdrawal screen shows and withdraws.
                bundle.putString("info4",info4);
                $startActivity(WithdrawalsActivity.class,bundle);
                break;
            case R.id.caiwu_chongzhi:
                $startActivity(RechargeActivity.class);
                break;
            // Tapping a gauge replays it from the last stored total. For example, a `wossum` of
            // "12.5" gives `mv.change(12.5f)`. Before any data arrives the tap does nothing.
            case R.id.mv:
                if (info3 != null) {
                    mv.change(Float.valueOf(info3));
                }
                break;
            case R.id.mv2:
                if (info6 != null) {
                    mv2.change(Double.valueOf(info6));
                }
                break;
            // `caiwu_mairu` and `caiwu_maichu` share one check: if either `member_truename` or
            // `member_idcard` is empty, they open `RenZhenXinXinActivity`, otherwise
            // `QueRenMaiMaiActivity`. Both pass extra `"type"`: 2 here and 1 for `caiwu_maichu`.
            case R.id.caiwu_mairu:
                String member_idcard2 = pre.getString("member_idcard","");
                String member_truename2 = pre.getString("member_truename","");
                if (TextUtils.isEmpty(member_truename2) || TextUtils.isEmpty(member_idcard2) ){
                    Intent mairu_Intent = new Intent();
                    mairu_Intent.putExtra("type",2);
                    mairu_Intent.setClass(CaiWuActivity.this,RenZhenXinXinActivity.class);
                    startActivity(mairu_Intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    Log.d("Hao","去认证");
                }else {
                    Intent mairu_Intent = new Intent();
                    mairu_Intent.putExtra("type",2);
                    mairu_Intent.setClass(CaiWuActivity.this,QueRenMaiMaiActivity.class);
                    startActivity(mairu_Intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                break;
            case R.id.caiwu_maichu:
                String member_idcard = pre.getString("member_idcard","");
                String member_truename = pre.getString("member_truename","");
                if (TextUtils.isEmpty(member_truename) || TextUtils.isEmpty(member_idcard) ){
                    Intent rechargeIntent = new Intent();
                    rechargeIntent.putExtra("type",1);
                    rechargeIntent.setClass(CaiWuActivity.this,RenZhenXinXinActivity.class);
                    startActivity(rechargeIntent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    Log.d("Hao","去认证");
                }else {
                    Intent rechargeIntent = new Intent();
                    rechargeIntent.putExtra("type",1);
                    rechargeIntent.setClass(CaiWuActivity.this,QueRenMaiMaiActivity.class);
                    startActivity(rechargeIntent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                break;
            // This opens the same screen, with the same type 2 bundle, as action-sheet position 1;
            // `caiwu_qianshu08` likewise matches position 0.
            case R.id.caiwu_qianshu07:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type",2);
                $startActivity(ShiChangGuaDanActivity.class,bundle2);
                break;
            case R.id.caiwu_qianshu08:
                $startActivity(ChongZhiTiXianJiLuNumberOneActivity.class);
                break;
            case R.id.imgLeft:
                $finish();
                break;
            case R.id.title_name:
                alertShow2();
                break;
        }
    }


    public void alertShow2(){

        // The sheet lists `"充值提现记录"` first, then the three other entries. `onItemClick` numbers
        // them 0 to 3 in that order.
        AlertView alertView = new AlertView("记录列表", null,"取消" , new String[]{"充值提现记录"}, new String[]{"种子交易记录","种子奖励记录","通宝兑换记录"}, this, AlertView.Style.ActionSheet, this);
        alertView.setCancelable(true).show();
    }

    @Override
    public void onItemClick(Object o, int position) {
        // A position outside 0 to 3, such as a tap on cancel, matches no case and does nothing.
        switch (position){
            case 0:
                $startActivity(ChongZhiTiXianJiLuNumberOneActivity.class);
                Log.d("Hao", "充值提现记录");
                break;
            case 1:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type",2);
                $startActivity(ShiChangGuaDanActivity.class,bundle2);
                break;
            case 2:
                Bundle ns = new Bundle();
                // `info7` is the `wosreward` value from the last successful reply; it is null if
                // the sheet is used before any data has arrived.
                ns.putString("jiangli", info7);
                $startActivity(MyJiangLiActivity.class,ns);
                break;
            case 3:
                // Position 3 opens nothing and only shows a toast.
                Toasts("尚未开通");
                break;

        }
    }

    class MyHandler extends Handler{
        //完成对消息的处理
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only `what == 1` is handled, and only `getSeedTrade` sends that value.
            if(msg.what == 1){

                Log.d("Hao", "进入msg1");
                String data = (String) msg.obj;
                // A null or empty payload is treated like a failed fetch, and the labels are
                // zeroed.
                if(data != null && !data.equals("")){
                    try {
                        JSONObject js = new JSONObject(data);
                        JSONObject js2 = js.optJSONObject("member");
                        // `getString` throws a `JSONException` for a missing key, which jumps to
                        // the catch with only the fields set so far updated.
                        String info1 = js2.getString("wosnum");
                        String info2 = js2.getString("wosforzen_num");
                        // info3, info4, info6 and info7 are kept in fields because clickBtn and
                        // onItemClick reuse them after this message.
                        info3 = js2.getString("wossum");
                        Log.d("Hao","=====小康种子--总资产======"+info3);
                        info4 = js2.getString("rmbnum");
                        String info5 = js2.getString("rmbforzen_num");
                        info6 = js2.getString("rmbsum");
                        info7 = js2.getString("wosreward");
                        String info8 = js2.getString("tongbao");
                        // The gauges take numeric values; a non-numeric `wossum` or `rmbsum`
                        // raises a `NumberFormatException`, which is caught below. For example,
                        // `"100"` becomes `100.0f`.
                        mv.change(Float.valueOf(info3));
                        mv.moveWaterLine();
                        mv2.change(Double.valueOf(info6));
                        mv2.moveWaterLine();

                        // Each label shows the value, a line break, then its caption. For example,
                        // an `rmbnum` of "35.00" shows as "35.00" over "人民币可用".
                        caiwu_qianshu01.setText(info4+"\n人民币可用");
                        caiwu_qianshu02.setText(info1+"\n种子可用");
                        caiwu_qianshu03.setText(info5+"\n人民币冻结");
                        caiwu_qianshu04.setText(info2+"\n种子冻结");
                        caiwu_qianshu05.setText(info7+"\n种子奖励(累计)");
                        caiwu_qianshu06.setText(info8+"\n我的通宝");
                    } catch (JSONException | NumberFormatException e) {
                        e.printStackTrace();
                        // Clearing these makes later `mv` and `mv2` taps skip their redraw; the
                        // labels keep whatever text they had before.
                        info3 = null;
                        info6 = null;
                    }
                }else {
                    Log.d("Hao", "种子为空");
                    getCliear();
                }
            }
        }
    }

    //查询我的市场总资产
    public void getSeedTrade(String numberid) {
        String url = "https://api.example/Api/Market/getWosRmb";
        // The member id is sent as the `shopuid` form field of the POST body.
        RequestParams params = new RequestParams();
        params.addBodyParameter("shopuid", numberid);
        // A new `HttpUtils` is created for each call, so repeated fetches share no client state.
        final HttpUtils mHttpUtils=new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The spinner is dismissed first, so it closes on every success path, including a
                // bad code or a parse error.
                mDialog.dismiss();
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    String code = js.getString("code");
                    // `getString` also turns a numeric code into text, so both `"200"` and `200`
                    // in the JSON count as success.
                    if (code.equals("200")) {//成功
                        Message message = new Message();
                        // A missing `"datas"` object throws a `JSONException` here, which leads to
                        // `getCliear` and the toast.
                        JSONObject objectjs = js.getJSONObject("datas");
                        // The object is passed as text, and `MyHandler` parses it again on its
                        // side.
                        message.obj = objectjs.toString();
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
                        Log.d("Hao", "种子交易返回失败");
                        getCliear();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    getCliear();
                    Toasts("未能读取数据，格式异常。");
                }


            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A network failure also clears the spinner and zeroes the labels, then shows the
                // same toast as a format error.
                mDialog.dismiss();
                getCliear();
                Toasts("未能读取数据，格式异常。");
            }
        });
    }

    /**
     * This sets the six labels to a bare "0" with no caption. It resets neither mv, mv2 nor info3,
     * info4, info6 and info7.
     */
    public void getCliear(){
        caiwu_qianshu01.setText("0");
        caiwu_qianshu02.setText("0");
        caiwu_qianshu03.setText("0");
        caiwu_qianshu04.setText("0");
        caiwu_qianshu05.setText("0");
        caiwu_qianshu06.setText("0");
    }

    private void Toasts(String name) {
        // The toast is created with empty text and then given `name` through `setText`.
        Toast toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        toast.setText(name);
        toast.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // `$finish` is called after the default back handling in `super.onBackPressed()`.
        $finish();
    }



}
