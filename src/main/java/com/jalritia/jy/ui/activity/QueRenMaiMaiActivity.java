/*
 * Runs a seed trade confirmation screen whose mode comes from the Intent extra "type": 1 sets up
 * selling, 2 buying, and any other value leaves the inflated layout with no watchers and no price
 * request. getTradeShow fills in the best price, maximum quantity and fee rate. The price text in
 * zuijia_maijia2 then feeds every live calculation and the submitted price. Watchers on the
 * quantity field recompute the trade amount on each edit, and watchers on the password field
 * enable the confirm button from six characters. mairu_maichuBtn opens the password panel,
 * jiaoyiBtn submits through getTiJiaoXinXi or getTiJiaoXinXi2, and a reply with code 200 closes
 * the screen.
 */
package com.jalritia.jy.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.jalritia.jy.utils.BaseUtils;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class QueRenMaiMaiActivity extends BaseThemeSettingActivity {

    @BindView(R.id.imgLeft)
    TextView imgLeft;//左侧返回箭头
    @BindView(R.id.title_biaoti)
    TextView title;//交易 title
    @BindView(R.id.mairu_maichuBtn)
    Button mairu_maichuBtn;
    @BindView(R.id.btn_zhuanhuan)//转换按钮
            ImageView btn_zhuanhuan;
    @BindView(R.id.jiaoyi_num_jine_shuru)
            EditText jiaoyi_num_jine_shuru;
    @BindView(R.id.jiaoyi_num_jine)
    TextView jiaoyi_num_jine;
    @BindView(R.id.jiaoyi_shuju)
    TextView jiaoyi_shuju;
    @BindView(R.id.jiaoyi_shuju_jine)
    TextView jiaoyi_shuju_jine;
    @BindView(R.id.shouxu_fei)
    TextView shouxu_fei;
    @BindView(R.id.shouxu_fei_lu)
    TextView shouxu_fei_lu;
    @BindView(R.id.zuijia_maijia1)
    TextView zuijia_maijia1;
    @BindView(R.id.zuijia_maijia2)
    TextView zuijia_maijia2;
    @BindView(R.id.zuijia_maijia3)
    TextView zuijia_maijia3;
    @BindView(R.id.zuijia_maijia4)
    TextView zuijia_maijia4;
    @BindView(R.id.shuru_jiaoyi_mima)
    EditText shuru_jiaoyi_mima;
    @BindView(R.id.all_choice_layout_jiaoyi_mima)
    LinearLayout all_choice_layout_jiaoyi_mima;
    @BindView(R.id.jiaoyi_wangjipsd)
    TextView jiaoyi_wangjipsd;
    @BindView(R.id.jiaoyi_tishi)
    TextView jiaoyi_tishi;
    @BindView(R.id.jiaoyiBtn)
    TextView jiaoyiBtn;
    @BindView(R.id.xiaokang_xieyiBtn)
    TextView xiaokang_xieyiBtn;
    /**
     * Last text reported by the quantity field's onTextChanged. The calculation methods cut its
     * last character when the entered value passes 500000. It stays null until the first edit.
     */
    private CharSequence inputText;
    /**
     * Input switch for buying. True means the field holds an amount of money and the result is a
     * quantity; false means the field holds a quantity and the result is money. Only btn_zhuanhuan
     * flips it, and the sell watcher never reads it for its calculation.
     */
    private boolean bqiehuan = true;
    /**
     * Mirrors the confirm button's enabled state. The password watchers set it once the password
     * reaches six characters, and the submit methods check it again.
     */
    private boolean clicks = false;

    /**
     * Preferences read for member_id, sent with every request, and member_paypwd, which decides
     * whether the password panel or the set-password screen opens.
     */
    private SharedPreferences pre;
    /** 手续费率 (百分比), 由服务器返回 */
    private float feeRate = 0f;

    /**
     * ButterKnife.bind must follow setContentView, because every view lookup is required and would
     * throw without the layout. initView runs last because it reads the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//键盘弹出时平移界面
        setContentView(R.layout.activity_maimai);
        ButterKnife.bind(this);
        initView();
    }


    /**
     * 初始化界面
     */
    private void initView() {
        App.activityList.add(this);
        pre = getSharedPreferences("xiaokang", MODE_PRIVATE);
        imgLeft.setVisibility(View.VISIBLE);
        xiaokang_xieyiBtn.setText("《种子交易协议》");

        /**
         * 接受Intent 传过来的数值
         */
        Intent data = getIntent();
        // A missing extra reads as 0, which matches neither branch below.
        int types = data.getIntExtra("type", 0);


        // Sell mode: the swap button is hidden, so the field always holds a quantity. The price
        // and maximum show placeholders until getTradeShow replaces them.
        if (types == 1) {
            title.setText("卖出种子");
            mairu_maichuBtn.setText("卖出");
            zuijia_maijia1.setText("最佳卖价:");
            zuijia_maijia2.setText("0.00");
            zuijia_maijia3.setText("最大可卖:");
            zuijia_maijia4.setText("0");
            btn_zhuanhuan.setVisibility(View.GONE);

            jiaoyi_shuju.setText("交  易  额:");
            jiaoyi_shuju_jine.setText("0.00");
            jiaoyi_num_jine.setText("卖出数量:");
            jiaoyi_num_jine_shuru.setHint("请输入卖出数量");
            bqiehuan = false;

            // The confirm button starts greyed and not clickable; only the password watcher below
            // turns it on.
            jiaoyiBtn.setBackgroundResource(R.drawable.rounded_jiaoyi5);//色带
            jiaoyiBtn.setClickable(false);
            /**
             * 监听输入数字
             */
            jiaoyi_num_jine_shuru.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // onTextChanged runs before afterTextChanged, so inputText already holds the new
                    // text when the calculation runs.
                    inputText = s;//保存当前输入内容
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Log.d("Hao", "======买入数量========" + bqiehuan);
                    // Every edit lands here and recomputes the amount and fee, including the
                    // trimming setText issued from inside getMaiChuZhongZi itself.
                    getMaiChuZhongZi();
                }
            });


            /**
             * 监听输入密码
             */
            shuru_jiaoyi_mima.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String pwd = s.toString();
                    // Length is the only check here; the content is tested later by
                    // BaseUtils.isPassword at submit time. Dropping below six characters also
                    // clears any earlier hint in jiaoyi_tishi.
                    if (pwd.length() >= 6) {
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
            // Asks for the "sell" side's prices; member_id falls back to an empty string when it
            // is not stored.
            getTradeShow(pre.getString("member_id", ""), "sell");
        } else if (types == 2) {
            title.setText("买入种子");
            mairu_maichuBtn.setText("买入");
            zuijia_maijia1.setText("最佳买价:");
            zuijia_maijia2.setText("0.00");
            zuijia_maijia3.setText("最大可买:");
            zuijia_maijia4.setText("0");
            btn_zhuanhuan.setVisibility(View.VISIBLE);

            jiaoyi_num_jine.setText("买入数量:");
            jiaoyi_num_jine_shuru.setHint("请输入买入数量");
            jiaoyi_shuju.setText("交  易  额:");
            jiaoyi_shuju_jine.setText("0.00");
            // The field starts as true, so this is what makes buy mode begin with quantity input
            // and the getMaiMaiSuanFaShuLiang calculation.
            bqiehuan = false;

            jiaoyiBtn.setBackgroundResource(R.drawable.rounded_jiaoyi5);//色带
            jiaoyiBtn.setClickable(false);
            /**
             * 监听输入数字
             */
            jiaoyi_num_jine_shuru.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    inputText = s;//保存当前输入内容
                }

                @Override
                public void afterTextChanged(Editable edit) {
                    // The mode is read on every edit, so after btn_zhuanhuan flips bqiehuan the
                    // next edit uses the other calculation: amount mode yields a whole quantity,
                    // quantity mode a money total.
                    if (bqiehuan) {
                        Log.d("Hao", "======买入金额========" + bqiehuan);
                        getMaiMaiSuanFaJine();
                    } else {
                        Log.d("Hao", "======买入数量========" + bqiehuan);
                        getMaiMaiSuanFaShuLiang();
                    }
                }
            });


            /**
             * 监听输入密码
             */
            shuru_jiaoyi_mima.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String pwd = s.toString();
                    if (pwd.length() >= 6) {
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
            // Same request as in sell mode, for the "buy" side.
            getTradeShow(pre.getString("member_id", ""), "buy");
        }
    }


    /**
     * 买入金额 测算
     */
    private void getMaiMaiSuanFaShuLiang() {
        // Quantity mode: multiplies the entered quantity by the price text and shows the total to
        // one decimal; for example, price 2.5 and input "4" give "10.0". An empty field or a lone
        // "." counts as 0. Before getTradeShow answers, the price is the placeholder 0.00, so the
        // total shows "0.0".
        float input;
        if (jiaoyi_num_jine_shuru.getText().toString().equals("") || jiaoyi_num_jine_shuru.getText().toString().equals(".")) {
            input = 0f;
        } else {
            input = Float.parseFloat(jiaoyi_num_jine_shuru.getText().toString());
        }

        // The price is parsed from the label, so the price shown is exactly the price used.
        float price = Float.parseFloat(zuijia_maijia2.getText().toString());
        if (input <= 500000) {
            // The six-character filter means values above 500000 can only come from six-digit
            // entries, such as "600000"; five characters reach at most 99999.
            jiaoyi_num_jine_shuru.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            float zongjine = price * input;
            //保留一位小数
            DecimalFormat df = new DecimalFormat("0.0");

            jiaoyi_shuju_jine.setText("" + df.format(zongjine));
            Log.d("Hao", "========1=====" + df.format(zongjine));
        } else if (input > 500000) {
            // setText re-enters the watcher, which recomputes on the shortened text and sets the
            // six-character filter. The five-character filter set after that call returns is the
            // one left in place until the next edit. For example, "600000" becomes "60000", whose
            // total is then shown.
            String mg = inputText.toString().substring(0, inputText.length() - 1);
            jiaoyi_num_jine_shuru.setText(mg);
            Log.d("Hao", "========2=====" + mg);
            jiaoyi_num_jine_shuru.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        }
    }

    /**
     * 买入数量  测算
     */
    private void getMaiMaiSuanFaJine() {
        // Amount mode: divides the entered money by the price and shows a whole number.
        // DecimalFormat rounds half-even rather than truncating, so 100 at price 3 gives "33", 50
        // at price 3 gives "17", and 100 at price 40 gives "2". A price of 0, including the
        // placeholder before the server answers, yields 0 instead of a division by zero.
        float input;
        if (jiaoyi_num_jine_shuru.getText().toString().equals("") || jiaoyi_num_jine_shuru.getText().toString().equals(".")) {
            input = 0f;
        } else {
            input = Float.parseFloat(jiaoyi_num_jine_shuru.getText().toString());
        }

        float price = Float.parseFloat(zuijia_maijia2.getText().toString());
        if (input <= 500000) {
            jiaoyi_num_jine_shuru.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            float zongjine = price > 0 ? input / price : 0f;
//                    取整数
            DecimalFormat df = new DecimalFormat("0");
            jiaoyi_shuju_jine.setText("" + df.format(zongjine));
            Log.d("Hao", "========1=====" + df.format(zongjine));
        } else if (input > 500000) {
            // Same trimming as in the quantity calculation, through the re-entrant setText.
            String mg = inputText.toString().substring(0, inputText.length() - 1);
            jiaoyi_num_jine_shuru.setText(mg);
            Log.d("Hao", "========2=====" + mg);
            jiaoyi_num_jine_shuru.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        }
    }


    /**
     * 卖出种子测算  手续费
     */
    private void getMaiChuZhongZi() {
        // Sell calculation. For example, price 2.5, quantity 200 and a fee rate of 0.5 show an
        // amount of "500.0" and a fee of "1.00".
        float input;
        if (jiaoyi_num_jine_shuru.getText().toString().equals("") || jiaoyi_num_jine_shuru.getText().toString().equals(".")) {
            input = 0f;
        } else {
            input = Float.parseFloat(jiaoyi_num_jine_shuru.getText().toString());
        }

        float price = Float.parseFloat(zuijia_maijia2.getText().toString());
        if (input <= 500000) {
            jiaoyi_num_jine_shuru.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            float zongjines = price * input;//交易额
            Log.d("Hao", "最近卖价===" + zuijia_maijia2.getText().toString());
            Log.d("Hao", "交易额===" + zongjines);
            //保留一位小数
            DecimalFormat df = new DecimalFormat("0.0");
            jiaoyi_shuju_jine.setText("" + df.format(zongjines));
            Log.d("Hao", "========卖出交易额=====" + df.format(zongjines));
            // The fee text is quantity × the server fee rate (a percentage), to two decimals. An
            // empty field, or a rate not yet loaded, gives "0.00".
            float shouxifei = feeRate / 100f * input;
            // Dropping "-" shows a negative result, such as "-0.00" from a negative rate with an
            // empty field, without its sign.
            String s = String.format("%.2f", shouxifei).replace("-", "");
            shouxu_fei.setText(s);
        } else if (input > 500000) {
            String mg = inputText.toString().substring(0, inputText.length() - 1);
            jiaoyi_num_jine_shuru.setText(mg);
            Log.d("Hao", "========2=====" + mg);
            jiaoyi_num_jine_shuru.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        }
    }


    /**
     * Single handler for every clickable view, dispatched by id. The binder attaches it through a
     * debouncing listener, so this id list and the binder's lookups must stay in step.
     */
    @OnClick({R.id.imgLeft, R.id.btn_zhuanhuan, R.id.mairu_maichuBtn, R.id.all_choice_layout_jiaoyi_mima,
            R.id.jiaoyi_mima_guanbi, R.id.jiaoyiBtn, R.id.xiaokang_xieyiBtn,
            R.id.maimai_jianpan, R.id.jiaoyi_wangjipsd})
    public void clickBtn(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                // Closes the screen and hides the soft keyboard, the same pair of calls that
                // onBackPressed makes.
                $finish();
                getRuanjianClose();
                break;
            case R.id.maimai_jianpan://交易密码软键盘
                BaseUtils.hintKeyboard(this);
                break;
            case R.id.jiaoyi_wangjipsd://忘记密码
                Bundle bundles = new Bundle();
                bundles.putString("state", "7");
                $startActivity(FindPasswordActivity.class, bundles);
                break;
            case R.id.xiaokang_xieyiBtn:
                Bundle bundle = new Bundle();
                bundle.putString("name", "种子交易协议");
                $startActivity(HelpActivity.class, bundle);
                break;
            case R.id.jiaoyiBtn://确认交易
                // The mode is read again from the Intent rather than stored, so it matches the
                // mode initView set up.
                Intent data = getIntent();
                int types = data.getIntExtra("type", 0);
                if (types == 1) {
                    Log.d("Hao", "1卖出种子");
                    getTiJiaoXinXi2();
                } else if (types == 2) {
                    getTiJiaoXinXi();
                    Log.d("Hao", "2买入种子");
                }
                break;
            case R.id.jiaoyi_mima_guanbi://交易密码关闭
                getGuanBiTanKuang();
                break;
            case R.id.all_choice_layout_jiaoyi_mima://交易密码关闭
                getGuanBiTanKuang();
                break;
            case R.id.mairu_maichuBtn:
                // "0" sends the user to set a trade password first, and "1" opens the password
                // panel. Any other value, including a missing key read as "", does nothing. Both
                // modes open the same panel; the mode only matters at submit time.
                String member_paypwd = pre.getString("member_paypwd", "");
                if (member_paypwd.equals("0")) {
                    $startActivity(TransactionPasswordActivity.class);//设置交易密码
                    Log.d("Hao", "设置交易密码");
                } else if (member_paypwd.equals("1")) {
                    Intent datas = getIntent();
                    int type = datas.getIntExtra("type", 0);
                    if (type == 1) {
                        Log.d("Hao", "卖出种子");
                        getXianShiTanKuang();
                    } else if (type == 2) {
                        getXianShiTanKuang();
                        Log.d("Hao", "买入种子");
                    }
                }
                break;
            /**
             * 输入交易 金额 或数量
             */
            case R.id.btn_zhuanhuan:
                // Flips buy input between quantity and amount. bqiehuan changes before the field
                // is cleared, so the watcher fired by setText("") runs the calculation for the new
                // mode. The result text set explicitly afterwards then replaces whatever that run
                // showed.
                if (bqiehuan) {
                    btn_zhuanhuan.setImageResource(R.mipmap.buy_seed_rmb_icon);
                    bqiehuan = false;
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.actionsheet_dialog_in);
                    jiaoyi_num_jine.setText("买入数量:");
                    jiaoyi_num_jine_shuru.setHint("请输入买入数量");
                    jiaoyi_num_jine_shuru.setText("");

                    jiaoyi_shuju.setText("交  易  额:");
                    jiaoyi_shuju_jine.setText("0.00");
                    //动画效果
                    jiaoyi_shuju.setAnimation(animation);
                    jiaoyi_shuju_jine.setAnimation(animation);
                    jiaoyi_num_jine.setAnimation(animation);
                    jiaoyi_num_jine_shuru.setAnimation(animation);
                    Log.d("Hao", "交易数量");
                } else {
                    btn_zhuanhuan.setImageResource(R.mipmap.buy_seed_seed_icon);
                    bqiehuan = true;
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.actionsheet_dialog_in);
                    jiaoyi_num_jine.setText("买入金额:");
                    jiaoyi_num_jine_shuru.setText("");
                    jiaoyi_num_jine_shuru.setHint("请输入买入金额");

                    jiaoyi_shuju.setText("交  易  量:");
                    jiaoyi_shuju_jine.setText("0");
                    //动画效果
                    jiaoyi_shuju.setAnimation(animation);
                    jiaoyi_shuju_jine.setAnimation(animation);
                    jiaoyi_num_jine.setAnimation(animation);
                    jiaoyi_num_jine_shuru.setAnimation(animation);
                    Log.d("Hao", "交易金额");
                }
                break;
        }
    }


    /**
     * 提交 买卖种子信息
     */
    private void getTiJiaoXinXi() {
        // Buy submit: does nothing unless the password watcher has set clicks. Once
        // BaseUtils.isPassword accepts the password and the field is not empty, the panel closes
        // and the order is sent with the displayed best price.
        if (clicks) {
            String jiaoyimima = shuru_jiaoyi_mima.getText().toString();
            if (!BaseUtils.isPassword(jiaoyimima)) {
                Toasts("交易密码不能包含特殊字符");
            } else {
                jiaoyi_tishi.setText("");
                String num = jiaoyi_num_jine_shuru.getText().toString().trim();
                String jiaoyie = zuijia_maijia2.getText().toString().trim();
                if (num.equals("")) {//买入数量不能为空
                    Toasts("买入数量不能为空");
                } else {
                    getGuanBiTanKuang();//关闭    买卖确认弹框
                    // 按金额买入时提交界面算出的交易量
                    String buynum = bqiehuan ? jiaoyi_shuju_jine.getText().toString().trim() : num;
                    // In amount mode, for example 100 at price 3, the quantity sent is "33", while
                    // the empty check above still tested the money typed in.
                    getPurchaseByQuantity(pre.getString("member_id", ""), buynum, jiaoyimima, jiaoyie);
                }
            }
        }
    }

    /**
     * get提交 买卖种子信息
     */
    private void getTiJiaoXinXi2() {
        // Sell submit: same checks as getTiJiaoXinXi, but the field always holds the quantity, so
        // it is sent as typed.
        if (clicks) {
            String jiaoyimima = shuru_jiaoyi_mima.getText().toString();
            if (!BaseUtils.isPassword(jiaoyimima)) {
                Toasts("交易密码不能包含特殊字符");
            } else {
                jiaoyi_tishi.setText("");
                String num = jiaoyi_num_jine_shuru.getText().toString().trim();
                String jiaoyie = zuijia_maijia2.getText().toString().trim();
                Log.d("Hao", "价格==" + jiaoyie + "数量==" + num);
                if (num.equals("")) {//卖出数量不能为空
                    Toasts("卖出数量不能为空");
                } else {
                    getGuanBiTanKuang();//关闭    买卖确认弹框
                    getMaiZhongZi(pre.getString("member_id", ""), num, jiaoyimima, jiaoyie);
                }
            }
        }
    }

    /**
     * 关闭交易确认弹框
     */
    private void getGuanBiTanKuang() {
        // Hides the panel before attaching the exit animation. The keyboard is hidden only when a
        // focused view with a window token exists, since hideSoftInputFromWindow needs that token.
        all_choice_layout_jiaoyi_mima.setVisibility(View.GONE);
        Animation myAnimation2 = AnimationUtils.loadAnimation(this, R.anim.actionsheet_dialog_out);
        all_choice_layout_jiaoyi_mima.setAnimation(myAnimation2);


        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) { //isOpen若返回true，则表示输入法打开
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 显示交易确认弹框
     */
    private void getXianShiTanKuang() {
        all_choice_layout_jiaoyi_mima.setVisibility(View.VISIBLE);
        //动画效果
        Animation myAnimation = AnimationUtils.loadAnimation(this, R.anim.actionsheet_dialog_in);
        all_choice_layout_jiaoyi_mima.setAnimation(myAnimation);
    }


    /**
     * 提交  买入  信息
     */
    public void getPurchaseByQuantity(String numberid, String buynum, String pwdtrade, String buyprice) {
        // Posts the buy order as form body fields. On code 200 it reads the order object, shows a
        // toast and closes the screen. Any other code shows datas.error and empties the password
        // field, which through its watcher greys the confirm button out again.
        String mspUrl = "https://api.market.example/Api/Market/buyWosnum";
        RequestParams params = new RequestParams();
        params.addBodyParameter("shopuid", numberid);//公共参数
        params.addBodyParameter("buynum", buynum);   //参数
        params.addBodyParameter("pwdtrade", pwdtrade);//交易密码
        params.addBodyParameter("buyprice", buyprice);//买入价格
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, mspUrl, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // A reply missing any expected key throws JSONException, which is only logged and
                // shows no message. With code 200, a missing order key also skips the success
                // toast and the finish.
                try {
                    String info = responseInfo.result;//返回的数据
                    JSONObject js = new JSONObject(info);
                    String codes = js.getString("code");
                    if (codes.equals("200")) {
                        Log.d("Hao", "==========" + js.toString());
                        JSONObject orderJob = js.getJSONObject("datas").getJSONObject("orders");
                        String orders_id = orderJob.getString("orders_id");
                        String price = orderJob.getString("price");
                        String num = orderJob.getString("num");
                        String trade_num = orderJob.getString("trade_num");
                        String type = orderJob.getString("type");
                        String add_time = orderJob.getString("add_time");
                        String money = orderJob.getString("money");

                        Toasts("交易成功");
                        $finish();
                    } else {
                        JSONObject errorJob = js.getJSONObject("datas");
                        String error = errorJob.getString("error");
                        Toasts(error);
                        shuru_jiaoyi_mima.setText("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

                // The panel is already closed at this point; the typed password stays in its
                // field.
                Toasts("请检查网络连接是否正常");
            }
        });
    }

    /**
     * 提交  卖出  信息
     */
    public void getMaiZhongZi(String numberid, String sellnum, String pwdtrade, String sellprice) {
        // Posts the sell order the same way. Unlike the buy path, an error reply leaves the
        // password field as it is, so the confirm button stays enabled.
        String mspUrl = "https://api.market.example/Api/Market/sellWos";
        RequestParams params = new RequestParams();
        params.addBodyParameter("shopuid", numberid);//公共参数
        params.addBodyParameter("sellnum", sellnum);//参数
        params.addBodyParameter("pwdtrade", pwdtrade);//交易密码
        params.addBodyParameter("sellprice", sellprice);//卖出价格
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, mspUrl, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    String info = responseInfo.result;//返回的数据
                    JSONObject js = new JSONObject(info);
                    String codes = js.getString("code");
                    if (codes.equals("200")) {
                        Log.d("Hao", "==========" + js.toString());
                        JSONObject orderJob = js.getJSONObject("datas").getJSONObject("orders");
                        String orders_id = orderJob.getString("orders_id");
                        String price = orderJob.getString("price");
                        String num = orderJob.getString("num");
                        String trade_num = orderJob.getString("trade_num");
                        String type = orderJob.getString("type");
                        String add_time = orderJob.getString("add_time");
                        String money = orderJob.getString("money");

                        Toasts("交易成功");
                        $finish();
                    } else {
                        JSONObject errorJob = js.getJSONObject("datas");
                        String error = errorJob.getString("error");
                        Toasts(error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Toasts("请检查网络连接是否正常");
            }
        });
    }


    /**
     * 展示  最高价
     */
    public void getTradeShow(String numberid, String type) {
        // Fetches the best price, maximum quantity and fee rate for the given side. The price
        // becomes the text of zuijia_maijia2, which every calculation and submission parses, so
        // until this succeeds they use the placeholder 0.00.
        String mspUrl = "https://api.market.example/Api/Market/max";
        RequestParams params = new RequestParams();
        params.addBodyParameter("shopuid", numberid);//公共参数
        params.addBodyParameter("type", type);

        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, mspUrl, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    String info = responseInfo.result;//返回的数据
                    JSONObject js = new JSONObject(info);
                    String codes = js.getString("code");
                    if (codes.equals("200")) {
                        JSONObject orderJob = js.getJSONObject("datas");

                        String trade_price = orderJob.getString("trade_price");
                        String max_num = orderJob.getString("max_num");
                        // currency_fee is required as text for the label and read again as a
                        // number for feeRate; a non-numeric value still labels but leaves the rate
                        // at 0. For example, "0.5" shows "(0.5%)" and sets feeRate to 0.5.
                        String currency_fee = orderJob.getString("currency_fee");
                        feeRate = (float) orderJob.optDouble("currency_fee", 0);

                        zuijia_maijia2.setText(trade_price);
                        zuijia_maijia4.setText(max_num);

                        shouxu_fei_lu.setText("(" + currency_fee + "%)");
                        // The fee is reset, not recomputed, so a quantity typed before this reply
                        // gets an up-to-date amount and fee only on its next edit.
                        shouxu_fei.setText("0.00");
                    } else {
                        JSONObject errorJob = js.getJSONObject("datas");
                        String error = errorJob.getString("error");
                        Toasts(error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Toasts("请检查网络连接是否正常");
            }
        });
    }


    /**
     * 关闭软键盘
     */
    public void getRuanjianClose() {
        // peekDecorView returns null before the window's decor view exists, in which case there is
        // nothing to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void Toasts(String name) {
        // Builds the toast with empty text and sets the message afterwards; each call creates a
        // new toast.
        Toast toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        toast.setText(name);
        toast.show();
    }

    @Override
    public void onBackPressed() {
        // Back runs the default handling first, then $finish and the keyboard hide, like the back
        // arrow.
        super.onBackPressed();
        $finish();
        getRuanjianClose();
    }

}
