/*
 * Shows one market record passed in the launching Intent and lets the user cancel an entrusted
 * order with a trade password. onCreate binds the views and calls initView, which fills the labels
 * from the extras time, price, num and sum; type "sell" picks the sell image and any other type
 * the buy image. An int extra weituo equal to 1 switches the title and status text, and tapping
 * titleName opens the password panel. The submit button becomes clickable only once at least six
 * characters are typed. Submitting checks BaseUtils.isPassword, hides the panel and POSTs the
 * member id, order id and password; on code "200" a success message shows and the activity
 * finishes three seconds later.
 */
package com.jalritia.jy.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.jy.R;
import com.jalritia.jy.app.App;
import com.jalritia.jy.utils.BaseUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe  成交记录撤销、委托记录撤销
 */
public class WeiChenJiLuActivity extends BaseThemeSettingActivity {

    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title;
    @BindView(R.id.title_name)
    TextView titleName;

    @BindView(R.id.jiaoyi_number01)
    TextView jiaoyi_number01;//交易时间显示
    @BindView(R.id.jiaoyi_number02)
    TextView jiaoyi_number02;//积分单价显示
    @BindView(R.id.jiaoyi_number03)
    TextView jiaoyi_number03;//交易数量显示
    @BindView(R.id.jiaoyi_number04)
    TextView jiaoyi_number04;//交易金额显示
    @BindView(R.id.jiaoyi_number05)
    TextView jiaoyi_number05;
    @BindView(R.id.jiaoyi_number06)
    ImageView jiaoyi_number06;//交易状态图片显示

    /**
     * 交易密码
     **/
    @BindView(R.id.all_choice_layout_jiaoyi_mima)
    LinearLayout all_choice_layout_jiaoyi_mima;
    @BindView(R.id.shuru_jiaoyi_mima)
    EditText shuru_jiaoyi_mima; //交易密码输入框
    @BindView(R.id.jiaoyiBtn)
    TextView jiaoyiBtn;
    @BindView(R.id.jiaoyi_tishi)
    TextView jiaoyi_tishi;

