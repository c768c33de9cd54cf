/*
 * Shows a withdrawal form with the available balance passed in the launching intent, an amount
 * field with a live preview, a chosen bank card, and a sliding trade-password panel. Tapping
 * withdraw only opens that panel. Submitting a password of six or more characters runs getTiXian,
 * which checks the password, amount and card in turn and then posts the request in getData. The
 * card comes back from MyCardActivity through onActivityResult, which stores bank_id for that
 * request. A success reply closes the screen, and any other reply or failure shows a toast.
 */
package com.jalritia.jy.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.jalritia.jy.app.App;
import com.jalritia.jy.config.Config;
import com.jalritia.jy.model.BankName;
import com.jalritia.jy.model.UserBank;
import com.jalritia.jy.utils.BaseUtils;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalsActivity extends BaseThemeSettingActivity {

    @BindView(R.id.imgLeft)
    TextView imgLeft;//返回
    @BindView(R.id.title_biaoti)
    TextView title_biaoti;// 标题
    @BindView(R.id.ed_money)
    EditText ed_money;// 金额
    @BindView(R.id.card_id)
    LinearLayout card_id;// 卡
    @BindView(R.id.quanbutixian)
    TextView quanbutixian;// 全部
    @BindView(R.id.withdrawals)
    Button withdrawals;// 提现
    @BindView(R.id.feilv)
    TextView feilv;// 费率
    @BindView(R.id.tixan_keyongyue)
    TextView tixan_keyongyue;// 可用余额
    @BindView(R.id.shiji_jine)
    TextView shiji_jine;// 实际到账
    @BindView(R.id.yinghangka_weihao)
    TextView yinghangka_weihao; // 银行卡尾号
    @BindView(R.id.all_choice_layout_jiaoyi_mima) // 交易密码
    LinearLayout all_choice_layout_jiaoyi_mima;
    @BindView(R.id.shuru_jiaoyi_mima)// 交易密码
    EditText shuru_jiaoyi_mima;// 交易密码
    @BindView(R.id.jiaoyiBtn) // 交易密码提交
    TextView jiaoyiBtn;
    @BindView(R.id.jiaoyi_tishi)// 交易密码提交 提示
    TextView jiaoyi_tishi;

    private SharedPreferences pre;
    /**
     * Reused by Toasts, so a new message replaces the one on screen instead of queuing another
     * toast.
     */
    private Toast toast;
    private String money;
    /**
     * Starts at 1 and has 0.02 subtracted in initView, which makes the preview factor 0.98.
     */
    private float number = 1f;
    private float MAX_LENGTH = 50000;
    /**
     * Starts equal to MAX_LENGTH (50000). The amount watcher only updates the preview while this
     * value is above zero.
     */
    private float Rest_Length = MAX_LENGTH;
    private float amount;
    /**
     * Stays null until a card is returned in onActivityResult, and getTiXian refuses to submit
     * while it is null.
     */
    private String  bank_id; // 银行卡ID
    private int shijiJine = 0;
    /**
     * Tracks whether the password field holds six or more characters. getTiXian does nothing while
     * it is false, which guards alongside the button's clickable state.
     */
    private boolean clicks = false; // 判断交易密码是否输入完成

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        // Pan mode shifts the window when the keyboard opens instead of resizing the layout.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        );
        setContentView(R.layout.activity_withdrawals);
        // Must follow setContentView, because every bound id is looked up as required. Must
        // precede initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Registers this activity in the list shared through App.
        App.activityList.add(this);
        imgLeft.setVisibility(View.VISIBLE);
        pre = getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
        title_biaoti.setText("提现");

        String feilvs = "2.00";
        feilv.setText("费率:"+feilvs+"%");
        // Requires the launching intent to carry a numeric string extra "info4", which is trimmed
        // before parsing.
        String info = getIntent().getStringExtra("info4").trim();
        double bd = Double.valueOf(info);
        // The balance is rounded half-up to two places, so "1234.5" shows as 1234.50 and "0.125"
        // shows as 0.13.
        tixan_keyongyue.setText("可用余额:"+new BigDecimal(bd).setScale(2, BigDecimal.ROUND_HALF_UP) +"元");

        // feilvs is fixed at "2.00", so this comparison takes the else branch and shijiJine
        // becomes 100.
        if (feilvs.toString().equals("0.0")) {
            shijiJine = 0;
        } else {
            shijiJine = 100;
        }
        // 1 - 0.02 gives the factor 0.98 used by the preview below.
        number = (float) (number - 0.02);

        ed_money.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Rest_Length keeps its initial 50000 in this class, so this check passes on every
                // change.
                if (Rest_Length > 0) {
                    // Empty text, or text that is not a valid float such as "." alone, counts as
                    // zero, so the preview shows 0.0 rather than throwing.
                    if (ed_money.getText().toString().equals("")) {
                        amount = 0;
                    } else {
                        try {
                            amount = Float.parseFloat(ed_money.getText().toString());
                        } catch (NumberFormatException e) {
                            amount = 0;
                        }
                    }
                    // The preview is the raw float product with no rounding, so an amount of 100
                    // shows about 98.
                    shiji_jine.setText("实际到账:¥" + number * amount);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Starts with the dimmed background. Binding called setOnClickListener, which makes a view
        // clickable, so this call must come after ButterKnife.bind to take effect.
        jiaoyiBtn.setBackgroundResource(R.drawable.rounded_jiaoyi5);
        jiaoyiBtn.setClickable(false);
        shuru_jiaoyi_mima.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {}


            @Override
            public void afterTextChanged(Editable editable) {
                String pwd = editable.toString();
                // At six or more characters the button is enabled and clicks is set. Deleting back
                // below six disables the button again and clears any hint text.
                if (pwd.length() >= 6){ //交易密码不少于6位时，改变按钮背景并允许点击
                    jiaoyiBtn.setBackgroundResource(R.drawable.rounded_jiaoyi);
                    jiaoyiBtn.setClickable(true);
                    clicks = true;
                } else {
                    jiaoyi_tishi.setText("");
                    jiaoyiBtn.setBackgroundResource(R.drawable.rounded_jiaoyi5);
                    jiaoyiBtn.setClickable(false);
                    clicks = false;
                }
            }
        });
    }

    @OnClick({R.id.tixianBtnsLnesr,R.id.quanbutixian, R.id.card_id, R.id.withdrawals, R.id.all_choice_layout_jiaoyi_mima,
              R.id.jiaoyi_mima_guanbi, R.id.jiaoyiBtn,R.id.jiaoyi_wangjipsd,R.id.imgLeft})
    public void clickBtn(View view) {
        switch (view.getId()) {
            case R.id.tixianBtnsLnesr:
                // Tapping this area only dismisses the keyboard.
                BaseUtils.hintKeyboard(this);
                break;
            case R.id.imgLeft:
                $finish();
                BaseUtils.hintKeyboard(this);
                break;
            case R.id.quanbutixian:
                // 全部提现
                String info = getIntent().getStringExtra("info4").trim();
                double bd = Double.valueOf(info);
                // Fills the field with the full balance rounded to two places. This also fires the
                // amount watcher, which refreshes the preview.
                ed_money.setText("" + new BigDecimal(bd).setScale(2, BigDecimal.ROUND_HALF_UP) );
                break;
            case R.id.card_id:
                Intent myCardIntent = new Intent();
                myCardIntent.setClass(WithdrawalsActivity.this, MyCardActivity.class);
                myCardIntent.putExtra("tiaozhuan", "1");
                // Request code 0 is not checked in onActivityResult, so any result that carries
                // data is treated as a card pick.
                startActivityForResult(myCardIntent, 0);
                overridePendingTransition(R.anim.anim_marquee_in,R.anim.anim_marquee_out);
                break;
            // Only opens the password panel; validation happens when the password is submitted.
            case R.id.withdrawals: // 提现弹出
                getXianShiTanKuang();
                break;
            // A tap on the panel's own layout closes it, just like the close button.
            case R.id.all_choice_layout_jiaoyi_mima:
                getGuanBiTanKuang();
                break;
            case R.id.jiaoyi_mima_guanbi:
                getGuanBiTanKuang();
                break;
            case R.id.jiaoyiBtn: // 交易密码提交
                // getTiXian rechecks clicks, so a tap here does nothing until the password is long
                // enough.
                getTiXian();
                Log.d("Hao", "提交");
                break;
            case R.id.jiaoyi_wangjipsd: // 交易密码忘记密码
                Bundle bundles = new Bundle();
                bundles.putString("state", "6");
                $startActivity(FindPasswordActivity.class, bundles);
                break;
            default:
                break;

        }

    }

    /**
     * Checks the password length via clicks, then the password characters, then the amount, then
     * the card. The panel closes once the password passes, even if the amount or card check then
     * fails.
     */
    private void getTiXian() {
        if (clicks) {
            String jiaoyimima = shuru_jiaoyi_mima.getText().toString();
            if (!BaseUtils.isPassword(jiaoyimima)) {
                Toasts("提现密码不能包含特殊字符");
            } else {
                jiaoyi_tishi.setText("");
                getGuanBiTanKuang();
                money = ed_money.getText().toString().trim();
                // Only emptiness is checked here, and the amount text is sent as typed, without
                // parsing or range checks.
                if (money.equals("")) { // 金额
                    Toasts("请输入金额");
                } else { // 银行卡
                    if (bank_id == null) {
                        Toasts("请选择绑定银行卡");
                    } else {
                        getData(bank_id,money,jiaoyimima);
                    }
                }
            }
        }
    }

    /**
     * 关闭弹框
     */
    private void getGuanBiTanKuang() {
        // The panel is hidden first and then given the exit animation. onResume also calls this,
        // so the panel is closed whenever the screen returns.
        all_choice_layout_jiaoyi_mima.setVisibility(View.GONE);
        Animation myAnimation2 = AnimationUtils.loadAnimation(this, R.anim.actionsheet_dialog_out);
        all_choice_layout_jiaoyi_mima.setAnimation(myAnimation2);

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when an input method is active and a focused view with a window
        // token exists.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 显示弹框
     */
    private void getXianShiTanKuang() {
        // Counterpart of getGuanBiTanKuang; it does not move focus or open the keyboard.
        all_choice_layout_jiaoyi_mima.setVisibility(View.VISIBLE);
        Animation myAnimation = AnimationUtils.loadAnimation(this, R.anim.actionsheet_dialog_in);
        all_choice_layout_jiaoyi_mima.setAnimation(myAnimation);
    }

    private void getData(String bank_id, String money,String pwd) {
        Log.d("Hao","提现============"+bank_id+"====="+money);
        pre = getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
        // Falls back to an empty string when no member_id is stored, and that empty id is still
        // sent.
        String uid = pre.getString("member_id", "");
        String url = "https://market.example/Api/Market/Withdrawals";
        RequestParams params = new RequestParams();
        params.addBodyParameter("shopuid", uid);
        params.addBodyParameter("bank_id", bank_id);
        params.addBodyParameter("all_money",money);
        params.addBodyParameter("pwdtrade",pwd);
        HttpUtils mHttpUtils = new HttpUtils();
        // xUtils delivers onSuccess or onFailure after this method has returned, so nothing after
        // send depends on the result.
        mHttpUtils.send(HttpRequest.HttpMethod.POST,
                url, params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        try {
                            String info = responseInfo.result;
                            JSONObject js = new JSONObject(info);
                            Log.d("Hao","===="+"提现"+"======"+js.toString());
                            // code is read as a string, so only the exact text "200" counts as
                            // success. Otherwise datas.error is shown, and a reply missing either
                            // key lands in the JSONException branch.
                            if (js.getString("code").equals("200")) {
                                Toasts("提现成功");
                                $finish();
                            } else {
                                String error = js.getJSONObject("datas")
                                        .getString("error");
                                Toasts(error);
                            }

                        } catch (JSONException e) {
                            // A malformed body is printed and the user is told the reply could not be read.
                            e.printStackTrace();
                            Toasts("数据解析失败");
                        }

                    }

                    @Override
                    public void onFailure(HttpException e, String s) {

                        // Every transport failure gets the same network hint, and neither the
                        // exception nor s is shown.
                        Toasts("请检查网络连接是否正常");

                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The bank list from Config is used to match the returned card's bank name to an icon.
        List<BankName> bankNames = Config.getBank();
        // When data is null, bank_id and the card views stay unchanged.
        if (data != null) {
            final Parcelable resultData = data.getParcelableExtra("userBank");
            UserBank userBanks = (UserBank) resultData;
            // Shows the last four characters, so a card number ending in 5678 shows 尾号5678. The
            // number must have at least four characters.
            yinghangka_weihao.setText("尾号"+userBanks.getCardnum().substring(userBanks.getCardnum().length() - 4,userBanks.getCardnum().length()));
            // There is no break, so when several entries share the title the last match sets the
            // icon. With no match the background stays as it was.
            for (BankName bankName : bankNames) {
                if (userBanks.getBankname().equals(bankName.getBank_title())) {
                    card_id.setBackgroundResource(bankName.getBank_icon());
                }
            }
            bank_id = userBanks.getId(); // 配置银行卡id
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the password panel hidden each time the screen comes to the foreground, including
        // the first launch.
        getGuanBiTanKuang();
    }

    /**
     * Creates the toast lazily with empty text and then swaps its text, so repeated calls update
     * one toast.
     */
    private void Toasts(String name) {
        if (toast == null)
            toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        toast.setText(name);
        toast.show();
    }

    // 重写系统自带返回键
    @Override
    public void onBackPressed() {
        // Default back handling runs first, and then $finish is called as well.
        super.onBackPressed();
        $finish();
    }
}
