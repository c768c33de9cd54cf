/*
 * Runs the account top-up screen: the user picks one of six preset amounts or types one, picks one
 * of three payment types, then presses rechargeBtn. clickBtn and the amount field's TextWatcher
 * share the state fields yuan, select and flag, and rechargeBtn turns them into an amount string
 * that passes through getQuren and getData. Types 1 and 2 POST to the server in getZhiFuData and
 * hand the reply to Pingpp.createPayment, whose outcome returns in onActivityResult; type 3 calls
 * init, which builds and signs a parameter map and starts GopayByWap. onCreate must bind views
 * before initView uses them.
 */
package com.jalritia.jy.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.talrirel.mobilepaybygopay_wap.GopayByWap;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.pingplusplus.android.Pingpp;
import com.jalritia.jy.R;
import com.jalritia.jy.app.App;
import com.jalritia.jy.utils.BaseUtils;
import com.jalritia.jy.utils.MD5Encrypt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

//充值
public class RechargeActivity extends BaseThemeSettingActivity {
    /**
     * Filled by RechargeActivity$$ViewBinder when onCreate calls ButterKnife.bind; every view
     * field below is null before that call and after the binder's unbind.
     */
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title_biaoti;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.weixin_zhifuBtn)
    LinearLayout weixin_zhifuBtn;
    @BindView(R.id.zhifubao_zhifuBtn)
    LinearLayout zhifubao_zhifuBtb;
    @BindView(R.id.yinghangka_zhifuBtn)
    LinearLayout yinghangka_zhifuBtn;
    @BindView(R.id.xuanzhong01)
    ImageView xuanzhong01;
    @BindView(R.id.xuanzhong02)
    ImageView xuanzhong02;
    @BindView(R.id.xuanzhong03)
    ImageView xuanzhong03;
    @BindView(R.id.btn_chongzhi01)
    RelativeLayout btn_chongzhi01;
    @BindView(R.id.btn_chongzhi02)
    RelativeLayout btn_chongzhi02;
    @BindView(R.id.btn_chongzhi03)
    RelativeLayout btn_chongzhi03;
    @BindView(R.id.btn_chongzhi04)
    RelativeLayout btn_chongzhi04;
    @BindView(R.id.btn_chongzhi05)
    RelativeLayout btn_chongzhi05;
    @BindView(R.id.btn_chongzhi06)
    RelativeLayout btn_chongzhi06;
    @BindView(R.id.btn_chongzhi_text01)
    TextView btn_chongzhi_text01;
    @BindView(R.id.btn_chongzhi_text02)
    TextView btn_chongzhi_text02;
    @BindView(R.id.btn_chongzhi_text03)
    TextView btn_chongzhi_text03;
    @BindView(R.id.btn_chongzhi_text04)
    TextView btn_chongzhi_text04;
    @BindView(R.id.btn_chongzhi_text05)
    TextView btn_chongzhi_text05;
    @BindView(R.id.btn_chongzhi_text06)
    TextView btn_chongzhi_text06;
    /**
     * Fixed request fields for the map that init builds for GopayByWap; each goes into the map
     * unchanged, and those named in init's signing string also feed signValue.
     */
    String version = "2.2";//版本号
    String charset = "2";//字符集
    String language = "1";//语言
    String signType = "1";//签名类型
    String tranCode = "8888";//交易代码
    String merchantID = "YOUR_MERCHANT_ID"; //商户代码
    String currencyType = "156";//币种
    String backgroundMerUrl = "https://trade.example/pay/gpay/notify.php";//异步通知地址
    /**
     * init overwrites this with the current time on every call, so this starting value never
     * reaches the map.
     */
    String tranDateTime = "20170331092347";//交易时间
    String virCardNoIn = "YOUR_VIR_CARD_NO";//客户虚拟账号
    String goodsName = "全聚德烤鸭";//商品名称
    String goodsDetail = "全聚德烤鸭，肉香皮酥，好吃不贵";//商品描述
    String buyerName = "MAPP";//买家名称
    String buyerContact = "";//手机号码
    String buyerRealMobile = "";//买家真实手机号码
    String buyerRealName = "";//买家真实姓名
    String buyerRealBankAcctNum = "";//买家真实银行帐号
    String merRemark1 = "";
    String merRemark2 = "";
    String isRepeatSubmit = "1";//是否重复提交
    String buyerRealCertNo = "";//买家真实证件号码
    String feeAmt = "0.00";
    String frontMerUrl = "";
    String tranIP = "127.0.0.1";//客户端IP
    /**
     * Used only inside init's signing string; it is never put into authInfo.
     */
    String verify_code = "YOUR_VERIFICATION_CODE";
    private SVProgressHUD mSVProgressHUD;
    private SharedPreferences pre;
    /**
     * initView sets it to 1, and only the three payment-type clicks change it after that; getQuren
     * and getData both branch on it.
     */
    private int flag = 0;//支付标志,0默认，1微信，2支付宝，3银行卡
    /**
     * Static, so it is shared by all instances of this activity; each onCreate replaces it with a
     * new HttpUtils.
     */
    private static HttpUtils mHttpUtils;
    /**
     * 1 means rechargeBtn takes the amount from yuan (a preset); 0 means it takes the amount from
     * et_money. Preset clicks set it to 1, and the TextWatcher sets it to either value.
     */
    private int select = 0;
    /**
     * Set by init from its money argument just before the map is filled.
     */
    String tranAmt;
    /**
     * Preset amount as a decimal string, e.g. "2000" after a click on btn_chongzhi03; rechargeBtn
     * parses it only when select is 1.
     */
    private String yuan;

    /**
     * Order matters: the layout must exist before ButterKnife.bind looks up views, and bind must
     * run before initView touches them. mSVProgressHUD and mHttpUtils are created here because
     * clickBtn and getZhiFuData rely on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_recharge);
        mHttpUtils = new HttpUtils();
        mSVProgressHUD = new SVProgressHUD(RechargeActivity.this);
        ButterKnife.bind(this);
        initView();

    }

    /**
     * Registers this activity in App.activityList, then sets the same state that clicks on
     * weixin_zhifuBtn and btn_chongzhi01 would set: flag 1, select 1, yuan "200", and button 01
     * drawn as chosen. This happens without playing the sound or clearing the field.
     */
    private void initView() {
        App.activityList.add(this);
        title_biaoti.setText("账户充值");
        imgLeft.setVisibility(View.VISIBLE);
        //默认微信充值选中
        xuanzhong01.setImageResource(R.mipmap.address_selected_icon);
        xuanzhong02.setImageResource(R.mipmap.weixuanzhong_icon);
        xuanzhong03.setImageResource(R.mipmap.weixuanzhong_icon);
        flag = 1;
        btn_chongzhi01.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi02));
        btn_chongzhi_text01.setTextColor(getResources().getColor(R.color.white));
        yuan = "200";
        select = 1;
        // Typing switches from a preset to a custom amount. Any non-empty text draws all six
        // presets as unchosen, sets select to 0 and resets yuan to "200". Emptying the field
        // restores button 01's chosen look and select 1 but leaves yuan as it was.
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s; both already hold the new text when onTextChanged
                // runs.
                String et_moneys = et_money.getText().toString();
                // Only button 01 is restyled here. Worked case: type "5", then delete it; the
                // non-empty branch had set yuan to "200", so the restored select 1 matches the
                // highlighted button 01 and an amount of 200.
                if (TextUtils.isEmpty(et_moneys)) {
                    btn_chongzhi01.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi02));
                    btn_chongzhi_text01.setTextColor(getResources().getColor(R.color.white));
                    select = 1;
                } else {
                    btn_chongzhi01.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                    btn_chongzhi_text01.setTextColor(getResources().getColor(R.color.addShopping_bg));
                    btn_chongzhi02.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                    btn_chongzhi_text02.setTextColor(getResources().getColor(R.color.addShopping_bg));
                    btn_chongzhi03.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                    btn_chongzhi_text03.setTextColor(getResources().getColor(R.color.addShopping_bg));
                    btn_chongzhi04.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                    btn_chongzhi_text04.setTextColor(getResources().getColor(R.color.addShopping_bg));
                    btn_chongzhi05.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                    btn_chongzhi_text05.setTextColor(getResources().getColor(R.color.addShopping_bg));
                    btn_chongzhi06.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                    btn_chongzhi_text06.setTextColor(getResources().getColor(R.color.addShopping_bg));
                    select = 0;
                    yuan = "200";
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Stores money as tranAmt and stamps tranDateTime with the current time. It then fills
     * authInfo with the fixed fields plus merOrderNum and tranAmt, signs them, and starts
     * GopayByWap with the map in its extras.
     */
    private void init(String money, String merOrderNum) {
        tranAmt = money;
        // SimpleDateFormat without a locale or time zone uses the device defaults, so the 14-digit
        // stamp, year down to second, is device-local time.
        tranDateTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        // 支付参数AuthInfo
        HashMap<String, String> authInfo = new HashMap<String, String>();
        authInfo.put("version", version);
        authInfo.put("charset", charset);
        authInfo.put("signType", signType);
        authInfo.put("tranCode", tranCode);
        authInfo.put("merchantID", merchantID);
        authInfo.put("merOrderNum", merOrderNum);
        authInfo.put("tranAmt", tranAmt);
        authInfo.put("backgroundMerUrl", backgroundMerUrl);
        authInfo.put("tranDateTime", tranDateTime);
        authInfo.put("virCardNoIn", virCardNoIn);
        authInfo.put("goodsName", goodsName);
        authInfo.put("goodsDetail", goodsDetail);
        authInfo.put("buyerName", buyerName);
        authInfo.put("buyerContact", buyerContact);
        authInfo.put("merRemark1", merRemark1);
        authInfo.put("merRemark2", merRemark2);
        authInfo.put("isRepeatSubmit", isRepeatSubmit);
        authInfo.put("currencyType", currencyType);
        authInfo.put("language", language);
        authInfo.put("buyerRealMobile", buyerRealMobile);
        authInfo.put("buyerRealName", buyerRealName);
        authInfo.put("buyerRealBankAcctNum", buyerRealBankAcctNum);
        authInfo.put("feeAmt", feeAmt);
        authInfo.put("frontMerUrl", frontMerUrl);
        authInfo.put("tranIP", tranIP);
        authInfo.put("buyerRealCertNo", buyerRealCertNo);
        // Signing string: name=[value] pairs joined with no separator in this fixed order, e.g. it
        // begins version=[2.2]tranCode=[8888]. orderId, gopayOutOrderId, respCode and
        // gopayServerTime stay empty, and verify_code comes last; changing any value, bracket or
        // the order changes signValue.
        String warnMsg = "version=[" + version + "]" + "tranCode=[" + tranCode + "]"
                + "merchantID=[" + merchantID + "]" + "merOrderNum=[" + merOrderNum
                + "]" + "tranAmt=[" + tranAmt + "]" + "feeAmt=[" + feeAmt + "]"
                + "tranDateTime=[" + tranDateTime + "]" + "frontMerUrl=[" + frontMerUrl
                + "]" + "backgroundMerUrl=[" + backgroundMerUrl + "]" + "orderId=[]"
                + "gopayOutOrderId=[]" + "tranIP=[" + tranIP + "]" + "respCode=[]"
                + "gopayServerTime=[]" + "VerficationCode=[" + verify_code + "]";
        // The MD5Encrypt.getMD5 result for that string is the only map entry derived from the
        // others, so it must be computed after every field it covers is final.
        String signValue = MD5Encrypt.getMD5(warnMsg);
        authInfo.put("signValue", signValue);
        Intent i = new Intent(RechargeActivity.this, GopayByWap.class);
        Bundle bundle = new Bundle();
        // HashMap is Serializable, so the whole map travels in the Intent under the key AuthInfo.
        bundle.putSerializable("AuthInfo", authInfo);
        i.putExtras(bundle);
        startActivity(i);
        // Sets the slide animation for the transition that startActivity just began; it has to
        // come right after that call to apply.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Dispatches a confirmed amount by flag. Types 1 and 2 go through the server in getZhiFuData
     * with the type strings "wei" and "pingaliypay" and an empty order number; type 3 calls init
     * directly with an empty merOrderNum. Any other flag does nothing.
     */
    private void getData(String money) {
        pre = getSharedPreferences("xiaokang", MODE_PRIVATE);
        if (flag == 1) {
            Log.d("Recharge", "可以微信充值");
            getZhiFuData("wei", money, "");

        } else if (flag == 2) {
            Log.d("Recharge", "可以支付宝充值");
            getZhiFuData("pingaliypay", money, "");
        } else if (flag == 3) {
            Log.d("Recharge", "可以银行卡充值了[国付宝]");
            init(money, "");
        }
    }

    /**
     * The generated binder routes all twelve clickable views here, and the handler tells them
     * apart by view id.
     */
    @OnClick({R.id.btn_chongzhi01, R.id.btn_chongzhi02,
            R.id.btn_chongzhi03, R.id.btn_chongzhi04, R.id.btn_chongzhi05,
            R.id.btn_chongzhi06, R.id.chognzhi_linearBtn, R.id.weixin_zhifuBtn,
            R.id.zhifubao_zhifuBtn, R.id.yinghangka_zhifuBtn,
            R.id.rechargeBtn, R.id.imgLeft})
    public void clickBtn(View view) {
        switch (view.getId()) {
            // Preset cases 01 to 06 share one pattern: set yuan (200, 500, 2000, 5000, 20000 or
            // 50000) and select to 1, clear the custom field, hide the keyboard, play the prompt
            // sound, then draw only the clicked button as chosen.
            case R.id.btn_chongzhi01:
                yuan = "200";
                select = 1;
                // Clearing the field runs the TextWatcher, whose empty branch draws button 01 as
                // chosen and sets select to 1 without touching yuan. The styling lines in each
                // case therefore have to follow this call so they decide the final look.
                et_money.setText("");
                BaseUtils.hintKeyboard(this);//关闭软键盘
                getTiShiMusic();
                btn_chongzhi01.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi02));
                btn_chongzhi_text01.setTextColor(getResources().getColor(R.color.white));
                btn_chongzhi02.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text02.setTextColor(getResources().getColor(R.color.addShopping_bg));
                btn_chongzhi03.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text03.setTextColor(getResources().getColor(R.color.addShopping_bg));
                btn_chongzhi04.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text04.setTextColor(getResources().getColor(R.color.addShopping_bg));
                btn_chongzhi05.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text05.setTextColor(getResources().getColor(R.color.addShopping_bg));
                btn_chongzhi06.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text06.setTextColor(getResources().getColor(R.color.addShopping_bg));
                Log.d("Recharge", "=======" + yuan);
                break;
            case R.id.btn_chongzhi02:
                yuan = "500";
                select = 1;
                et_money.setText("");
                BaseUtils.hintKeyboard(RechargeActivity.this);//关闭软键盘
                getTiShiMusic();
                btn_chongzhi01.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text01.setTextColor(getResources().getColor(R.color.addShopping_bg));
                btn_chongzhi02.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi02));
                btn_chongzhi_text02.setTextColor(getResources().getColor(R.color.white));
                btn_chongzhi03.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text03.setTextColor(getResources().getColor(R.color.addShopping_bg));
                btn_chongzhi04.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text04.setTextColor(getResources().getColor(R.color.addShopping_bg));
                btn_chongzhi05.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text05.setTextColor(getResources().getColor(R.color.addShopping_bg));
                btn_chongzhi06.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text06.setTextColor(getResources().getColor(R.color.addShopping_bg));
                Log.d("Recharge", "=======" + yuan);
                break;
            case R.id.btn_chongzhi03:
                yuan = "2000";
                select = 1;
                et_money.setText("");
                BaseUtils.hintKeyboard(RechargeActivity.this);//关闭软键盘
                getTiShiMusic();
                btn_chongzhi01.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text01.setTextColor(getResources().getColor(R.color.addShopping_bg));
                btn_chongzhi02.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text02.setTextColor(getResources().getColor(R.color.addShopping_bg));
                btn_chongzhi03.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi02));
                btn_chongzhi_text03.setTextColor(getResources().getColor(R.color.white));
                btn_chongzhi04.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text04.setTextColor(getResources().getColor(R.color.addShopping_bg));
                btn_chongzhi05.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text05.setTextColor(getResources().getColor(R.color.addShopping_bg));
                btn_chongzhi06.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text06.setTextColor(getResources().getColor(R.color.addShopping_bg));
                Log.d("Recharge", "=======" + yuan);
                break;
            case R.id.btn_chongzhi04:
                yuan = "5000";
                select = 1;
                et_money.setText("");
                BaseUtils.hintKeyboard(RechargeActivity.this);//关闭软键盘
                getTiShiMusic();
                btn_chongzhi01.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text01.setTextColor(getResources().getColor(R.color.addShopping_bg));
                btn_chongzhi02.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text02.setTextColor(getResources().getColor(R.color.addShopping_bg));
                btn_chongzhi03.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text03.setTextColor(getResources().getColor(R.color.addShopping_bg));
                btn_chongzhi04.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi02));
                btn_chongzhi_text04.setTextColor(getResources().getColor(R.color.white));
                btn_chongzhi05.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text05.setTextColor(getResources().getColor(R.color.addShopping_bg));
                btn_chongzhi06.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text06.setTextColor(getResources().getColor(R.color.addShopping_bg));
                Log.d("Recharge", "=======" + yuan);
                break;
            case R.id.btn_chongzhi05:
                yuan = "20000";
                select = 1;
                et_money.setText("");
                BaseUtils.hintKeyboard(RechargeActivity.this);//关闭软键盘
                getTiShiMusic();
                btn_chongzhi01.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text01.setTextColor(getResources().getColor(R.color.addShopping_bg));
                btn_chongzhi02.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text02.setTextColor(getResources().getColor(R.color.addShopping_bg));
                btn_chongzhi03.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text03.setTextColor(getResources().getColor(R.color.addShopping_bg));
                btn_chongzhi04.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text04.setTextColor(getResources().getColor(R.color.addShopping_bg));
                btn_chongzhi05.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi02));
                btn_chongzhi_text05.setTextColor(getResources().getColor(R.color.white));
                btn_chongzhi06.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text06.setTextColor(getResources().getColor(R.color.addShopping_bg));
                Log.d("Recharge", "=======" + yuan);
                break;
            case R.id.btn_chongzhi06:
                yuan = "50000";
                select = 1;
                et_money.setText("");
                BaseUtils.hintKeyboard(RechargeActivity.this);//关闭软键盘
                getTiShiMusic();
                btn_chongzhi01.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text01.setTextColor(getResources().getColor(R.color.addShopping_bg));
                btn_chongzhi02.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text02.setTextColor(getResources().getColor(R.color.addShopping_bg));
                btn_chongzhi03.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text03.setTextColor(getResources().getColor(R.color.addShopping_bg));
                btn_chongzhi04.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text04.setTextColor(getResources().getColor(R.color.addShopping_bg));
                btn_chongzhi05.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi01));
                btn_chongzhi_text05.setTextColor(getResources().getColor(R.color.addShopping_bg));
                btn_chongzhi06.setBackground(getResources().getDrawable(R.drawable.rounded_textview_zhengyuan_chongzhi02));
                btn_chongzhi_text06.setTextColor(getResources().getColor(R.color.white));
                Log.d("Recharge", "=======" + yuan);
                break;
            // This view only hides the soft keyboard; amount and payment state stay unchanged.
            case R.id.chognzhi_linearBtn:
                getRuanjianClose();
                break;
            // Each payment-type case shows the chosen icon on exactly one of the three xuanzhong
            // views and sets flag to 1, 2 or 3; the amount state is untouched.
            case R.id.weixin_zhifuBtn:
                xuanzhong01.setImageResource(R.mipmap.address_selected_icon);
                xuanzhong02.setImageResource(R.mipmap.weixuanzhong_icon);
                xuanzhong03.setImageResource(R.mipmap.weixuanzhong_icon);
                flag = 1;
                Log.d("Recharge", "微信支付");
                break;
            case R.id.zhifubao_zhifuBtn:
                xuanzhong01.setImageResource(R.mipmap.weixuanzhong_icon);
                xuanzhong02.setImageResource(R.mipmap.address_selected_icon);
                xuanzhong03.setImageResource(R.mipmap.weixuanzhong_icon);
                flag = 2;
                Log.d("Recharge", "支付宝支付");
                break;
            case R.id.yinghangka_zhifuBtn:
                xuanzhong01.setImageResource(R.mipmap.weixuanzhong_icon);
                xuanzhong02.setImageResource(R.mipmap.weixuanzhong_icon);
                xuanzhong03.setImageResource(R.mipmap.address_selected_icon);
                flag = 3;
                Log.d("Recharge", "银行卡支付");
                break;
            // The amount is read at the moment of the click: yuan when select is 1, otherwise the
            // trimmed text of et_money.
            case R.id.rechargeBtn:
                Log.d("Recharge", "=====select===" + select);
                try {
                    if (select == 1) {
                        // new Double(String) parses the way Double.parseDouble does, so
                        // String.valueOf normalises the amount. Preset "500" is passed on as
                        // "500.0", a typed "12.50" becomes "12.5", and "1e3" becomes "1000.0".
                        double jine = new Double(yuan);
                        Log.d("Recharge", "金额=" + jine);
                        String moneys = String.valueOf(jine);
                        getQuren(moneys);
                    } else {
                        //判断et输入框内容
                        if (TextUtils.isEmpty(et_money.getText().toString().trim())) {
                            mSVProgressHUD.showInfoWithStatus("请输入充值金额", SVProgressHUD.SVProgressHUDMaskType.None);
                        } else {
                            double jine = new Double(et_money.getText().toString().trim());
                            Log.d("Recharge", "金额=" + jine);
                            String moneys = String.valueOf(jine);
                            getQuren(moneys);
                        }
                    }
                } catch (NumberFormatException e) {
                    mSVProgressHUD.showInfoWithStatus("请输入正确的充值金额", SVProgressHUD.SVProgressHUDMaskType.None);
                }
                break;

            // Calls the base class's $finish and then hides the keyboard, the same steps
            // onBackPressed takes after its super call.
            case R.id.imgLeft:
                $finish();
                getRuanjianClose();
                break;
            default:
                break;
        }
    }

    /**
     * Creates a new MediaPlayer for R.raw.cztshi on each call and releases it in its completion
     * callback. Quick repeated preset clicks therefore play overlapping sounds, and each player is
     * released when its own sound ends.
     */
    private void getTiShiMusic() {
        final MediaPlayer player = MediaPlayer.create(RechargeActivity.this, R.raw.cztshi);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }

    //确认充值是否有误
    private void getQuren(String moneys) {
        // Requires a chosen payment type before dispatching: flag 0 shows a prompt, flags 1 to 3
        // all pass the same amount to getData, and any other value does nothing.
        if (flag == 0) {
            Log.d("Recharge", "执行选择类型项==" + flag);
            mSVProgressHUD.showInfoWithStatus("请选择支付方式", SVProgressHUD.SVProgressHUDMaskType.None);
        } else if (flag == 1) {
            Log.d("Recharge", "可以微信充值了");
            getData(moneys);
        } else if (flag == 2) {
            Log.d("Recharge", "可以支付宝充值了");
            getData(moneys);
        } else if (flag == 3) {
            Log.d("Recharge", "可以银行卡充值了");
            getData(moneys);
        }
    }

    //关闭软键盘
    public void getRuanjianClose() {

        // peekDecorView returns null while the window has no decor view yet; then there is no
        // window token and nothing is hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    //支付
    private void getZhiFuData(final String types, final String moneyjine, final String ordersn) {
        // Reads member_id from the xiaokang preferences, using an empty string when it is absent.
        // It is sent as shopuid together with type and the amount string as number.
        pre = getSharedPreferences("xiaokang", MODE_PRIVATE);
        String uid = pre.getString("member_id", "");
        String url = "https://trade.example/Api/Market/pay";
        RequestParams params = new RequestParams();
        params.addBodyParameter("type", types);
        params.addBodyParameter("shopuid", uid);
        params.addBodyParameter("number", moneyjine);
        // types, moneyjine and ordersn are final so the anonymous callback can still read them
        // when the response arrives.
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String info = responseInfo.result;
                try {
                    JSONObject js = new JSONObject(info);
                    // Only a JSON object whose code is "400" counts as a refusal, and its
                    // datas.error text is shown. A body that is not a JSON object, or a 400
                    // without datas.error, throws into the catch and shows the generic failure
                    // instead.
                    if ("400".equals(js.optString("code"))) {
                        String error = js.getJSONObject("datas").getString("error");
                        mSVProgressHUD.showInfoWithStatus(error, SVProgressHUD.SVProgressHUDMaskType.None);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mSVProgressHUD.showInfoWithStatus("支付请求失败", SVProgressHUD.SVProgressHUDMaskType.None);
                    return;
                }
                // Any other reply, including one with no code field, is treated as a charge
                // object: the raw body is passed unchanged to Pingpp.createPayment, and the
                // outcome comes back through onActivityResult.
                if (types.equals("wei")) {
                    //传递charge对象
                    Pingpp.createPayment(RechargeActivity.this, info);
                    Log.d("Recharge", "请求到的数据为===" + info);
                } else if (types.equals("pingaliypay")) {
                    Pingpp.createPayment(RechargeActivity.this, info);
                    Log.d("Recharge", "请求到的数据为===" + info);
                } else {
                    // Types other than the two Pingpp ones hand the amount and order number to
                    // init, which opens GopayByWap.
                    RechargeActivity.this.init(moneyjine, ordersn);
                }


            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Transport failures show a fixed network message and leave all selection state as
                // it was, so the user can press rechargeBtn again.
                mSVProgressHUD.showInfoWithStatus("网络异常", SVProgressHUD.SVProgressHUDMaskType.None);
            }
        });
    }

    /**
     * Only acts on Pingpp.REQUEST_CODE_PAYMENT with RESULT_OK. "success" opens
     * AccountRechargeActivity with success=1 and finishes. "fail", "cancel" and any unknown value
     * open it with success=0, finish and show a failure message. "invalid" only shows a message
     * and keeps this screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                Log.d("Recharge", "=======result=====" + result);
                if (result.equals("success")) {
                    et_money.setText("");
                    //充值成功
                    Log.d("Recharge", "支付成功");
                    // Only the icons are cleared; flag keeps its value.
                    xuanzhong01.setImageResource(R.mipmap.weixuanzhong_icon);
                    xuanzhong02.setImageResource(R.mipmap.weixuanzhong_icon);
                    xuanzhong03.setImageResource(R.mipmap.weixuanzhong_icon);
                    Bundle bundle = new Bundle();
                    bundle.putInt("success", 1);
                    $startActivity(AccountRechargeActivity.class, bundle);
                    $finish();

                } else if (result.equals("fail")) {
                    //充值失败
                    Bundle bundle = new Bundle();
                    bundle.putInt("success", 0);
                    $startActivity(AccountRechargeActivity.class, bundle);
                    $finish();
                    mSVProgressHUD.showInfoWithStatus("支付失败", SVProgressHUD.SVProgressHUDMaskType.None);
                } else if (result.equals("cancel")) {
                    //充值失败
                    Bundle bundle = new Bundle();
                    bundle.putInt("success", 0);
                    $startActivity(AccountRechargeActivity.class, bundle);
                    $finish();
                    mSVProgressHUD.showInfoWithStatus("支付失败", SVProgressHUD.SVProgressHUDMaskType.None);
                } else if (result.equals("invalid")) {
                    mSVProgressHUD.showInfoWithStatus("微信未安装", SVProgressHUD.SVProgressHUDMaskType.None);
                } else {
                    //充值失败
                    Bundle bundle = new Bundle();
                    bundle.putInt("success", 0);
                    $startActivity(AccountRechargeActivity.class, bundle);
                    $finish();
                    mSVProgressHUD.showInfoWithStatus("支付失败", SVProgressHUD.SVProgressHUDMaskType.None);
                }
            }
        }
    }

    /**
     * Runs the superclass's back handling, then $finish, then hides the soft keyboard, which
     * matches the imgLeft click.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        $finish();
        getRuanjianClose();
    }
}