    /**
     * Shows the success, error and network messages for the cancel request.
     */
    private SVProgressHUD mSVProgressHUD;
    /**
     * The preferences file "xiaokang" supplies member_id, which is sent as shopuid and falls back
     * to an empty string when it is not stored.
     */
    private SharedPreferences pre;
    /**
     * Mirrors whether the typed password has at least six characters; getCheXiao checks it, so a
     * submit that arrives with shorter input does nothing.
     */
    private boolean clicks = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Panning instead of resizing shifts the window so that the focused password field stays
        // visible above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_shichang_jilu);
        // Binding must come after setContentView, so the ids resolve, and before initView, which
        // uses the bound fields.
        ButterKnife.bind(this);
        mSVProgressHUD = new SVProgressHUD(this);
        initView();
    }

    private void initView() {
        App.activityList.add(this);
        pre = getSharedPreferences("xiaokang", MODE_PRIVATE);

        imgLeft.setVisibility(View.VISIBLE);
        // Any value other than "sell", including "buy", takes the buy branch below.
        String type = getIntent().getStringExtra("type");
        Log.d("Hao", "type=================" + type);
        //获得
        if (type.equals("sell")) {//卖
            title.setText("成交记录");
            titleName.setText("");
            // 时间
            String time = getIntent().getStringExtra("time");//时间
            //单价
            String price = getIntent().getStringExtra("price");//积分单价
            //数量
            String num = getIntent().getStringExtra("num");//数量
            //金额
            String sum = getIntent().getStringExtra("sum");//金额
            jiaoyi_number01.setText(time);
            jiaoyi_number02.setText(price);
            // The callers put the quantity as the String the server sent.
            jiaoyi_number03.setText(num + "");
            jiaoyi_number04.setText(sum);
            jiaoyi_number05.setText("交易成功");
            jiaoyi_number06.setImageResource(R.mipmap.markings_sell_bg);

        } else {//买
            title.setText("成交记录");
            titleName.setText("");
            // 时间
            String time = getIntent().getStringExtra("time");//时间
            //单价
            String price = getIntent().getStringExtra("price");//积分单价
            //数量
            String num = getIntent().getStringExtra("num");//数量
            //金额
            String sum = getIntent().getStringExtra("sum");//金额
            jiaoyi_number01.setText(time);
            jiaoyi_number02.setText(price);
            jiaoyi_number03.setText(num + "");
            jiaoyi_number04.setText(sum);
            jiaoyi_number05.setText("交易成功");
            jiaoyi_number06.setImageResource(R.mipmap.markings_buy_bg);
        }
        //委托

        if ((getIntent().getIntExtra("weituo", 0)) == 1) {
            if (type.equals("sell")) {//卖
                title.setText("委托记录");
                titleName.setText("撤销");
                // 时间
                String time = getIntent().getStringExtra("time");//时间
                //单价
                String price = getIntent().getStringExtra("price");//积分单价
                //数量
                String num = getIntent().getStringExtra("num");//数量
                //金额
                String sum = getIntent().getStringExtra("sum");//金额
                jiaoyi_number01.setText(time);
                jiaoyi_number02.setText(price);
                jiaoyi_number03.setText(num + "");
                jiaoyi_number04.setText(sum);
                jiaoyi_number05.setText("委托中...");
                jiaoyi_number06.setImageResource(R.mipmap.markings_sell_bg);

            } else {//买
                title.setText("委托记录");
                titleName.setText("撤销");
                // 时间
                String time = getIntent().getStringExtra("time");//时间
                //单价
                String price = getIntent().getStringExtra("price");//积分单价
                //数量
                String num = getIntent().getStringExtra("num");//数量
                //金额
                String sum = getIntent().getStringExtra("sum");//金额
                jiaoyi_number01.setText(time);
                jiaoyi_number02.setText(price);
                jiaoyi_number03.setText(num + "");
                jiaoyi_number04.setText(sum);
                jiaoyi_number05.setText("委托中...");
                jiaoyi_number06.setImageResource(R.mipmap.markings_buy_bg);
            }
        }

        /**没点点击之前的状态*/
        jiaoyiBtn.setBackgroundResource(R.drawable.rounded_jiaoyi5);//设置背景
        // The button starts disabled with the dimmed background until the watcher below sees six
        // characters.
        jiaoyiBtn.setClickable(false);//没点击
        /**交易密码位数*/
        shuru_jiaoyi_mima.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //密码长度不能小于6位
                String pwd = editable.toString();
                // With "12345" (length 5) the button stays disabled and the tip is cleared. With
                // "123456" it is enabled, and deleting one character disables it again.
                if (pwd.length() >= 6) {
                    jiaoyiBtn.setBackgroundResource(R.drawable.rounded_jiaoyi);//设置背景
                    jiaoyiBtn.setClickable(true);//可以点击
                    clicks = true;

                } else {
                    jiaoyi_tishi.setText("");
                    jiaoyiBtn.setBackgroundResource(R.drawable.rounded_jiaoyi5);//设置背景
                    jiaoyiBtn.setClickable(false);//没点击
                    clicks = false;
                }
            }
        });
    }


    @OnClick({R.id.jiaoyi_mima_guanbi, R.id.all_choice_layout_jiaoyi_mima, R.id.jiaoyiBtn, R.id.imgLeft, R.id.title_name})
    public void clickBtn(View view) {


        // The panel layout itself and the close button both only hide the panel, so tapping the
        // panel background dismisses it.
        switch (view.getId()) {
            case R.id.all_choice_layout_jiaoyi_mima:
                /** 隐藏窗口 */
                getGuanBiTanKuang();
                break;
            case R.id.jiaoyi_mima_guanbi:
                /** 隐藏窗口 */
                getGuanBiTanKuang();
                break;
            case R.id.jiaoyiBtn://提交
                // This calls the no-argument overload, which validates the input before any
                // request is sent.
                getCheXiao();
                Log.d("Hao", "提交");
                break;
            case R.id.imgLeft:
                $finish();
                break;
            case R.id.title_name://撤销
                /** 弹出窗口 */
                getXianShiTanKuang();
                Log.d("Hao", "撤销");
                break;
            default:
                break;
        }
    }

    private void getCheXiao() {
        // With fewer than six characters the submit is ignored silently and no message is shown.
        if (clicks) {
            //输入的交易密码
            String jiaoyimima = shuru_jiaoyi_mima.getText().toString();

            // A password rejected by BaseUtils.isPassword leaves the panel open and shows an info
            // message instead.
            if (BaseUtils.isPassword(jiaoyimima)) {  /** 交易密码最好能排除特殊字符*/
                jiaoyi_tishi.setText("");
                /** 隐藏窗口 */
                getGuanBiTanKuang();
                /** 委托撤销*/
                String orderid = getIntent().getStringExtra("orderid");
                /** 委托记录撤销积分*/
                getCheXiao(pre.getString("member_id", ""), orderid, jiaoyimima);

            } else {
                mSVProgressHUD.showInfoWithStatus("交易密码不能包含特殊字符", SVProgressHUD.SVProgressHUDMaskType.None);
            }
        }
    }

    public void getCheXiao(String numberid, String orders_id, String pwdtrade) {
        Log.d("Hao", "==========" + numberid + "=" + orders_id);
        String url = "https://api.example/Api/Market/cancelEntrust";
        /**
         * 参数设置
         */
        RequestParams params = new RequestParams();
        params.addBodyParameter("shopuid", numberid);//会员id
        params.addBodyParameter("orders_id", orders_id);//委托订单Id号
        params.addBodyParameter("pwdtrade", pwdtrade);//交易密码

        HttpUtils mHttpUtils = new HttpUtils();
        // The panel is already hidden by the time the response arrives, so both success and
        // failure are reported only through the progress HUD.
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    // JSONObject.getString converts a non-string value, so a numeric 200 in the
                    // reply also compares equal to "200".
                    if (js.getString("code").equals("200")) {
                        Log.d("Hao", "==========" + js.toString());
                        // A reply without datas.success throws JSONException, which is caught
                        // below and only logged; the user sees no message in that case.
                        String success = js.getJSONObject("datas").getString("success");
                        mSVProgressHUD.showSuccessWithStatus(success);
                        /** 隐藏窗口 */
                        getGuanBiTanKuang();
                        /** 隐藏输入法 */
                        BaseUtils.hintKeyboard(WeiChenJiLuActivity.this);
                        Message mss = mHandler.obtainMessage();
                        mss.what = 1;
                        // The 3000 ms delay keeps the success message on screen before mHandler
                        // finishes the activity.
                        mHandler.sendMessageDelayed(mss, 3000);

                    } else {
                        // Any code other than "200" shows datas.error, and the activity stays open
                        // so the user can retry.
                        String error = js.getJSONObject("datas").getString("error");
                        mSVProgressHUD.showInfoWithStatus(error, SVProgressHUD.SVProgressHUDMaskType.None);


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // After a transport failure the user must tap titleName to reopen the panel and
                // submit again.
                mSVProgressHUD.showInfoWithStatus("网络异常", SVProgressHUD.SVProgressHUDMaskType.None);
            }
        });
    }

    /**
     * A Handler built without a Looper attaches to the thread that creates the activity. Only
     * messages with what == 1 are acted on, and all others are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            if (1 == msg.what) {
                $finish();
            }
        }
    };

    /**
     * 关闭弹窗
     */
    private void getGuanBiTanKuang() {
        // The panel is hidden at once; the exit animation is attached afterwards to the now-gone
        // layout.
        all_choice_layout_jiaoyi_mima.setVisibility(View.GONE);
        //关闭
        Animation myAnimation2 = AnimationUtils.loadAnimation(this, R.anim.actionsheet_dialog_out);
        all_choice_layout_jiaoyi_mima.setAnimation(myAnimation2);
        //关闭手机键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method is active and some view holds focus
        // with a window token; otherwise no call is made.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus()
                                .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 弹出窗口
     */
    private void getXianShiTanKuang() {
        // Showing the panel does not focus the password field, so the keyboard opens only when the
        // user taps it.
        all_choice_layout_jiaoyi_mima.setVisibility(View.VISIBLE);//显示

        Animation myAnimation = AnimationUtils.loadAnimation(this, R.anim.actionsheet_dialog_in);
        all_choice_layout_jiaoyi_mima.setAnimation(myAnimation);//进入效果
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        $finish();
    }
}
